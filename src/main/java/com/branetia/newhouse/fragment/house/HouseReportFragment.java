/*
 * Slides a report panel out when it is hidden, with shown guarding against running the slide-out
 * twice, and handles going back by hiding the panel.
 */
package com.branetia.newhouse.fragment.house;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.ReportAnimationListener;

@EFragment(R.layout.fr_house_report)
public class HouseReportFragment extends LFFragment<Boolean> {

    private static final String TAG = HouseReportFragment.class.getSimpleName();
    @ViewById(R.id.house_report_first_button)
    public TextView firstItem;
    @ViewById(R.id.house_report_second_button)
    public TextView secondItem;
    @ViewById(R.id.house_report_exclusive_button)
    TextView exclusiveItem;
    @ViewById(R.id.house_report_third_button)
    public TextView thirdItem;
    @ViewById(R.id.fr_house_report_container)
    LinearLayout container;
    /**
     * Set true when HouseReportFragment_ binds its views and cleared by hide.
     */
    boolean shown;

    public final void hide() {
        // A second call while shown is false does nothing, so the slide-out starts at most once
        // per showing.
        if (shown) {
            shown = false;
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_down);
            anim.setAnimationListener(new ReportAnimationListener(this));
            container.startAnimation(anim);
        }
    }

    @Override
    public boolean canFragmentGoback(int actionId) {
        // Always hides and returns false, whatever shown holds.
        hide();
        return false;
    }

}
