/*
 * Handles a pull-to-refresh reply for the listing: an empty page shows contentLayout and clears
 * the rows, a non-empty page hides it and replaces the rows, and a failure shows the server
 * message and keeps the rows. The top refresh indicator ends in every case.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.forcode.SellHouseForcodeFragment;
import com.branetia.newhouse.model.mine.MyForcodeListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class SellHouseForcodeRefreshDataListener implements OnReceivedDataListener {
    final SellHouseForcodeFragment fragment;

    public SellHouseForcodeRefreshDataListener(SellHouseForcodeFragment sellHouseForcodeFragment) {
        fragment = sellHouseForcodeFragment;
    }

    @Override
    public final void onReceivedData(Object o) {
        MyForcodeListResponse myforcodelistresponse = (MyForcodeListResponse)o;
        if(myforcodelistresponse.succeeded())
        {
            // Null and empty data are treated alike: contentLayout is shown and the adapter's old
            // rows are cleared.
            if(myforcodelistresponse.data == null || myforcodelistresponse.data.size() == 0)
            {
                fragment.contentLayout.setVisibility(View.VISIBLE);
                SellHouseForcodeFragment.getAdapter(fragment).removeData();
                // With no rows left, message 2 is posted only when the parent's right title button
                // is currently shown.
                if(SellHouseForcodeFragment.getParentForcodeFragment(fragment).topTitle.getRightButton().isShown())
                    fragment.handler.sendEmptyMessage(2);
            } else
            {
                fragment.contentLayout.setVisibility(View.GONE);
                SellHouseForcodeFragment.getAdapter(fragment).removeData();
                SellHouseForcodeFragment.getAdapter(fragment).insertData(myforcodelistresponse.data);
                // The scan reads the response's own list, not the adapter's. With states [2, 4, 2]
                // and the button shown, the last row posts message 2, then the middle row posts
                // message 1 and ends the scan.
                for(int i = myforcodelistresponse.data.size() - 1; i >= 0; i--)
                {
                    if(myforcodelistresponse.data.get(i).getHouseState() == 4)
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
            // Old rows and the contentLayout visibility are left as they are.
            fragment.showDialog(myforcodelistresponse.getMessage());
        }
        fragment.recyclerView.onTopRefreshComplete();
    }
}
