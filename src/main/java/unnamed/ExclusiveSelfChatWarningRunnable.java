/*
 * Runnable that, when run, shows a fixed warning dialog on the detail fragment saying the user
 * cannot chat with themselves.
 */
package unnamed;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;

public final class ExclusiveSelfChatWarningRunnable
        implements Runnable {
    final ExclusiveDetailFragment fragment;

    ExclusiveSelfChatWarningRunnable(ExclusiveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.showDialog("不能和自己聊天");
    }
}
