/*
 * Shows a guide screen built from the "info" bundle extra, which gives the layout id, avatar URL
 * and VIP level. The screen closes on the first touch-down. onCreate sets the chosen layout and
 * then looks up avatar and vip_badge in it, so any layout passed in must contain both ids. The VIP
 * level picks the badge drawable and border width. The avatar image is loaded through the shared
 * ImageLoader with the options below.
 */
package com.branetia.newhouse.main.noviceguide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFActivity;
import com.branetia.newhouse.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MineNoviveGuideActivity extends LFActivity {
    CircleImageView avatar, vipBadge;
    /**
     * Shows default_avatar both for an empty URL and when loading fails. Loaded images are cached
     * in memory and on disk.
     */
    private DisplayImageOptions avatarOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.default_avatar)
            .showImageOnFail(R.drawable.default_avatar).cacheInMemory(true)
            .cacheOnDisk(true).build();

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // When there is no "info" bundle, no layout is set and avatar and vipBadge stay null.
        Bundle bundle = getIntent().getBundleExtra("info");

        if (bundle != null) {
            // "ID" falls back to the default guide layout when it is absent. A missing "isvip"
            // reads as 0, which leaves the badge's visibility as the layout defines it.
            int id = bundle.getInt("ID", R.layout.activity_defaultnoviveguide_layout);
            String avatarStr = bundle.getString("imgurl");
            int isvip = bundle.getInt("isvip");
            setContentView(id);

            avatar = (CircleImageView) findViewById(R.id.avatar);
            vipBadge = (CircleImageView) findViewById(R.id.vip_badge);

            // The avatar border color is fixed here, whichever layout was chosen.
            avatar.setBorderColor(Color.parseColor("#8ac142"));

            // Levels 1 to 4 pick bronze, silver, golden and diamond, each with border width 2. Any
            // other nonzero level, for example 5 or -1, falls to the last branch: vip_free with
            // border width 0.
            if (isvip != 0) {

                vipBadge.setVisibility(View.VISIBLE);
                if (isvip == 1) {
                    vipBadge.setImageResource(R.drawable.vip_bronze);
                    vipBadge.setBorderWidth(2);
                } else if (isvip == 2) {
                    vipBadge.setImageResource(R.drawable.vip_silver);
                    vipBadge.setBorderWidth(2);
                } else if (isvip == 3) {
                    vipBadge.setImageResource(R.drawable.vip_golden);
                    vipBadge.setBorderWidth(2);
                } else if (isvip == 4) {
                    vipBadge.setImageResource(R.drawable.vip_diamond);
                    vipBadge.setBorderWidth(2);
                } else {
                    vipBadge.setImageResource(R.drawable.vip_free);
                    vipBadge.setBorderWidth(0);
                }
            }

            // Only a null URL skips loading. An empty string still goes to the loader, where the
            // options show default_avatar.
            if (avatarStr != null) {
                // Any exception from the loader call is printed and ignored, so the guide still
                // opens without the avatar.
                try {
                    ImageLoader.getInstance().displayImage(avatarStr, avatar,
                            avatarOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN closes the screen. The event is still passed to super afterwards,
        // whatever its action.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.finish();
            // Build.VERSION.SDK holds the API level as a string. It is parsed here, and the custom
            // exit transition is applied only above level 5.
            if (Integer.valueOf(android.os.Build.VERSION.SDK) > 5) {
                overridePendingTransition(R.anim.no_change_back,
                        R.anim.exit_alpha_out);
            }
        }

        return super.onTouchEvent(event);
    }

}
