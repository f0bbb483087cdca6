/*
 * Opens HouseSearchFragmentV3 as the estate search page after a debounced click and an analytics
 * event. The chosen estate comes back through EstateSelectListener, which fills in this fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment_;
import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

/**
 * 小区搜索事件
 *
 */
public final class EstateSearchClickListener implements View.OnClickListener {

    final PublishSaleFirstFragment_ fragment;

    public EstateSearchClickListener(PublishSaleFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PublishSaleFirstFragment activeFragment = fragment;
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        //埋点
        AnalyticsTracker.onEvent(activeFragment.getActivity(), "C2046");

        //搜索
        FragmentLauncher launcher = new FragmentLauncher();
        Bundle bundle = new Bundle();
        // Passes "search_from" as true so the search page gets this flag in its arguments.
        bundle.putBoolean("search_from", true);
        FragmentLauncher searchLauncher = launcher.setPage(GeneratedClassUtils.getInstance(HouseSearchFragmentV3.class));
        // Uses the activity's support fragment manager, so the search page is added at activity
        // level.
        searchLauncher.fragmentManager = activeFragment.getActivity().getSupportFragmentManager();
        // The selection callback holds the fragment, letting the result update this step's fields.
        searchLauncher.selectListener = new EstateSelectListener(activeFragment);
        searchLauncher.arguments = bundle;
        // Shown with the back stack flag, so back returns to this step.
        searchLauncher.build().showPage(3);
    }
}
