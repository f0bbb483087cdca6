/*
 * Shows a loading panel over the frame's other children and switches it between a progress view, a
 * prompt with a fixed message, or hidden. The panel is inflated the first time the view attaches
 * to a window, so showProgress, showPrompt and removeProgress do nothing before then. Each show
 * call makes the panel visible, shows exactly one of its two child views and brings the panel to
 * the front so it covers sibling content.
 */
package com.branetia.newhouse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;

public class LFLoadingLayout extends FrameLayout {
	
	private Context context;
	private View loadingLayout;
	private View progressView;
	private View promptLayout;
	
	public LFLoadingLayout(Context context) {
		this(context, null);
	}

	public LFLoadingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	@Override
	protected void onAttachedToWindow() {
		// The null check stops a detach and reattach from inflating and adding a second panel.
		if (loadingLayout == null) {
			init(context);
		}
		super.onAttachedToWindow();
	}
	
	private void init(Context context) {
		// The view is inflated with no parent, so its root layout attributes are dropped; it is
		// then added with explicit match-parent, centered params.
		loadingLayout = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
		progressView = loadingLayout.findViewById(R.id.progressLayout);
		promptLayout = loadingLayout.findViewById(R.id.promptLayout);
		TextView textView = (TextView) promptLayout.findViewById(R.id.tv_msg);
		textView.setText("未搜索到房源");
		addView(loadingLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
	}
	
	public void removeProgress() {
		if (loadingLayout != null) {
			loadingLayout.setVisibility(View.GONE);
		}
	}
	
	public void showProgress() {
		if (loadingLayout != null) {
			loadingLayout.setVisibility(View.VISIBLE);
			progressView.setVisibility(View.VISIBLE);
			promptLayout.setVisibility(View.GONE);
			// bringToFront keeps the panel above any children added after it.
			loadingLayout.bringToFront();
		}
	}
	
	public void showPrompt() {
		if (loadingLayout != null) {
			loadingLayout.setVisibility(View.VISIBLE);
			progressView.setVisibility(View.GONE);
			promptLayout.setVisibility(View.VISIBLE);
			loadingLayout.bringToFront();
		}
	}
}
