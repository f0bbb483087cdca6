/*
 * Forwards a tap to the fragment's notifySelected with a null result, which is the same call the
 * success dialog makes on confirm.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2_;

public final class ExclusiveSaleV2ConfirmClickListener implements View.OnClickListener {
    final ExclusivePubilshSaleFragmentV2_ fragment;

    public ExclusiveSaleV2ConfirmClickListener(ExclusivePubilshSaleFragmentV2_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.notifySelected(null);
    }

}
