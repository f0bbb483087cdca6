/*
 * Shows the publish guide layout and places its content_layout with fixed 68 dip side insets and a
 * top offset that grows with screen width. The screen closes on the first touch-down.
 */
package com.branetia.newhouse.main.noviceguide;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFActivity;
import com.elvitor.framework.util.DeviceUtil;

public class PublishGuideActivity extends LFActivity {
    LinearLayout contentLayout;

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_noviveguide_publish_layout);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);

        // These are RelativeLayout params, so the margins only take effect if content_layout's
        // parent is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The top margin is widthPixels * 7 / 18 (integer division) plus the helper's pixel value
        // for 110 dip. For example, a 1080 px wide screen gives 420 px before the dip part, and a
        // 720 px screen gives 280 px.
        layoutParams.setMargins(
                DeviceUtil.getPixelFromDip(metrics, 68),
                metrics.widthPixels * 7 / 18
                        + DeviceUtil.getPixelFromDip(metrics, 42 + 68), DeviceUtil.getPixelFromDip(metrics, 68), 0);

        contentLayout.setLayoutParams(layoutParams);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Same close-on-touch handling as the other guide activities: finish, then override the
        // transition.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.finish();
            if (Integer.valueOf(android.os.Build.VERSION.SDK) > 5) {
                overridePendingTransition(R.anim.no_change_back,
                        R.anim.exit_alpha_out);
            }
        }

        return super.onTouchEvent(event);
    }
}
