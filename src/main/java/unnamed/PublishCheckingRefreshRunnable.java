/*
 * Reloads the in-review list through the fragment's loadCheckingPage, so that reload can be handed
 * to anything that runs a Runnable.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishCheckingFragment;

public final class PublishCheckingRefreshRunnable implements Runnable
{
    final PublishCheckingFragment fragment;

    public PublishCheckingRefreshRunnable(PublishCheckingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void run() {
        this.fragment.loadCheckingPage();
    }
}
