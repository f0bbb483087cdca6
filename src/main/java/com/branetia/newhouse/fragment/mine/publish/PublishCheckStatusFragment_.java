/*
 * Builds the two-page pager of PublishCheckStatusFragment each time its view is created. The
 * lifecycle overrides keep the root view and fire onViewChanged through a per-instance notifier.
 * onViewChanged binds the views, reads the flag argument and hands each page a bundle derived from
 * it; it then installs the adapter and the page, tab and title listeners. Page 0 holds the checked
 * list and page 1 the checking list, and the first tab is selected at start.
 */
package com.branetia.newhouse.fragment.mine.publish;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.GeneratedClassUtils;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.CheckStatusPagerAdapter;
import unnamed.PublishCheckStatusTitleListener;
import unnamed.PublishCheckStatusFirstTabListener;
import unnamed.PublishCheckStatusSecondTabListener;

public final class PublishCheckStatusFragment_
    extends PublishCheckStatusFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier first makes the registration land here; restoring
        // the previous one afterwards keeps other fragments from registering on it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the layout itself when the base returns none; the container attaches the
        // result.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_publish_check_status, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        // Cleared so findViewById returns null once the view is gone.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        statusGroup = ((RadioGroup) hasViews.findViewById(R.id.tabgroup));
        checkedRadio = ((RadioButton) hasViews.findViewById(R.id.tab_checked));
        pager = ((ViewPager) hasViews.findViewById(R.id.pager));
        checkingRadio = ((RadioButton) hasViews.findViewById(R.id.tab_checking));
        titleView = ((TopTitleView) hasViews.findViewById(2131558926));
        // New page instances are obtained on every view creation, so each new hierarchy gets its
        // own pages.
        checkingFragment = GeneratedClassUtils.getInstance(PublishCheckingFragment.class);
        checkedFragment = GeneratedClassUtils.getInstance(PublishCheckedFragment.class);
        {
            Bundle args = this.getArguments();
            if (args!= null) {
                // When arguments exist, they must hold an integer under this key, since a missing
                // value would unbox null and throw.
                flag = ((Integer) args.get("flage"));
            }
        }
        // Example: flag 11 sends 11 to both pages, while 12 or any other value sends 12. Both
        // pages receive the same bundle object.
        if (flag == 11) {
            Bundle bundle = new Bundle();
            bundle.putInt("chenckflage", 11);
            checkedFragment.setArguments(bundle);
            checkingFragment.setArguments(bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("chenckflage", 12);
            checkedFragment.setArguments(bundle);
            checkingFragment.setArguments(bundle);
        }
        // Without the clear, a second view creation would leave four pages in the list.
        fragments.clear();
        fragments.add(checkedFragment);
        fragments.add(checkingFragment);
        // Uses the child manager because the pages live inside this fragment rather than in the
        // activity.
        pager.setAdapter(new CheckStatusPagerAdapter(getChildFragmentManager(), fragments));
        pager.setOnPageChangeListener(pageChangeListener);
        pager.setCurrentItem(0);
        // The checked tab gets one text color and the checking tab another, matching page 0 being
        // shown.
        checkedRadio.setChecked(true);
        checkedRadio.setTextColor(Color.parseColor("#53b50a"));
        checkingRadio.setTextColor(Color.parseColor("#ffffff"));
        pager.setCurrentItem(0);
        checkedRadio.setOnCheckedChangeListener(new PublishCheckStatusFirstTabListener(this));
        checkingRadio.setOnCheckedChangeListener(new PublishCheckStatusSecondTabListener(this));
        titleView.setTitleOnClikListener(new PublishCheckStatusTitleListener(this));
    }

}
