/*
 * Tests FragmentLauncher under Robolectric by showing a BottomSelectFragment in a host activity's
 * fragment manager, with a two-item string list as its arguments. A tap on the first row must
 * reach the caller's select listener and remove the page. The listener is set after build(), so
 * the launcher must still hand it to the page when showPage runs.
 */
package com.branetia.newhouse;

import static com.branetia.newhouse.AppDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.branetia.newhouse.fragment.login.LoginActivity;
import com.branetia.newhouse.fragment.mine.BottomSelectFragment;
import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FragmentLauncher;

/** A screen launched through FragmentLauncher gets its arguments and hands its result back. */
@RunWith(RobolectricTestRunner.class)
public class FragmentLauncherTest {

    @Test
    public void launchedScreenReceivesItsArgumentsAndReportsToTheCallersListener() {
        // A LoginActivity started with ENTER_TYPE SHOW_LOGIN serves only as the host whose support
        // fragment manager shows the page.
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("ENTER_TYPE", "SHOW_LOGIN")).setup().get();
        AtomicReference<Object> selected = new AtomicReference<>();

        BottomSelectFragment page = GeneratedClassUtils.getInstance(BottomSelectFragment.class);
        FragmentLauncher launcher = new FragmentLauncher().setPage(page);
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("mData", new ArrayList<>(List.of("拨打电话", "取消")));
        launcher.arguments = arguments;
        launcher.fragmentManager = host.getSupportFragmentManager();
        launcher = launcher.build();
        // Set after build(), as several callers do: it must still reach the page.
        launcher.selectListener = new BaseFragment.SelectListener() {
            @Override
            public void onSelected(Object o) {
                selected.set(o);
            }

            @Override
            public void onCanceled() {
            }
        };
        // idle() lets the fragment transaction run on the main looper before the page's view is
        // read.
        launcher.showPage(3);
        idle();

        assertTrue(page.isAdded());
        ListView list = (ListView) page.getView().findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("拨打电话", list.getAdapter().getItem(0));

        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        // The listener gets the tapped position as an Integer, so row 0 yields 0, and the page
        // removes itself afterwards.
        assertEquals(0, selected.get());
        assertFalse(page.isAdded());
    }
}
