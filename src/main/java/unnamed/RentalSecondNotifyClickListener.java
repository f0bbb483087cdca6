/*
 * Passes a click, unless it is a rapid repeat, to the rental form's notifySelected with a null
 * argument. The clicked view itself is not passed on.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment_;
import com.elvitor.framework.util.CheckDoubleClick;

public final class RentalSecondNotifyClickListener implements View.OnClickListener {
  final PubilshRentalSecondFragment_ fragment;

  public RentalSecondNotifyClickListener(final PubilshRentalSecondFragment_ fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final android.view.View viewClicked) {
    final PubilshRentalSecondFragment fragment = this.fragment;
    if (CheckDoubleClick.isFastDoubleClick()) {
      return;
    }
    fragment.notifySelected(null);
  }
}
