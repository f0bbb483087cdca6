/*
 * Shows the current user's rental listings (house state 1) in a bottom-refresh list and opens a
 * detail page when a row is tapped. The view-binding subclass creates the adapter and triggers the
 * first refresh. refreshList and loadMore build paged requests that go through the base class's
 * loadData, with separate success and error listener objects for a refresh and for loading more.
 * The static helpers take the fragment as an argument, so listener, handler and task classes can
 * reach package-private fields and the base-class error text. The handler shared with those
 * classes is emptied when the fragment is destroyed.
 */
package com.branetia.newhouse.fragment.mine.forcode;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.model.MyForcodeEntity;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.branetia.newhouse.model.mine.MyForcodeListRequest;
import com.branetia.newhouse.model.mine.MyForcodeListResponse;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;
import com.elvitor.framework.network.PeonyError;
import com.elvitor.framework.util.GeneratedClassUtils;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.FragmentLauncher;
import unnamed.ForcodeItemClickListener;
import unnamed.ForcodeListAdapter;
import unnamed.ForcodeToSellDetailConverter;
import unnamed.LoginDataHolder;
import unnamed.RentForcodeHandler;
import unnamed.RentForcodeItemClickListener;
import unnamed.RentForcodeLoadMoreErrorListener;
import unnamed.RentForcodeLoadMoreListener;
import unnamed.RentForcodeTopRefreshErrorListener;
import unnamed.RentForcodeTopRefreshListener;

/**
 * 租房源
 */
@EFragment(R.layout.fragment_renthouse)
public class RentHouseForcodeFragment extends LFFragment {

    //列表
    @ViewById(R.id.rentdata_recyclerview)
    public BottomRefreshRecyclerView recyclerView;

    //列表整体容器
    @ViewById(R.id.rentdata_contentlay)
    public RelativeLayout contentLayout;

    //父容器
    MyForcodeFragment parentFragment;

    //分段获取
    private int offset = 0;

    //recyclerview适配器
    ForcodeListAdapter adapter;

    //消息队列
    public Handler handler = new RentForcodeHandler(this);

    //条目点击回调
    ForcodeItemClickListener itemListener = new RentForcodeItemClickListener(this);

    public static MyForcodeFragment getParentForcodeFragment(RentHouseForcodeFragment fragment) {
        return fragment.parentFragment;
    }

    public static String getErrorMessage(RentHouseForcodeFragment fragment, PeonyError e) {
        return fragment.getVolleyErrorMessage(e);
    }

    // exclusive listings open the exclusive detail page, others the rental detail page
    public static void openDetail(RentHouseForcodeFragment fragment, MyForcodeEntity entity) {
        ForcodeToSellDetailConverter converter = new ForcodeToSellDetailConverter(entity);
        Bundle bundle = new Bundle();
        LFFragment instance;
        // An entity whose isSole is 1 opens ExclusiveDetailFragment with the converter's exclusive
        // model. Any other value opens HouseRentDetailFragment with a rental model copied field by
        // field from the entity, with the rent price passed as its string form. Both branches
        // store the model under the key "model".
        if (entity.getIsSole() == 1) {
            instance = GeneratedClassUtils.getInstance(ExclusiveDetailFragment.class);
            bundle.putParcelable("model", converter.toExclusiveModel());
        } else {
            instance = GeneratedClassUtils.getInstance(HouseRentDetailFragment.class);
            HouseRentDetailInfoModel model = new HouseRentDetailInfoModel();
            model.setHouseId(converter.entity.getHouseId());
            model.setDisplayStr(converter.entity.getEstateName());
            model.setLivingRoomSum(converter.entity.getLivingRoomSum());
            model.setBedroomSum(converter.entity.getBedroomSum());
            model.setWcSum(converter.entity.getWcSum());
            model.setSpaceArea(converter.entity.getSpaceArea());
            model.setRentPrice("" + converter.entity.getRentPrice());
            bundle.putParcelable("model", model);
        }
        FragmentLauncher launcher = new FragmentLauncher().setPage(instance);
        launcher.arguments = bundle;
        // Uses the activity's fragment manager rather than the child manager, so the detail page
        // is not nested inside this list. getActivity() must be non-null, so the fragment has to
        // be attached when a row is tapped.
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        launcher.build().showPage(3);
    }

    public static String getErrorDescription(RentHouseForcodeFragment fragment, PeonyError e) {
        return fragment.getVolleyErrorMessage(e);
    }

    public static void refreshList(RentHouseForcodeFragment fragment) {
        MyForcodeListRequest request = new MyForcodeListRequest(fragment.getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        request.setHouseState(1);
        // With offset at its initial 0, a refresh asks for items 0 to 19 of the rental listings.
        request.setOffset(fragment.offset);
        request.setPageSize(20);
        fragment.loadData(request, MyForcodeListResponse.class, new RentForcodeTopRefreshListener(fragment), new RentForcodeTopRefreshErrorListener(fragment));
    }

    public static void loadMore(RentHouseForcodeFragment fragment) {
        MyForcodeListRequest request = new MyForcodeListRequest(fragment.getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        request.setHouseState(1);
        // The next page starts after the rows already in the adapter: with 20 rows shown, the
        // request asks for items 20 to 39. adapter is assigned only when the view is bound, so
        // this must not run before that.
        request.setOffset(fragment.adapter.getItemCount());
        request.setPageSize(20);
        fragment.loadData(request, MyForcodeListResponse.class, new RentForcodeLoadMoreListener(fragment), new RentForcodeLoadMoreErrorListener(fragment));
    }

    public static ForcodeListAdapter getAdapter(RentHouseForcodeFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onAttach(Activity activity) {
        setBackOp(null);
        // The back op is cleared before the base class's attach logic runs.
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, including the delayed first
        // refresh, so none of them runs after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
    }

}
