/*
 * Handles a load-more reply for the listing. On success with data it appends the rows and scans
 * every loaded row to post message 1 or 2 to the fragment's handler; on failure it shows the
 * server message. The load-more indicator ends in every case, including success with null data.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.SellHouseForcodeFragment;
import com.branetia.newhouse.model.MyForcodeEntity;
import com.branetia.newhouse.model.mine.MyForcodeListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.List;

public final class SellHouseForcodeLoadMoreDataListener implements OnReceivedDataListener {
    final SellHouseForcodeFragment fragment;

    public SellHouseForcodeLoadMoreDataListener(SellHouseForcodeFragment sellHouseForcodeFragment) {
        fragment = sellHouseForcodeFragment;
    }

    @Override
    public final void onReceivedData(Object o) {
        MyForcodeListResponse myforcodelistresponse = (MyForcodeListResponse)o;
        if(myforcodelistresponse.succeeded())
        {
            if(myforcodelistresponse.data != null)
            {
                SellHouseForcodeFragment.getAdapter(fragment).insertData(myforcodelistresponse.data);
                // This is the same backward scan as on refresh, over every row loaded so far.
                List<MyForcodeEntity> rows = SellHouseForcodeFragment.getAdapter(fragment).getDatas();
                // The first state-4 row met from the end posts message 1 and stops the scan. Each
                // row passed before it posts message 2 if the title bar's right button is shown,
                // so with states [4, 2, 2] and the button shown, message 2 is sent twice and then
                // message 1.
                for(int i = rows.size() - 1; i >= 0; i--)
                {
                    if(rows.get(i).getHouseState() == 4)
                    {
                        fragment.handler.sendEmptyMessage(1);
                        break;
                    }
                    if(SellHouseForcodeFragment.getParentForcodeFragment(fragment).topTitle.getRightButton().isShown())
                        fragment.handler.sendEmptyMessage(2);
                }

            }
        } else
        {
            fragment.showDialog(myforcodelistresponse.getMessage());
        }
        fragment.recyclerView.onLoadingMoreComplete();
    }
}
