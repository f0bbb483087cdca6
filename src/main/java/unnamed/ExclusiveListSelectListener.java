/*
 * Closes the exclusive list activity on any selection, setting result code 88 with an empty
 * Intent. The selected object is ignored, and cancel does nothing.
 */
package unnamed;

import android.content.Intent;

import com.branetia.newhouse.fragment.exclusive.ExclusiveListActivity;
import com.elvitor.framework.app.BaseFragment.SelectListener;

public final class ExclusiveListSelectListener implements SelectListener {

	public ExclusiveListSelectListener(ExclusiveListActivity activity) {
		this.activity = activity;
	}
	final ExclusiveListActivity activity;
	@Override
	public void onSelected(Object obj) {
		activity.setResult(88,
				new Intent());
		activity.finish();
	}

	@Override
	public void onCanceled() {

	}

}
