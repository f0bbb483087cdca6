/*
 * Shows the user's collected rental houses in a list that refreshes from the start and loads
 * further pages. The static helpers are entry points for listener and runnable classes in another
 * package. They build list requests, open a detail page for an entry, hand out the adapter and
 * item callback, and turn network errors into messages. The adapter and handler are created in the
 * subclass once the view exists, and onDestroy drops anything still queued on that handler.
 */
package com.branetia.newhouse.fragment.mine.collections;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.model.MyCollectionsEntity;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.branetia.newhouse.model.mine.MyCollectionsListRequest;
import com.branetia.newhouse.model.mine.MyCollectionsListResponse;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;
import com.elvitor.framework.network.PeonyError;
import com.elvitor.framework.util.DeviceUtil;
import com.elvitor.framework.util.GeneratedClassUtils;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.FragmentLauncher;
import unnamed.HouseSellDetailConverter;
import unnamed.ItemActionListener;
import unnamed.LoginDataHolder;
import unnamed.MyCollectionsAdapter;
import unnamed.RentCollectionItemActions;
import unnamed.RentListLoadMoreErrorListener;
import unnamed.RentListLoadMoreListener;
import unnamed.RentListRefreshErrorListener;
import unnamed.RentListRefreshListener;
import unnamed.RentSelectListener2;

@EFragment(R.layout.mine_house_list_fragment)
public class RentHouseCollectionFragment extends LFFragment {
    @ViewById(R.id.layout_refresh_recycle_view)
    public BottomRefreshRecyclerView recyclerView;

    @ViewById(R.id.content_layout)
    public RelativeLayout contentLayout;

    /**
     * Assigned only when the view is set up. Load-more reads its item count to pick the next
     * offset.
     */
    MyCollectionsAdapter adapter;

    Handler handler;

    /**
     * Built with this fragment at construction, before any view exists. Other classes get it
     * through getLoadCallback.
     */
    private ItemActionListener loadCallback = new RentCollectionItemActions(this);

    public static void loadRentData(RentHouseCollectionFragment fragment) {
        MyCollectionsListRequest request = new MyCollectionsListRequest(fragment.getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        // Both requests of this class send house state 1, where the sell list sends 2.
        request.setHouseState(1);
        // A refresh always asks for the first 20 items from offset 0. Its results go to the
        // refresh listeners, not the load-more ones.
        request.setOffset(0);
        request.setPageSize(20);
        fragment.loadData(request, MyCollectionsListResponse.class
                , new RentListRefreshListener(fragment),
                new RentListRefreshErrorListener(fragment));
    }

    public static void loadMoreRentData(RentHouseCollectionFragment fragment) {
        MyCollectionsListRequest request = new MyCollectionsListRequest(fragment.getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        // The next page starts after the items already shown. For example, with 20 items in the
        // adapter, the request asks for 20 more from offset 20. The adapter is set only when the
        // view is created, so this must not run earlier.
        request.setOffset(fragment.adapter.getItemCount());
        request.setPageSize(20);
        request.setHouseState(1);
        fragment.loadData(request, MyCollectionsListResponse.class,
                new RentListLoadMoreListener(fragment),
                new RentListLoadMoreErrorListener(fragment));
    }

    public static void openCollectionDetail(RentHouseCollectionFragment fragment, MyCollectionsEntity entity) {
        HouseSellDetailConverter convertEntity = new HouseSellDetailConverter(entity);
        Bundle bundle = new Bundle();
        LFFragment detailFragment;
        // An entry whose isSole is 1 opens the exclusive detail page with a model built by the
        // converter. Any other value opens the rent detail page with a model copied field by field
        // from the entry. Both pass their model under the argument key "model".
        if (entity.getIsSole() == 1) {
            detailFragment = GeneratedClassUtils.getInstance(ExclusiveDetailFragment.class);
            bundle.putParcelable("model", convertEntity.toHouseSellDetail());

        } else {
            detailFragment = GeneratedClassUtils.getInstance(HouseRentDetailFragment.class);
            HouseRentDetailInfoModel model = new HouseRentDetailInfoModel();
            model.setHouseId(convertEntity.entity.getHouseId());
            model.setDisplayStr(convertEntity.entity.getEstateName());

            model.setLivingRoomSum(convertEntity.entity.getLivingRoomSum());
            model.setBedroomSum(convertEntity.entity.getBedroomSum());
            model.setWcSum(convertEntity.entity.getWcSum());
            model.setSpaceArea(convertEntity.entity.getSpaceArea());
            model.setRentPrice(convertEntity.entity.getRentPrice());
            bundle.putParcelable("model", model);

        }
        FragmentLauncher launcher = new FragmentLauncher().setPage(detailFragment);
        launcher.arguments = bundle;
        launcher.selectListener = new RentSelectListener2(fragment);
        // The detail page goes through the activity's fragment manager, not this fragment's child
        // manager, so it sits outside the collections screen. getActivity must be non-null here.
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        launcher.build().showPage(3);
    }

    public static MyCollectionsAdapter getAdapter(RentHouseCollectionFragment fragment) {
        return fragment.adapter;
    }

    public static ItemActionListener getLoadCallback(RentHouseCollectionFragment fragment) {
        return fragment.loadCallback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message, so the delayed first
            // refresh cannot run after destruction. handler is null when no view was ever created.
            handler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Both error helpers return the same inherited message for the given error.
     */
    public static String getRefreshErrorMessage(RentHouseCollectionFragment fragment, PeonyError error) {
        return fragment.getVolleyErrorMessage(error);
    }

    public static String getLoadMoreErrorMessage(RentHouseCollectionFragment fragment, PeonyError error) {
        return fragment.getVolleyErrorMessage(error);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void enableLayoutAnimation(View container) {
        final int sdkVersion = DeviceUtil.getSDKVersionInt();
        // LayoutTransition exists from Honeycomb on, so older devices and non-group views are left
        // unchanged. The 400 ms duration applies to every transition type of the group.
        if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB && (container instanceof ViewGroup)) {
            ViewGroup layout = (ViewGroup) container;
            LayoutTransition transition = new LayoutTransition();
            transition.setDuration(400);
            layout.setLayoutTransition(transition);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The back operation is cleared before the base attach logic runs.
        setBackOp(null);
        super.onAttach(activity);
    }
}
