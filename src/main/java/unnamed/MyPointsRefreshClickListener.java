/*
 * Forwards a click on its view to the fragment's onBankCardClick and does nothing else.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.points.MyPointsFragment_;

public final class MyPointsRefreshClickListener implements android.view.View.OnClickListener {
    final MyPointsFragment_ fragment;

    public MyPointsRefreshClickListener(final MyPointsFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        this.fragment.onBankCardClick();
    }
}
