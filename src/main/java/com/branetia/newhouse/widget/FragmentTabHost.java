package com.branetia.newhouse.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Tab host whose tab views are plain views of its own layout. Each tab shows one fragment in the
 * real-content container; switching hides the current fragment and shows (or first adds) the
 * chosen one, so a tab keeps its fragment with its views and their state.
 */
public class FragmentTabHost extends LinearLayout {

    /**
     * lastItemId is the view id of the tab that was current before the call (0 when none was).
     */
    public interface TabHostListener {
        void onTabClick(int lastItemId, String currentTag);

        void onTabChange(int lastItemId, String currentTag);
    }

    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        final int viewId;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args, int viewId) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
            this.viewId = viewId;
        }
    }

    private final ArrayList<TabInfo> tabs = new ArrayList<TabInfo>();
    private Context context;
    private FragmentManager fragmentManager;
    private int tabContainerId;
    private int realContentId;
    private TabInfo currentTab;
    private TabHostListener tabHostListener;

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must come before addTab. realContent is the id of the container the tab fragments go into.
     */
    public void setUp(Context context, FragmentManager manager, int tabContainer, int realContent) {
        this.context = context;
        this.fragmentManager = manager;
        this.tabContainerId = tabContainer;
        this.realContentId = realContent;
    }

    /**
     * Registers a tab. A fragment with this tag already in the manager (after a restore) is taken
     * over and hidden until its tab is chosen.
     */
    public void addTab(String tag, Class<?> clss, Bundle args, int viewId) {
        if (fragmentManager == null) {
            throw new IllegalStateException("You must call setUp() before adding a tab.");
        }
        TabInfo info = new TabInfo(tag, clss, args, viewId);
        info.fragment = fragmentManager.findFragmentByTag(tag);
        if (info.fragment != null && !info.fragment.isHidden()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.hide(info.fragment);
            ft.commitAllowingStateLoss();
        }
        tabs.add(info);
    }

    public void setTabHostListener(TabHostListener listener) {
        this.tabHostListener = listener;
    }

    /**
     * Unknown tags are ignored. Choosing the current tab again reports only the click.
     */
    public void setCurrentTabByTag(String tag) {
        TabInfo newTab = null;
        for (TabInfo info : tabs) {
            if (info.tag.equals(tag)) {
                newTab = info;
                break;
            }
        }
        if (newTab == null) {
            return;
        }
        int lastItemId = currentTab != null ? currentTab.viewId : 0;
        if (tabHostListener != null) {
            tabHostListener.onTabClick(lastItemId, tag);
        }
        if (newTab == currentTab) {
            return;
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (currentTab != null && currentTab.fragment != null) {
            ft.hide(currentTab.fragment);
        }
        if (newTab.fragment == null) {
            newTab.fragment = Fragment.instantiate(context, newTab.clss.getName(), newTab.args);
            ft.add(realContentId, newTab.fragment, newTab.tag);
        } else {
            ft.show(newTab.fragment);
        }
        currentTab = newTab;
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();

        View tabContainer = findViewById(tabContainerId);
        for (TabInfo info : tabs) {
            View tabView = (tabContainer != null ? tabContainer : this).findViewById(info.viewId);
            if (tabView != null) {
                tabView.setSelected(info == newTab);
            }
        }

        if (tabHostListener != null) {
            tabHostListener.onTabChange(lastItemId, tag);
        }
    }
}
