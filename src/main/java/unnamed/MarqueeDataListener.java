/*
 * Turns the scrolling-notice response into one line of text for the fragment's marquee. On success
 * with entries, each entry becomes "type : message" followed by four spaces, the content layout is
 * shown and the text is passed to the fragment. On success with no entries, the layout is hidden.
 * On failure, the response's message is shown in a dialog.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.PublishHouseSourceFragment;
import com.branetia.newhouse.model.release.response.MarqueeAnnouncement;
import com.branetia.newhouse.model.release.response.MarqueeAnnouncementResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class MarqueeDataListener implements OnReceivedDataListener {
  final PublishHouseSourceFragment fragment;

  public MarqueeDataListener(final PublishHouseSourceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onReceivedData(final Object data) {
    MarqueeAnnouncementResponse response = (MarqueeAnnouncementResponse) data;
    String strResut = "";
    if (response.succeeded()) {
      if (response.getData() != null && response.getData().size() != 0) {
        for (int i = 0; i < response.getData().size(); i++) {
          String type = ((MarqueeAnnouncement) response.getData().get(i)).getMarqueeType();
          String message = ((MarqueeAnnouncement) response.getData().get(i)).getMarqueeMessage();
          // Text is built for every entry, including when there is only one.
          if (response.getData().size() > 0) {
            strResut = strResut + type + " : " + message + "    ";
          }
        }
        // Only one trailing character is cut, and only when there are two or more entries: two
        // entries end with three spaces, while a single entry keeps all four.
        if (response.getData().size() > 1) {
          strResut = strResut.substring(0, strResut.length() - 1);
        }
        fragment.contentLayout.setVisibility(View.VISIBLE);
        PublishHouseSourceFragment.showMarquee(fragment, strResut);
      } else {
        fragment.contentLayout.setVisibility(View.GONE);
      }
    } else {
      fragment.showDialog(response.getMessage(), "确定", null, null);
    }
  }
}
