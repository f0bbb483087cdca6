/*
 * Handles the server's answer to a submitted feedback form. On success it removes the form's
 * fragment and shows a thank-you toast. On failure it leaves the form and shows the server's
 * message.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.setting.FeedBackFragment;
import com.branetia.newhouse.model.mine.setting.FeedBackResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * 意见反馈们
 */
public final class FeedBackResponseListener implements OnReceivedDataListener {
    @Override
    public final void onReceivedData(Object data) {
        FeedBackResponse r = (FeedBackResponse) data;
        if (r.succeeded()) {
            fragment.remove();
            FeedBackFragment.showToastText(fragment, "意见提交成功，谢谢您提供的宝贵意见！");
        } else {
            // Failure shows the message carried by the reply, not a fixed text.
            FeedBackFragment.showToastMessage(fragment, r.getMessage());
        }
    }

    public FeedBackResponseListener(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    final FeedBackFragment fragment;
}
