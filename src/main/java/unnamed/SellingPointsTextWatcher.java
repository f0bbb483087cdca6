/*
 * Caps the selling points text at 500 characters and keeps the fragment's count label in step with
 * its length.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.mine.exclusive.SellingPointsEditFragment;

public final class SellingPointsTextWatcher implements TextWatcher {
	
	final SellingPointsEditFragment fragment;

	public SellingPointsTextWatcher(SellingPointsEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start,
			int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		int length = s.length();
		// At 500 characters or fewer, only the label changes; for example, 42 characters shows
		// "42/500". Above 500, pointEdit is reset to its first 500 characters, and the label is
		// left unchanged in that pass.
		if (length <= 500) {
			this.fragment.countLabel.setText(String.format("%d/500", length));
		} else {
			this.fragment.pointEdit.setText(s.subSequence(0, 500));
		}
	}
}
