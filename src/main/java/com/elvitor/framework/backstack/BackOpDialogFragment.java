package com.elvitor.framework.backstack;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

/**
 * Base dialog fragment class, all dialogs in app should derive from this class to support back
 * operation
 * 
 */
public abstract class BackOpDialogFragment extends DialogFragment {

	/**
	 * Never returns null. It throws if called before attach or after detach, or if the host is not
	 * a BackOpFragmentActivity.
	 */
	public BackOpFragmentActivity getBackOpActivity() {
		final FragmentActivity activity = getActivity();
		if (activity != null) {
			if (activity instanceof BackOpFragmentActivity) {
				return (BackOpFragmentActivity) activity;
			} else {
				throw new RuntimeException("Does not support backStack framework!");
			}
		} else {
			throw new RuntimeException("Please call after the " + BackOpDialogFragment.class.getName()
			        + " attached to the Activity!");
		}
	}
}
