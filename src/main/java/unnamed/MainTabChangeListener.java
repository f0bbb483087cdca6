/*
 * Reacts to tab switches in MainFragment's tab host. Tab clicks do nothing here, and switching to
 * the list tab marks the application as initialized and refreshes the house list fragment.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.HouseMainFragment;
import com.branetia.newhouse.main.MainApplication;
import com.branetia.newhouse.main.MainFragment;
import com.branetia.newhouse.widget.FragmentTabHost;

public final class MainTabChangeListener implements FragmentTabHost.TabHostListener
{
  public MainTabChangeListener(MainFragment fragment)
  {
    this.fragment = fragment;
  }

  final MainFragment fragment;

  @Override
  public final void onTabClick(int lastItemId, String currentTag)
  {
  }

  @Override
  public final void onTabChange(int lastItemId, String currentTag)
  {
    if (currentTag.equals("tab_list_tag"))
    {
      // The child fragment is looked up by the same tag as the tab; when it has not been added
      // yet, the flag and the refresh are both skipped.
      HouseMainFragment house = (HouseMainFragment)fragment.getChildFragmentManager().findFragmentByTag("tab_list_tag");
      if (house != null)
      {
        MainApplication.getInstance().initialized = true;
        house.refresh();
      }
    }
    else
    {
      currentTag.equals("TAB_EXCLUSIVE_TAG");
    }
  }
}
