/*
 * Handles a tap on the host phone control of a rent detail screen. After a double-click guard it
 * checks the fragment's call model and its host names, shows a toast when either is missing, and
 * otherwise opens a bottom selection page listing the comma-separated host names. The choice made
 * there goes to a CallNumberSelectListener that holds the same split array, so a selected index
 * maps back to one entry.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment_;
import com.branetia.newhouse.fragment.mine.BottomSelectFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class HostPhoneClickListener implements View.OnClickListener {
    /**
     * Held as the generated subclass but used through its HouseRentDetailFragment base type in
     * onClick.
     */
    final HouseRentDetailFragment_ fragment;

    public HostPhoneClickListener(HouseRentDetailFragment_ generatedFragment) {
        fragment = generatedFragment;
    }

    @Override
    public final void onClick(View v) {
        HouseRentDetailFragment detailFragment = this.fragment;
        // Taps that the double-click check flags as fast repeats are ignored entirely.
        if(!CheckDoubleClick.isFastDoubleClick())
	{
        if(detailFragment.callModel == null)
        {
            detailFragment.showToast("\u6682\u65F6\u65E0\u6CD5\u83B7\u53D6\u623F\u4E1C\u4FE1\u606F");
            return;
        }
        String hostName = detailFragment.callModel.getHostName();
        if(hostName == null)
        {
            detailFragment.showToast("\u8BE5\u623F\u6E90\u6CA1\u6709\u6536\u96C6\u623F\u4E1C\u7535\u8BDD");
            return;
        }
        // Host names are stored comma-separated, so "a,b" gives two entries. A value of only
        // commas, such as ",", splits to zero entries and is caught by the next check, as is an
        // empty string, which yields one empty entry.
        String bigHostName[] = hostName.split(",");
        if(bigHostName.length <= 0 || hostName.isEmpty())
        {
            detailFragment.showToast("\u8BE5\u623F\u6E90\u6CA1\u6709\u6536\u96C6\u623F\u4E1C\u7535\u8BDD");
            return;
        } else
        {
            // The event is recorded only once the name list is known to be non-empty, just before
            // the page is built.
            AnalyticsTracker.onEvent(detailFragment.getBackOpActivity(), "C2010");
            Bundle bundle = new Bundle();
            ArrayList hostNames = new ArrayList();
            hostNames.addAll(Arrays.asList(bigHostName));
            // The page reads the names under the key "mData". The same array also goes to the
            // select listener, so list positions and array indices line up.
            bundle.putStringArrayList("mData", hostNames);
            FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(BottomSelectFragment.class));
            launcher.arguments = bundle;
            launcher.fragmentManager = detailFragment.getActivity().getSupportFragmentManager();
            launcher.selectListener = new CallNumberSelectListener(detailFragment, bigHostName);
            launcher.build().showPage(1);
            return;
        }
	}
        
    }
}
