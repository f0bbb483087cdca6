/*
 * Opens the rent or sell detail page for a listing tapped in a BottomRefreshRecyclerAdapter list,
 * first sending a view remind request when the listing has not been seen. requestRemind either
 * sends that request, whose reply goes to RemindResponseListener and may lead back to showDetail,
 * or calls showDetail at once. showDetail marks the model as seen, refreshes the adapter and
 * launches the detail fragment. That fragment's result is handled by ModelSelectListener through
 * this helper's adapter.
 */
package unnamed;

import android.os.Bundle;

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
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class DetailViewRemindHelper<T extends HouseBaseDetailInfoModel> {
    /**
     * Host fragment; it sends the request, shows the reply dialogs and supplies the activity and
     * fragment manager.
     */
    LFFragment fragment;
    /**
     * May be null; every use in this class checks for that first.
     */
    BottomRefreshRecyclerAdapter adapter;
    T model;

    /**
     * 构造方法
     *
     * @param fragment     所在 LFFragment
     * @param adapter      BottomRefreshRecyclerAdapter
     * @param model        点击的Model对象
     */
    public DetailViewRemindHelper(LFFragment fragment,
                              BottomRefreshRecyclerAdapter adapter, T model) {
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
            // A house state of 1 picks the rent request, and every other value picks the sell
            // request.
            if (model.getHouseState() == 1) {//租房
                request = new HouseViewRemindRentRequest(fragment.getActivity());
            } else {//出售房源
                request = new HouseViewRemindSellRequest(fragment.getActivity());
            }
            request.setUserId(LoginDataHolder.getCurrent().userId);
            request.setHouseId(model.getHouseId());
            fragment.loadData(request, HouseViewRemindResponse.class, new RemindResponseListener(this));
        } else {
            showDetail();//显示详情
        }
    }

    /**
     * 显示房源详情
     */
    void showDetail(){
        // The model is updated before the adapter refresh so the list redraws it as seen.
        model.setShoots(0);
        model.setIsSee(1);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        if (adapter != null && ExclusiveListAdapter.class.isInstance(adapter)) {//是否为独家房源
            args.putString("adapterType", "ExclusiveListAdapter");//标记为独家房源
        }
        // Compares the host's runtime simple name with the generated subclasses' names, so only
        // hosts created as those generated classes get the flag.
        String name = fragment.getClass().getSimpleName();
        if (name.equals(HouseRentDetailFragment_.class.getSimpleName()) ||
                name.equals(HouseSellDetailFragment_.class.getSimpleName())) {
            args.putBoolean("keyHouseAreaInvisiable", true);	//从详情页打开时，不显示面积区
        }

        // The same house state test picks the detail fragment class, which is instantiated through
        // GeneratedClassUtils.
        LFFragment detailFragment = GeneratedClassUtils.getInstance((Class<? extends LFFragment>) (model.getHouseState() == 1 ? HouseRentDetailFragment.class : HouseSellDetailFragment.class));
        detailFragment.setTag("HouseDetail");
        FragmentLauncher launch = new FragmentLauncher().setPage(detailFragment);
        launch.arguments = args;
        // The detail page goes on the back stack. ModelSelectListener receives its selection
        // result to update the matching row.
        launch.selectListener = new ModelSelectListener(this);
        launch.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        launch.build().showPage(3);
    }
}
