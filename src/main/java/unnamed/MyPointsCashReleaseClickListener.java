/*
 * Decides where a withdraw click on the points screen leads. With loaded data whose isBindbankCode
 * is 0, it opens the bank card flow. With any other loaded data, it opens the release screen
 * carrying the card and balance. With no data, it shows a toast. Rapid repeat clicks are ignored,
 * and every accepted click logs an analytics event first.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.mine.points.CashReleaseFragment;
import com.branetia.newhouse.fragment.mine.points.MyPointsFragment;
import com.branetia.newhouse.fragment.mine.points.MyPointsFragment_;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;
import com.elvitor.framework.util.ToastUtil;

public final class MyPointsCashReleaseClickListener implements android.view.View.OnClickListener {
    final MyPointsFragment_ fragment;

    public MyPointsCashReleaseClickListener(final MyPointsFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final MyPointsFragment fragment = this.fragment;
        if (!CheckDoubleClick.isFastDoubleClick()) {
            AnalyticsTracker.onEvent(fragment.getBackOpActivity(), "C2054");
            // Only an exact 0 goes to openBankCard(false). A missing response or missing data
            // falls through to the checks below.
            if (fragment.response != null && fragment.response.data != null && fragment.response.data.isBindbankCode == 0) {
                fragment.openBankCard(false);
                return;
            }
            if (fragment.response != null && fragment.response.data != null) {
                final FragmentLauncher fragmentLauncher = new FragmentLauncher();
                final Bundle bundle = new Bundle();
                if (fragment.response.data != null) {
                    // Optional string fields are added only when present, so the release screen
                    // has to treat a missing key as an absent value, while blance is always added.
                    if (fragment.response.data.bankCode != null) {
                        bundle.putString("bankNumber", fragment.response.data.bankCode);
                    }
                    bundle.putDouble("blance", fragment.response.data.blance);
                    if (fragment.response.data.bankName != null) {
                        bundle.putString("bankName", fragment.response.data.bankName);
                    }
                    if (fragment.response.data.promptMessage != null) {
                        bundle.putString("promptMessage", fragment.response.data.promptMessage);
                    }
                }
                final FragmentLauncher with = fragmentLauncher.setPage(GeneratedClassUtils.getInstance(CashReleaseFragment.class));
                with.arguments = bundle;
                // The points screen's own select listener is passed on, so the release screen's
                // confirm path reports to it.
                with.selectListener = fragment.selectListener;
                with.fragmentManager = fragment.getActivity().getSupportFragmentManager();
                with.build().showPage(3);
                return;
            }
            // Reached only when the response or its data is null.
            ToastUtil.show(fragment.getBackOpActivity(), "Data数据为空了");
        }
    }
}
