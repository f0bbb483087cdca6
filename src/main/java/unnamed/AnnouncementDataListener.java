/*
 * Takes the announcement response for the publish screen. When both the response and its data list
 * are present, it stores the list on the fragment and then builds the banner. Otherwise it leaves
 * the fragment unchanged.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PublishHouseSourceFragment;
import com.branetia.newhouse.model.release.response.AnnouncementResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class AnnouncementDataListener implements OnReceivedDataListener {
  final PublishHouseSourceFragment fragment;

  public AnnouncementDataListener(final PublishHouseSourceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onReceivedData(final Object data) {
    AnnouncementResponse response = (AnnouncementResponse) data;
    if (response != null && response.data != null) {
      PublishHouseSourceFragment.setAnnouncements(fragment, response.data);
      PublishHouseSourceFragment.setupBanner(fragment);
    }
  }
}
