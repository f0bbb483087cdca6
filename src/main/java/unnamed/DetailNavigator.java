package unnamed;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;
import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.util.GeneratedClassUtils;

/**
 * Opens the detail page of type F for a list row, with the row's model under "model". When the
 * detail page reports back, the row is marked seen and the list redrawn.
 */
public final class DetailNavigator<F extends LFFragment> {

    final LFFragment fragment;
    final BaseAdapter adapter;
    final HouseBaseDetailInfoModel model;
    final Class<F> detailClass;

    public DetailNavigator(LFFragment fragment, BaseAdapter adapter, HouseBaseDetailInfoModel model,
            Class<F> detailClass) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.model = model;
        this.detailClass = detailClass;
    }

    public final void navigate() {
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(detailClass));
        launcher.arguments = args;
        launcher.selectListener = new BaseFragment.SelectListener() {
            @Override
            public void onSelected(Object o) {
                model.setIsSee(1);
                model.setShoots(0);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCanceled() {
            }
        };
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        launcher.build().showPage(3);
    }
}
