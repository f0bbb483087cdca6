/*
 * Forwards a click on the success page's close image to the static close_img_click of the
 * generated fragment class; the clicked view is not read.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.points.BankBingSuccessFragment_;

public final class BankSuccessClickListener implements View.OnClickListener {

    final BankBingSuccessFragment_ fragment;

    public BankSuccessClickListener(BankBingSuccessFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BankBingSuccessFragment_.close_img_click();
    }
}
