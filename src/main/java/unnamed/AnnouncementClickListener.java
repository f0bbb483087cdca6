/*
 * Handles a tap on the announcement screen's publish control by calling AnnouncementFragment's
 * static onPublishClick, so the tapped view itself is never consulted.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.AnnouncementFragment;
import com.branetia.newhouse.fragment.publish.AnnouncementFragment_;

public final class AnnouncementClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        AnnouncementFragment.onPublishClick();
    }

    public AnnouncementClickListener(AnnouncementFragment_ fragment) {
        this.fragment = fragment;
    }

    final AnnouncementFragment_ fragment;
}
