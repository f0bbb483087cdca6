/*
 * Fills the rent-detail fragment from the joined detail reply. A failed reply shows the server
 * message in a dialog. Whenever the reply carries data, the fragment stores the detail model, the
 * related listings and the call model, the title bar gets its back and report actions, and the
 * detail is bound. Unless the arguments hide the area section, a non-empty related list gets a
 * header with a count, a RentBaseAdapter and a fitted list height. Focus then moves to the header
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.branetia.newhouse.model.house.model.HouseRentDetailJoinModel;
import com.branetia.newhouse.model.house.response.HouseRentDetailJoinResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class RentDetailJoinListener implements OnReceivedDataListener {
  final HouseRentDetailFragment fragment;

  public RentDetailJoinListener(HouseRentDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onReceivedData(Object dataResponse) {
    HouseRentDetailJoinResponse response = (HouseRentDetailJoinResponse) dataResponse;
    if (!response.succeeded()) {
      fragment.showDialog(response.getMessage());
    }
    // Data is applied whenever it is present, whether or not the reply succeeded.
    HouseRentDetailJoinModel data = response.getData();
    if (data != null) {
      HouseRentDetailFragment.setDetailInfo(fragment, data.getDetailModel());
      HouseRentDetailFragment.setDetailList(fragment, data.getWithModels());
      HouseRentDetailFragment.setCallModel(fragment, data.getCallModel());
      fragment.titleView.setTitleOnClikListener(
              new TitleClickListener2(this));
      if (HouseRentDetailFragment.getDetailInfo(fragment) != null) {
        HouseRentDetailFragment.invokeBindDetail(fragment,
                HouseRentDetailFragment.getDetailInfo(fragment));
      }
      // A missing keyHouseAreaInvisiable flag reads as false, so the section shows by default.
      // getArguments must not be null here.
      if (!fragment.getArguments().getBoolean("keyHouseAreaInvisiable") &&
              HouseRentDetailFragment.getDetailList(fragment) != null &&
              HouseRentDetailFragment.getDetailList(fragment).size() > 0) {
        View inflate = LayoutInflater.from(
                HouseRentDetailFragment.getAppContext(fragment)).inflate(R.layout.house_detail_target_list, null);
        fragment.listView.addHeaderView(inflate);
        if (HouseRentDetailFragment.getDetailList(fragment).get(0) != null) {
          TextView targetView = (TextView) inflate.findViewById(R.id.listview_title);
          TextView expandView = (TextView) inflate.findViewById(R.id.txt_tips);
          // The header count comes from the first row's total size, not from the list length.
          HouseRentDetailFragment.setPosition(fragment,
                  ((HouseRentDetailInfoModel) HouseRentDetailFragment.getDetailList(fragment).get(0)).getTotalSize());
          // The count and the expand tip appear only when the total is above 3. The shown count is
          // the total minus one unless fromPublishFragment is set. For example, a total of 5 shows
          // (4), or (5) with the flag set.
          if (HouseRentDetailFragment.getPosition(fragment) > 3) {
            if (!fragment.fromPublishFragment) {
              targetView.setText(targetView.getText() + "(" + (HouseRentDetailFragment.getPosition(fragment) - 1) + ")");
            } else {
              targetView.setText(targetView.getText() + "(" + HouseRentDetailFragment.getPosition(fragment) + ")");
            }
            expandView.setVisibility(View.VISIBLE);
          } else {
            expandView.setVisibility(View.GONE);
          }
        }
        // The adapter is stored on the fragment through setListener and read back with
        // getListener. RentSelectListener uses the same accessor to refresh this list.
        HouseRentDetailFragment.setListener(fragment,
                new RentBaseAdapter(HouseRentDetailFragment.getDetailList(fragment)));
        fragment.listView.setAdapter(HouseRentDetailFragment.getListener(fragment));
        fragment.listView.setSelector(android.R.color.transparent);
        ListViewHelper.setListViewHeightWithFooter(fragment.listView, inflate);
        // The header layout is made focusable in touch mode so that requestFocus can take effect
        // while the device is in touch mode.
        fragment.headerLayout.setFocusable(true);
        fragment.headerLayout.setFocusableInTouchMode(true);
        fragment.headerLayout.requestFocus();
      }
    }
  }
}
