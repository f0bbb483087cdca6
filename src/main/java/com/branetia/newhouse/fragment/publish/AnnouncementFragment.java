/*
 * Declares the announcement screen: a fragment on fragment_announcement_layout whose content view
 * shows text passed as the content argument, and whose publish button gets a click listener when
 * the view is bound.
 */
package com.branetia.newhouse.fragment.publish;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.JustifyTextView;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_announcement_layout)
public class AnnouncementFragment extends LFFragment {

    @ViewById(R.id.announcement_content)
    JustifyTextView contentView;//公告内容

    @Click(R.id.tv_announcement_publish)
    public static void onPublishClick() {

    }


}
