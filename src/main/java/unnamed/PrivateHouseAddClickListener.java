/*
 * Opens ExclusivePublishSaleActivity for a result when the private house fragment's add control is
 * tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;
import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment_;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePublishSaleActivity;

public final class PrivateHouseAddClickListener implements View.OnClickListener {

	final PrivateHouseFragment_ fragment;

	public PrivateHouseAddClickListener(
			PrivateHouseFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		PrivateHouseFragment houseFragment = this.fragment;
		// Started through the fragment rather than its activity, so the result comes back to the
		// fragment's onActivityResult with request code 257.
		houseFragment.startActivityForResult(new Intent(houseFragment
				.getActivity(), ExclusivePublishSaleActivity.class), 257);
	}
}
