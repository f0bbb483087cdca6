/*
 * Handles the clear-history reply. On success it walks the adapter's rows from the end, dropping
 * state-4 rows until it meets another state, posts message 2 to the fragment's handler when it
 * stops or when the list ends empty, and toasts; on failure it shows a different toast.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.SellHouseForcodeFragment;
import com.branetia.newhouse.model.MyForcodeEntity;
import com.branetia.newhouse.model.mine.InvalidHistoryResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.ToastUtil;

final class InvalidHistoryDataListener implements OnReceivedDataListener {
    final SellHouseForcodeInvalidClickListener host;

    InvalidHistoryDataListener(SellHouseForcodeInvalidClickListener sellHouseForcodeInvalidClickListener) {
        host = sellHouseForcodeInvalidClickListener;
    }

    @Override
    public final void onReceivedData(Object o) {
        InvalidHistoryResponse invalidhistoryresponse = (InvalidHistoryResponse)o;
        if(invalidhistoryresponse.succeeded())
        {
            // remove the offline (state 4) entries from the end of the list
            for(int i = SellHouseForcodeFragment.getAdapter(host.fragment).getDatas().size() - 1; i >= 0; i--)
                if(((MyForcodeEntity)SellHouseForcodeFragment.getAdapter(host.fragment).getDatas().get(i)).getHouseState() != 4)
                {
                    // The first row from the end whose state is not 4 ends the scan, and rows
                    // above it stay even if they are in state 4. With states [2, 4, 4] the last
                    // two rows go and message 2 is sent once; an empty list also ends with one
                    // message 2.
                    host.fragment.handler.sendEmptyMessage(2);
                    break;
                } else
                {
                    SellHouseForcodeFragment.getAdapter(host.fragment).notifyItemRemoved(i);
                    SellHouseForcodeFragment.getAdapter(host.fragment).getDatas().remove(i);
                }

            // If every row was state 4, the list is now empty and the button is hidden too.
            if(SellHouseForcodeFragment.getAdapter(host.fragment).getDatas().size() == 0)
                host.fragment.handler.sendEmptyMessage(2);
            ToastUtil.show(host.fragment.getActivity(), "\u5220\u9664\u6210\u529F!");
        } else
        {
            ToastUtil.show(host.fragment.getActivity(), "\u5220\u9664\u5931\u8D25!");
        }
    }
}
