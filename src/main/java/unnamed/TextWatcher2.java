package unnamed;

import android.text.TextWatcher;

/**
 * The watcher an EditTextWithDeleteButton hands its field's changes on to.
 */
public interface TextWatcher2 extends TextWatcher {
}
