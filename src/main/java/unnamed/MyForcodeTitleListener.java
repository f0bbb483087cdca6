/*
 * Routes MyForcodeFragment's title bar clicks: back removes the fragment, and the submit button
 * asks the fragment's selectCallback to clear history.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.MyForcodeFragment;
import com.branetia.newhouse.widget.TopTitleView;

public final class MyForcodeTitleListener implements
		TopTitleView.TopTitleOnClikListener {
	
	final MyForcodeFragment fragment;

	public MyForcodeTitleListener(MyForcodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onBackClick() {
		this.fragment.remove();
	}

	@Override
	public final void onSubmitClick() {
		// selectCallback is read at click time, so the callback the fragment holds when tapped is
		// the one that acts.
		this.fragment.selectCallback.clearHistory();
	}
}
