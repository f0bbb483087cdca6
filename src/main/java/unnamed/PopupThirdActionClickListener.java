/*
 * Calls onDismissAction on the popup's actionListener when its view is tapped; the listener must
 * already be set.
 */
package unnamed;

import android.view.View;

final class PopupThirdActionClickListener implements View.OnClickListener {

	PopupThirdActionClickListener(ExclusiveListPopupWindow popup) {
		this.popup = popup;
	}
	final ExclusiveListPopupWindow popup;
	@Override
	public void onClick(View v) {
		popup.actionListener.onDismissAction();
	}

	
	
}
