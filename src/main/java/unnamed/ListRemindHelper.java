/*
 * Opens the rent or sell detail page for a listing tapped in a BaseAdapter list, first sending a
 * view remind request when the listing has not been seen. requestRemind either sends the request
 * with ListRemindResponseListener as its callback, which may call showDetail, or calls showDetail
 * directly. showDetail marks the model seen, refreshes the list and launches the detail fragment,
 * with ModelSelectListener2 as its result listener.
 */
package unnamed;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment_;
import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment_;
import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;
import com.branetia.newhouse.model.house.HouseViewRemindBaseRequest;
import com.branetia.newhouse.model.house.HouseViewRemindRentRequest;
import com.branetia.newhouse.model.house.HouseViewRemindResponse;
import com.branetia.newhouse.model.house.HouseViewRemindSellRequest;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.util.List;

public final class ListRemindHelper<T extends HouseBaseDetailInfoModel> {
    LFFragment fragment;
    /**
     * May be null; showDetail checks for that before refreshing.
     */
    BaseAdapter adapter;
    T model;
    List<T> datas;

    /**
     * 构造方法
     *
     * @param fragment     所在 LFFragment
     * @param adapter      BaseAdapter
     * @param model        点击的Model对象
     */
    public ListRemindHelper(LFFragment fragment,
                                  BaseAdapter adapter, T model) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.model = model;
    }

    /**
     * 未查看过的房源先请求查看提醒，否则直接显示详情
     */
    public void requestRemind() {
        if (model.getIsSee() == 0) {
            HouseViewRemindBaseRequest request;
            // A house state of 1 picks the rent request, and any other value picks the sell
            // request.
            if (model.getHouseState() == 1) {//租房
                request = new HouseViewRemindRentRequest(fragment.getActivity());
            } else {//出售房源
                request = new HouseViewRemindSellRequest(fragment.getActivity());
            }
            request.setUserId(LoginDataHolder.getCurrent().userId);
            request.setHouseId(model.getHouseId());
            fragment.loadData(request, HouseViewRemindResponse.class, new ListRemindResponseListener(this));
        } else {
            showDetail();//显示详情
        }
    }

    /**
     * 显示房源详情
     */
    void  showDetail(){
        // Updating the model before notifyDataSetChanged lets the list redraw the row as seen.
        model.setShoots(0);
        model.setIsSee(1);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        // Matched by the host's runtime simple name against the generated detail subclasses, so a
        // host of any other class leaves the flag unset.
        String name = fragment.getClass().getSimpleName();
        if (name.equals(HouseRentDetailFragment_.class.getSimpleName()) ||
                name.equals(HouseSellDetailFragment_.class.getSimpleName())) {
            args.putBoolean("keyHouseAreaInvisiable", true);	//从详情页打开时，不显示面积区
        }

        LFFragment detailFragment = GeneratedClassUtils.getInstance((Class<? extends LFFragment>) (model.getHouseState() == 1 ? HouseRentDetailFragment.class : HouseSellDetailFragment.class));
        // This tag differs from the one used by DetailViewRemindHelper, and no adapterType
        // argument is added here.
        detailFragment.setTag("HouseDetailMore");
        FragmentLauncher launch = new FragmentLauncher().setPage(detailFragment);
        launch.arguments = args;
        // The page goes on the back stack. ModelSelectListener2 receives its selection
        // result.
        launch.selectListener = new ModelSelectListener2(this);
        launch.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        launch.build().showPage(3);
    }
}
