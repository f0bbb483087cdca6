/*
 * When run, sends an empty message with code 0 to the fragment's scroll handler, so the banner
 * advances on the handler's thread rather than the caller's.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PublishHouseSourceFragment;

public final class AutoScrollRunnable implements Runnable {
  final PublishHouseSourceFragment fragment;

  private AutoScrollRunnable(final PublishHouseSourceFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The byte argument is ignored, and this constructor only delegates to the private one.
   */
  public AutoScrollRunnable(final PublishHouseSourceFragment fragment, final byte unused) {
    this(fragment);
  }

  @Override
  public final void run() {
    PublishHouseSourceFragment.getScrollHandler(fragment).sendEmptyMessage(0);
  }
}
