/*
 * Maps clicks on the four tab buttons to MainFragment.selectTab with each tab's tag, and the
 * submit and my tabs also log an analytics event first. A click that CheckDoubleClick reports as a
 * fast double click is dropped.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.main.MainFragment;
import com.elvitor.framework.util.CheckDoubleClick;

public final class MainTabClickListener implements View.OnClickListener
{
  public MainTabClickListener(MainFragment fragment)
  {
    this.fragment = fragment;
  }

  final MainFragment fragment;

  @Override
  public final void onClick(View v)
  {
    // A rapid second tap is dropped entirely, so it neither switches tabs nor logs an event.
    if (!CheckDoubleClick.isFastDoubleClick())
      switch (v.getId())
      {
      // Any other view id does nothing.
      default:
        break;
      case 2131558852:
        MainFragment.selectTab(this.fragment, "TAB_EXCLUSIVE_TAG");
        break;
      case 2131558853:
        MainFragment.selectTab(this.fragment, "tab_list_tag");
        break;
      case 2131558854:
        AnalyticsTracker.onEvent(this.fragment.getActivity(), "C2033");
        MainFragment.selectTab(this.fragment, "tab_submit_tag");
        break;
      case 2131558855:
        AnalyticsTracker.onEvent(this.fragment.getActivity(), "C2051");
        MainFragment.selectTab(this.fragment, "tab_my_tag");
      }
  }
}
