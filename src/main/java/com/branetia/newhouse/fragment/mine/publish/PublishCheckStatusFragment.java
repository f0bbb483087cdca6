/*
 * Holds the state of the two-tab publish review screen: the radio tabs, the pager and its two
 * pages, the page list and the flag. PublishCheckStatusFragment_ fills and wires all of these.
 */
package com.branetia.newhouse.fragment.mine.publish;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.TopTitleView;

import java.util.ArrayList;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.PublishCheckStatusPageListener;

@EFragment(R.layout.fragment_publish_check_status)
public class PublishCheckStatusFragment extends LFFragment {
    @ViewById(2131558926)
    TopTitleView titleView;

    @ViewById(R.id.tabgroup)
    public RadioGroup statusGroup;
    @ViewById(R.id.tab_checked)
    public RadioButton checkedRadio;
    @ViewById(R.id.tab_checking)
    public RadioButton checkingRadio;
    @ViewById(R.id.pager)
    public ViewPager pager;
    PublishCheckingFragment checkingFragment;
    PublishCheckedFragment checkedFragment;
    /**
     * Kept across view recreations; it is cleared before the two pages are added again.
     */
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Default used when no arguments are supplied. PublishCheckStatusFragment_ overwrites it from
     * the "flage" argument, then passes 11 to both pages when it is 11 and 12 otherwise.
     */
    int flag = 11;
    ViewPager.OnPageChangeListener pageChangeListener=new PublishCheckStatusPageListener(this);

    // Accessor used by the listener classes.
    public static int getFlag(PublishCheckStatusFragment fragment) {
        return fragment.flag;
    }

}
