/*
 * Reloads the checked list through the fragment's loadCheckedPage, so that reload can be handed to
 * anything that runs a Runnable.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishCheckedFragment;

public final class PublishCheckedRefreshRunnable implements Runnable
{
    final PublishCheckedFragment fragment;

    public PublishCheckedRefreshRunnable(PublishCheckedFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void run() {
        this.fragment.loadCheckedPage();
    }
}
