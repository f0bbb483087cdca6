/*
 * Handles a tap on a listing row: fast repeat taps are dropped and an analytics event is logged. A
 * state-4 row shows a toast, a state-2 row opens its detail through the fragment, and any other
 * state does nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.SellHouseForcodeFragment;
import com.branetia.newhouse.model.MyForcodeEntity;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.ToastUtil;

public final class SellHouseForcodeItemClickListener implements ForcodeItemClickListener {
    final SellHouseForcodeFragment fragment;

    public SellHouseForcodeItemClickListener(SellHouseForcodeFragment sellHouseForcodeFragment) {
        fragment = sellHouseForcodeFragment;
    }

    @Override
    public final void onItemClick(MyForcodeEntity myforcodeentity) {
        if(CheckDoubleClick.isFastDoubleClick())
            return;
        // The event is logged before the state check, so taps on rows in state 4 or other states
        // are counted too.
        AnalyticsTracker.onEvent(fragment.getBackOpActivity(), "C2073");
        if(myforcodeentity.getHouseState() == 4)
        {
            ToastUtil.show(fragment.getActivity(), "\u8BE5\u623F\u6E90\u5DF2\u4E0B\u7EBF!");
            return;
        } else
        {
            if(myforcodeentity.getHouseState() == 2)
                SellHouseForcodeFragment.openDetail(fragment, myforcodeentity);
            return;
        }
    }
}
