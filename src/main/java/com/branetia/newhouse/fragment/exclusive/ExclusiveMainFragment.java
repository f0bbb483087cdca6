/*
 * Main exclusive screen fragment: after its views exist it places an ExclusiveAddHeaderFragment in
 * the fragment_exclusive_add container through the child fragment manager. If a stored preference
 * flag is set, it also opens the novice guide activity and clears the flag.
 */
package com.branetia.newhouse.fragment.exclusive;

import android.content.Context;
import android.os.Build;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFActivity;
import com.branetia.newhouse.base.LFFragment;
import com.elvitor.framework.util.GeneratedClassUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;

import unnamed.ActivityLauncher;
import unnamed.FragmentLauncher;
import unnamed.PrefsHelper;

@EFragment(2130903109)
public class ExclusiveMainFragment extends LFFragment {


    private static final String TAG = ExclusiveMainFragment.class.getSimpleName();
    Context context;

    @AfterViews
    final void afterView() {
        context = getActivity();
        LFFragment frag3 = GeneratedClassUtils.getInstance(ExclusiveAddHeaderFragment.class);
        frag3.setBackOp(null);
        FragmentLauncher launcher3 = new FragmentLauncher().setPage(frag3);
        // The child fragment manager ties the header fragment's lifetime to this fragment instead
        // of to the activity.
        launcher3.fragmentManager = getChildFragmentManager();
        launcher3 = launcher3.setContainerId(R.id.fragment_exclusive_add).build();
        launcher3.showPage(1);


        // The cast requires the host activity to be an LFActivity; getPerf supplies the
        // preferences that hold the guide flag.
        PrefsHelper perf = ((LFActivity) getActivity()).getPerf();

        // show the guide screen only once
        if (perf.getBoolean(2131099726)) {
            ActivityLauncher.openNoviceGuide(getActivity(), 2130903072);
            // Build.VERSION.SDK is the API level as a string, parsed here; the custom enter and
            // exit animations are applied only above level 5.
            if (Integer.valueOf(Build.VERSION.SDK) > 5) {
                getActivity().overridePendingTransition(2130968586,
                        2130968587);
            }
            perf.disableBoolean(2131099726);
        }
    }
}
