/*
 * Scrolls its text sideways with its own Runnable loop and lets a touch drag pause it and move the
 * position. Start caches the text and its pixel width, installs the view as its own touch listener
 * and posts the first tick. run then moves the scroll by 3 px every 50 ms and jumps back to 0 once
 * it passes the text width. Down, move and scroll touches pause the loop, and other actions resume
 * it. The gesture listener's onScroll writes to the same mCoordinateX that run advances. The
 * attribute constructors also turn on TextView's own marquee and always report focus.
 */
package com.branetia.newhouse.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class MarqueeTextView extends TextView implements View.OnTouchListener,Runnable 
{  
	public int mCoordinateX;
	private int mTextWidth;//要循环移动的String宽度
	private boolean mStopMarquee;//是否暂停滚动
	private String mText;
	GestureDetector gestureDetector;
	int xOffset;
	public MarqueeTextView(Context context) 
	{  
		super(context);  
	} 

	public MarqueeTextView(Context context, AttributeSet attrs) 
	{  
		super(context, attrs);  
		createView();
	}  

	public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) 
	{  
		super(context, attrs, defStyle);  
		createView();
	}  

	/**  
	 * 开始滚动
	 * 。开启手势监听。  
	 */  
	public void Start()  
	{  
		// The width is measured only here, so text set later keeps the old width until Start is
		// called again.
		this.setOnTouchListener(this);  
		gestureDetector = new GestureDetector(getContext(), new GyGestureDetector());  
		xOffset = 0;  
		mStopMarquee = false;  
		mText = this.getText().toString();  
		mCoordinateX = 0;  
		// measureText gives the width in pixels for the current paint, and the cast truncates it,
		// so 240.6 becomes 240.
		float textWidth = getPaint().measureText(mText);  
		mTextWidth = (int) Math.abs(textWidth);//获得源String宽度  

		this.post(this);  
	}  

	@Override  
	public void run() //将要执行时调用  
	{  
		// While paused, no tick is reposted, so the loop ends here until Continue posts it again.
		if(!mStopMarquee)  
		{  
			mCoordinateX += 3;  

			this.scrollTo(mCoordinateX, 0);//到指定坐标  
			//当起始坐标超过String的宽度后复位  
			if(mCoordinateX > mTextWidth) 
			{  
				// With a width of 240, the ticks scroll to 3, 6, … 240, then 243. That is past
				// 240, so it snaps back to 0 in the same tick.
				this.scrollTo(0, 0);  
				mCoordinateX = 0; 
			}  

			// At 3 px every 50 ms the text moves about 60 px per second.
			this.postDelayed(this, 50);//50毫秒后执行run()  
		} 
	}  

	/**  
	 * 继续滚动  
	 */  
	public void Continue()  
	{  
		// Reposts only when paused, and drops a tick still queued from before the pause first, so
		// resuming never starts a second loop.
		if(mStopMarquee)  
		{  
			mStopMarquee = false;  
			this.removeCallbacks(this);  
			this.post(this);  
		}  
	}  

	public void Paush()  
	{  
		// Only sets the flag; the next queued run sees it and stops reposting.
		mStopMarquee = true;  
	}  

	@Override  
	public boolean onTouch(View v, MotionEvent event) 
	{  
		int action = event.getAction();  
		switch (action) 
		{  
		case MotionEvent.ACTION_MOVE:  
		case MotionEvent.ACTION_SCROLL:  
		case MotionEvent.ACTION_DOWN:  
			this.Paush();  
			break;  
		default:  
			// UP, CANCEL and any other action land here and resume scrolling.
			this.Continue();  
			break;  
		}  

		gestureDetector.onTouchEvent(event);  
		// Returning true consumes every touch, so TextView's own touch handling never runs.
		return true;  
	}  

	/**  
	 * 处理横向滚动手势  
	 */  
	class GyGestureDetector implements GestureDetector.OnGestureListener 
	{
		public boolean onDown(MotionEvent e) 
		{  
			return false;  
		}  

		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) 
		{  
			return false;  
		}  

		public void onLongPress(MotionEvent e) 
		{  
		}  

		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) 
		{  
			// distanceX is the last x minus the new x, so dragging left 10 px adds 10. Dragging
			// right can make the value negative, and ticks then count back up by 3 from there.
			mCoordinateX += (int) distanceX;  

			MarqueeTextView.this.scrollTo(mCoordinateX, 0);  

			return true;  
		}  

		public void onShowPress(MotionEvent e) 
		{  
		}  

		public boolean onSingleTapUp(MotionEvent e) 
		{  
			return false;  
		}  
	}  

	private void createView()
	{
		this.setEllipsize(TextUtils.TruncateAt.MARQUEE);   //跑马灯  
		// A repeat limit of -1 makes TextView's built-in marquee repeat forever.
		this.setMarqueeRepeatLimit(-1);//重复次数  
		this.setFocusableInTouchMode(true);  
	}  

	@Override
	protected void onFocusChanged(boolean focused, int direction,Rect previouslyFocusedRect) 
	{  
		// Only gains of focus are passed on, so the view never handles losing focus.
		if(focused)  
		{  
			super.onFocusChanged(focused, direction, previouslyFocusedRect);  
		}  
	}  

	@Override
	public void onWindowFocusChanged(boolean focused)
	{  
		if(focused)  
		{  
			super.onWindowFocusChanged(focused);  
		}  
	}  

	@Override
	public boolean isFocused()
	{  
		// Always reporting focus keeps TextView's built-in marquee running without real focus.
		return true;  
	}  
}
