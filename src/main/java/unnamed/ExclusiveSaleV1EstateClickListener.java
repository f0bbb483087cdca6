/*
 * Fast repeated taps are dropped. Otherwise, a click opens the estate search page with
 * "search_from" set to true in its arguments, hosted by the activity's fragment manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1_;
import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

/**
 * Estate button of the exclusive first step: opens the estate search; the picked estate goes to
 * ExclusiveSaleV1EstateSelectListener.
 */
public final class ExclusiveSaleV1EstateClickListener implements View.OnClickListener {

    final ExclusivePubilshSaleFragmentV1_ fragment;

    public ExclusiveSaleV1EstateClickListener(ExclusivePubilshSaleFragmentV1_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // A new select listener is bound to this fragment on every click, so the picked estate
        // always comes back to this first step.
        Bundle bundle = new Bundle();
        bundle.putBoolean("search_from", true);
        FragmentLauncher launcher = new FragmentLauncher()
                .setPage(GeneratedClassUtils.getInstance(HouseSearchFragmentV3.class));
        // The launcher needs the hosting activity, so getActivity must not be null when the click
        // arrives.
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        launcher.selectListener = new ExclusiveSaleV1EstateSelectListener(fragment);
        launcher.arguments = bundle;
        launcher.build().showPage(3);
    }
}
