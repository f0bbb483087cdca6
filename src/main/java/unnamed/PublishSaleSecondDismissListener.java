/*
 * Every click, whichever view it comes from, reports a null selection through the fragment's
 * notifySelected, with no double-click guard.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment_;

public final class PublishSaleSecondDismissListener implements View.OnClickListener {
    final PublishSaleSecondFragment_ outerFragment;

    public PublishSaleSecondDismissListener(PublishSaleSecondFragment_ fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        outerFragment.notifySelected(null);
    }
}
