/*
 * Advances the fragment's banner pager by one page per message and ignores the message's code and
 * contents. The no-argument Handler constructor binds it to the Looper of the thread that created
 * it, so the page change runs on that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.branetia.newhouse.fragment.publish.PublishHouseSourceFragment;

public final class AutoScrollHandler extends Handler {
  final PublishHouseSourceFragment fragment;

  public AutoScrollHandler(final PublishHouseSourceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void handleMessage(final Message message) {
    fragment.bannerPager.setCurrentItem(fragment.bannerPager.getCurrentItem() + 1);
  }
}
