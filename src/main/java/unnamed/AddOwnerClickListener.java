/*
 * Appends one more owner contact row to the rental form on each click, ignoring rapid repeat taps.
 * The new row is inflated, added to the fragment's contactRows list and to contactContainer, and
 * the fragment's ownerLabel and phoneLabel fields are then pointed at that row's title views. Any
 * row added while the list already holds one or more rows gets alternate-owner titles, and
 * cardView is hidden once the list reaches three rows.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.branetia.newhouse.R;

import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment_;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.DeviceUtil;

public final class AddOwnerClickListener implements View.OnClickListener {
  final PubilshRentalSecondFragment_ fragment;

  public AddOwnerClickListener(final PubilshRentalSecondFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final android.view.View viewClicked) {
    final PubilshRentalSecondFragment fragment = this.fragment;
    if (CheckDoubleClick.isFastDoubleClick()) {
      return;
    }
    AnalyticsTracker.onEvent(fragment.getActivity(), "C2043");
    View contact = LayoutInflater.from(fragment.getActivity()).inflate(2130903214, null);
    // The size checks below count the row just added: a size of 2 relabels the new row, and a size
    // of 3 also hides cardView.
    fragment.contactRows.add(contact);
    fragment.contactContainer.addView(contact);
    fragment.ownerLabel = (TextView) contact.findViewById(R.id.owner_name_title);
    fragment.phoneLabel = (TextView) contact.findViewById(R.id.owner_phone_title);
    if (fragment.contactRows.size() > 1) {
      fragment.ownerLabel.setText("备选业主");
      fragment.phoneLabel.setText("备选手机");
    }
    if (fragment.contactRows.size() == 3) {
      fragment.cardView.setVisibility(View.GONE);
    }
    // After addView the row's parent is contactContainer, so the transition set below animates
    // that container's later layout changes, including this row becoming visible.
    View owner = (View) contact.getParent();
    // only need this in API 11 or higher
    if (DeviceUtil.getSDKVersionInt() >= 11 && owner instanceof ViewGroup) {
      ViewGroup insertion_layout = (ViewGroup) owner;
      LayoutTransition lt = new LayoutTransition();
      lt.setDuration(400);
      insertion_layout.setLayoutTransition(lt);
    }
    contact.setVisibility(View.VISIBLE);
  }
}
