/*
 * Shows the current user's sale listings (house state 2) using the same rental layout and view
 * ids, and opens a sale or exclusive detail page when a row is tapped. The view-binding subclass
 * creates the adapter and starts the first refresh. refreshList and loadMore build paged requests
 * sent through the base class's loadData, with separate success and error listeners for each.
 * Static helpers give listener, handler and task classes access to package-private fields and
 * base-class error text. The handler shared with those classes is emptied on destroy.
 */
package com.branetia.newhouse.fragment.mine.forcode;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.model.MyForcodeEntity;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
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
import unnamed.SellForcodeHandler;
import unnamed.SellHouseForcodeItemClickListener;
import unnamed.SellHouseForcodeLoadMoreDataListener;
import unnamed.SellHouseForcodeLoadMoreErrorListener;
import unnamed.SellHouseForcodeRefreshDataListener;
import unnamed.SellHouseForcodeRefreshErrorListener;

/**
 * 售房源
 */
@EFragment(R.layout.fragment_renthouse)
public class SellHouseForcodeFragment extends LFFragment {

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
    public Handler handler = new SellForcodeHandler(this);

    //条目点击回调
    ForcodeItemClickListener itemListener = new SellHouseForcodeItemClickListener(this);

    public static MyForcodeFragment getParentForcodeFragment(SellHouseForcodeFragment fragment) {
        return fragment.parentFragment;
    }

    public static String getErrorMessage(SellHouseForcodeFragment fragment, PeonyError e) {
        return fragment.getVolleyErrorMessage(e);
    }

    // exclusive listings open the exclusive detail page, others the sale detail page
    public static void openDetail(SellHouseForcodeFragment fragment, MyForcodeEntity entity) {
        ForcodeToSellDetailConverter converter = new ForcodeToSellDetailConverter(entity);
        Bundle bundle = new Bundle();
        LFFragment instance;
        // An isSole value of 1 opens ExclusiveDetailFragment with the converter's exclusive model.
        // Any other value opens HouseSellDetailFragment with a sale model copied field by field
        // from the entity, with the sell price passed unchanged. Both branches store the model
        // under "model".
        if (entity.getIsSole() == 1) {
            instance = GeneratedClassUtils.getInstance(ExclusiveDetailFragment.class);
            bundle.putParcelable("model", converter.toExclusiveModel());
        } else {
            instance = GeneratedClassUtils.getInstance(HouseSellDetailFragment.class);
            HouseSellDetailInfoModel model = new HouseSellDetailInfoModel();
            model.setHouseId(converter.entity.getHouseId());
            model.setDisplayStr(converter.entity.getEstateName());
            model.setLivingRoomSum(converter.entity.getLivingRoomSum());
            model.setBedroomSum(converter.entity.getBedroomSum());
            model.setWcSum(converter.entity.getWcSum());
            model.setSpaceArea(converter.entity.getSpaceArea());
            model.setSellPrice(converter.entity.getSellPrice());
            bundle.putParcelable("model", model);
        }
        FragmentLauncher launcher = new FragmentLauncher().setPage(instance);
        launcher.arguments = bundle;
        // The detail page goes through the activity's fragment manager, not this fragment's child
        // manager. getActivity() must be non-null, so the fragment has to be attached when a row
        // is tapped.
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        launcher.build().showPage(3);
    }

    public static String getErrorDescription(SellHouseForcodeFragment fragment, PeonyError e) {
        return fragment.getVolleyErrorMessage(e);
    }

    public static void refreshList(SellHouseForcodeFragment fragment) {
        MyForcodeListRequest request = new MyForcodeListRequest(fragment.getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        request.setHouseState(2);
        // With offset at its initial 0, a refresh requests the first 20 sale listings, items 0 to
        // 19.
        request.setOffset(fragment.offset);
        request.setPageSize(20);
        fragment.loadData(request, MyForcodeListResponse.class, new SellHouseForcodeRefreshDataListener(fragment), new SellHouseForcodeRefreshErrorListener(fragment));
    }

    public static void loadMore(SellHouseForcodeFragment fragment) {
        MyForcodeListRequest request = new MyForcodeListRequest(fragment.getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        request.setHouseState(2);
        // Continues from the adapter's row count: after 40 rows the request asks for items 40 to
        // 59. adapter is set only during view binding, so a call before then has no adapter to
        // count.
        request.setOffset(fragment.adapter.getItemCount());
        request.setPageSize(20);
        fragment.loadData(request, MyForcodeListResponse.class, new SellHouseForcodeLoadMoreDataListener(fragment), new SellHouseForcodeLoadMoreErrorListener(fragment));
    }

    public static ForcodeListAdapter getAdapter(SellHouseForcodeFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onAttach(Activity activity) {
        // Clears the back op before the base class's attach logic runs.
        setBackOp(null);
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token drops all pending callbacks and messages, so the delayed first refresh
        // cannot fire after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
