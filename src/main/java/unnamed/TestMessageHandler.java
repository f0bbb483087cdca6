/*
 * When message 0 arrives, sets the fragment's text view eleven times in a row; the view is drawn
 * only after handleMessage returns, so only the last text, ending in 9, is seen.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.branetia.newhouse.test.TestHandlerFragment;

public final class TestMessageHandler extends Handler {

    final TestHandlerFragment fragment;

    public TestMessageHandler(TestHandlerFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == 0) {
            TestHandlerFragment.getTextView(fragment).setText("我收到了消息");
            for (int i = 0; i < 10; i++) {
                TestHandlerFragment.getTextView(fragment).setText("我收到了消息" + i);
            }
        }

    }
}
