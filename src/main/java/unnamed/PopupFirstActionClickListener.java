/*
 * Forwards a tap to onSelectAction of the popup's actionListener, which must already be set.
 */
package unnamed;

import android.view.View;

final class PopupFirstActionClickListener implements View.OnClickListener {

	PopupFirstActionClickListener(ExclusiveListPopupWindow popup) {
		this.popup = popup;
	}
	final ExclusiveListPopupWindow popup;
	@Override
	public void onClick(View v) {
		popup.actionListener.onSelectAction();
	}
	
}
