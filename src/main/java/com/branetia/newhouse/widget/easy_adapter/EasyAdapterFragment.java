/*
 * Fragment that shows a list of mock people through EasyAdapter, with each row built by
 * PersonViewHolder and image clicks sent to a listener that toasts the person's name.
 */
package com.branetia.newhouse.widget.easy_adapter;

import android.widget.ListView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.EasyAdapter;

@EFragment(2130903105)
public class EasyAdapterFragment extends LFFragment {

    @ViewById(R.id.list)
    public ListView mList;

    private PersonViewHolder.PersonHolderListener mPersonHolderListener = new EasyAdapterFragmentListener(
            this);

    @AfterViews
    public void init() {
        // Runs only after mList has been bound, which the generated subclass does before calling
        // this.
        mList.setAdapter(
                new EasyAdapter(getActivity(), PersonViewHolder.class, DataProvider.getMockPeopleSet1(),
                        mPersonHolderListener)
        );
    }

}
