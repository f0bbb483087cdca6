package unnamed;

import android.view.View;

/**
 * Implemented by the fragment or activity that supplies a CustomerDialogFragment's content.
 */
public interface DialogViewProvider {
    View provideView(String tag);
}
