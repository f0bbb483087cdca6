/*
 * Also calls onSelectAction on the popup's actionListener, which must already be set when tapped.
 */
package unnamed;

import android.view.View;

final class PopupSecondActionClickListener implements View.OnClickListener {

	PopupSecondActionClickListener(ExclusiveListPopupWindow popup) {
		this.popup = popup;
	}
	final ExclusiveListPopupWindow popup;
	@Override
	public void onClick(View v) {
		popup.actionListener.onSelectAction();
	}
}
