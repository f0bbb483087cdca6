/*
 * When the sale tab becomes checked, colours the sell button as selected and the rent button
 * white. It then replaces the content of house_vp in MyForcodeFragment's child fragment manager
 * with the sell fragment.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.app.FragmentTransaction;
import android.widget.CompoundButton;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.mine.forcode.MyForcodeFragment;

public final class MyForcodeSaleTabListener implements
		CompoundButton.OnCheckedChangeListener {

	final MyForcodeFragment fragment;

	public MyForcodeSaleTabListener(MyForcodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// A change to unchecked is ignored, so only the tab being selected changes colours and
		// content.
		if (isChecked) {
			this.fragment.rentButton.setTextColor(Color.parseColor("#ffffff"));
			this.fragment.sellButton.setTextColor(Color.parseColor("#53b50a"));
			FragmentTransaction transaction = this.fragment
					.getChildFragmentManager().beginTransaction();
			transaction.replace(R.id.house_vp, MyForcodeFragment
					.getSellFragment(this.fragment));
			// Pushed onto the child back stack, so back steps through earlier tab replacements.
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}
}
