/*
 * Abstract pop-up fragment anchored below a trigger view. setTrigger must run before onCreateView,
 * because onCreateView reads the trigger's position. Clicking the trigger shows the fragment when
 * no fragment with this tag is in the manager, and removes it otherwise. Subclasses supply the
 * content view, which sits inside a full-size inflated layout. A click on that surrounding layout
 * also removes the fragment.
 */
package com.elvitor.framework.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvitor.framework.R;
import com.elvitor.framework.util.CheckDoubleClick;

/**
 * abstract class for pop windows.
 * @param <T>
 */
public abstract class SelectFragment<T> extends BaseFragment<T> {

	private ViewGroup layout;
	private View trigger;
	private View content; // actual content view

	public void setTrigger(View v) {
		trigger = v;
		trigger.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Fast repeated clicks are ignored, so one tap cannot show and then remove in
				// quick succession.
				if (!CheckDoubleClick.isFastDoubleClick()) {
					if (SelectFragment.this.mManager.findFragmentByTag(getTag()) == null) {
						show(1);
					} else {
						SelectFragment.this.remove();
					}
				}
			}
		});
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		layout = (ViewGroup) inflater.inflate(R.layout.select_fragment, container, false);
		// The subclass's view is added as the layout's child, so taps outside it reach the
		// layout's dismiss listener.
		content = addContentView(inflater, layout);
		layout.addView(content);
		
		layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				remove();
			}
		});

		int[] triggerLoc = new int[2];
		trigger.getLocationOnScreen(triggerLoc);
		
		// Offsets are measured against the activity's content root, not the screen, to leave out
		// the status bar height.
		View pv = getActivity().findViewById(android.R.id.content);
    	
    	int[] pl = new int[2];
    	pv.getLocationOnScreen(pl);
		
		// place the content just below the trigger view
		layout.setPadding(0, triggerLoc[1]-pl[1]+trigger.getHeight()+1, 0, 0);
		
		return layout;
	}
	
	public abstract View addContentView(final LayoutInflater inflater, final ViewGroup layout);
}
