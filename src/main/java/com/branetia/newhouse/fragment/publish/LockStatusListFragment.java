/*
 * AndroidAnnotations builds this fragment from its layout, and its generated subclass fills the
 * views and mSubEstateId. onCreate takes the ReleaseResponse out of the arguments, and
 * getLockStatusResponse exposes it.
 */
package com.branetia.newhouse.fragment.publish;

import android.os.Bundle;
import android.widget.ListView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.release.response.ReleaseResponse;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.BuildingAdapter;

/**
 * 选择座栋号: lists the buildings of a sub-estate's lock status answer, passed in the arguments
 * under "model"; a tapped building is reported as a BuildingModel.
 */
@EFragment(R.layout.fragment_lock_status_list)
public class LockStatusListFragment extends LFFragment {

    @ViewById(R.id.list_lock_status)
    ListView listView;

    @ViewById(R.id.top_title_view)
    TopTitleView topTitleView;

    @FragmentArg
    int mSubEstateId;

    /**
     * Not an annotated argument: it is read by hand in onCreate and stays null when the arguments
     * are missing or have no "model".
     */
    ReleaseResponse model;

    BuildingAdapter buildingAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            model = (ReleaseResponse) args.getSerializable("model");
        }
    }

    /**
     * Static accessor that takes the fragment; it returns null before onCreate has run.
     */
    public static ReleaseResponse getLockStatusResponse(LockStatusListFragment fragment) {
        return fragment.model;
    }
}
