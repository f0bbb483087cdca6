/*
 * Dismisses the exclusive list popup when its outer layout is tapped.
 */
package unnamed;

import android.view.View;

final class PopupDismissClickListener implements View.OnClickListener {

	PopupDismissClickListener(ExclusiveListPopupWindow popup) {
		this.popup = popup;
	}
	final ExclusiveListPopupWindow popup;
	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
}
