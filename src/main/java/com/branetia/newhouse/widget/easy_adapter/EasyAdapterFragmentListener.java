/*
 * Handles a click on a person's image by showing that person's name in a long toast over the
 * fragment's activity.
 */
package com.branetia.newhouse.widget.easy_adapter;

import android.widget.Toast;

class EasyAdapterFragmentListener implements PersonViewHolder.PersonHolderListener {

    final EasyAdapterFragment fragment;

    EasyAdapterFragmentListener(EasyAdapterFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onPersonImageClicked(Person person) {
        Toast.makeText(fragment.getActivity(), person.getName(), Toast.LENGTH_LONG).show();
    }

}
