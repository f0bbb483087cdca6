/*
 * Applies the publish-information reply to a sell detail fragment. On success it stores the data,
 * derives a check model and a detail model through PublishHouseInfoModelAdapter, and pushes both,
 * plus the contact list, into the fragment's views. On failure it only shows the message in a
 * dialog.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.model.release.response.PublishHouseInfoModelAdapter;
import com.branetia.newhouse.model.release.response.PublishHouseInfoResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class HouseSellPublishListener implements OnReceivedDataListener {
    final HouseSellDetailFragment fragment;

    public HouseSellPublishListener(HouseSellDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onReceivedData(Object obj) {
        PublishHouseInfoResponse response = (PublishHouseInfoResponse)obj;
        if (!response.succeeded())
            fragment.showDialog(response.getMessage());
        else
        {
            HouseSellDetailFragment.setPublishInfo(fragment, response.getData());
            // The adapter is built from the value just stored, so the views and the stored publish
            // info describe the same reply.
            PublishHouseInfoModelAdapter adapter = new PublishHouseInfoModelAdapter(HouseSellDetailFragment.getPublishInfo(fragment));
            HouseSellDetailFragment.setCheckModel(fragment, adapter.getCheckModel());
            HouseSellDetailFragment.applyDetailInfo(fragment, adapter.getHouseSellDetailInfoModel());
            HouseSellDetailFragment.applyCheckModel(fragment, adapter.getCheckModel());
            HouseSellDetailFragment.bindContacts(fragment, HouseSellDetailFragment.getPublishInfo(fragment).getContact());
        }
    }
}
