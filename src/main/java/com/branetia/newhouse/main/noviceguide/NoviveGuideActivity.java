/*
 * Closes on the first touch-down that reaches the activity and swaps in the no_change_back /
 * exit_alpha_out transition pair.
 */
package com.branetia.newhouse.main.noviceguide;

import android.os.Bundle;
import android.view.MotionEvent;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFActivity;

/**
 * Full-screen guide whose layout comes from the "layoutid" extra, with activity_defaultnoviveguide_layout when it is
 * absent.
 */
public class NoviveGuideActivity extends LFActivity {

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        int id = getIntent().getIntExtra("layoutid", R.layout.activity_defaultnoviveguide_layout);
        setContentView(id);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // finish() runs first because overridePendingTransition must follow it to replace the
        // default exit animation.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.finish();
            // Compares the parsed API-level string. On level 5 or below the default transition is
            // kept.
            if (Integer.valueOf(android.os.Build.VERSION.SDK) > 5) {
                overridePendingTransition(R.anim.no_change_back, R.anim.exit_alpha_out);
            }
        }
        return super.onTouchEvent(event);
    }

}
