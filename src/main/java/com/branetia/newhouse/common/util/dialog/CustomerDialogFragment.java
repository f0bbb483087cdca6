/*
 * Dialog whose content view comes from a DialogViewProvider. The target fragment is asked first,
 * then the hosting activity, and each receives the tag read from the arguments. The provided view
 * is wrapped in a clickable FrameLayout that carries the base click listener.
 */
package com.branetia.newhouse.common.util.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.DialogViewProvider;

public class CustomerDialogFragment extends BaseDialogFragment {

    /**
     * The bundle must carry the model builder under the "BaseDialogFragment" key, since onCreate
     * reads it.
     */
    public static CustomerDialogFragment newInstance(Bundle bundle) {

        CustomerDialogFragment instance = new CustomerDialogFragment();
        instance.setArguments(bundle);

        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            DialogExchangeModel model = ((DialogExchangeModel.DialogExchangeModelBuilder) getArguments()
                    .getSerializable("BaseDialogFragment")).creat();
            if (model != null) {
                // Repeats the base read; tag is what the provider receives in onCreateView.
                tag = model.getTag();
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = null;
        // The target fragment wins over the activity when both implement DialogViewProvider; if
        // neither does, view stays null and the dialog shows an empty frame.
        if (getTargetFragment() != null && getTargetFragment() instanceof DialogViewProvider) {
            DialogViewProvider provider = (DialogViewProvider) getTargetFragment();
            view = provider.provideView(tag);

        } else if (getActivity() != null && getActivity() instanceof DialogViewProvider) {
            DialogViewProvider provider = (DialogViewProvider) getActivity();
            view = provider.provideView(tag);
        }


        FrameLayout root = new FrameLayout(getActivity());
        // Clickable so touches on the bare frame reach clickListener.
        root.setClickable(true);
        root.setOnClickListener(clickListener);

        // A provided view without layout params is not added, which also leaves the frame empty.
        if (view != null && view.getLayoutParams() != null) {
            root.addView(view, view.getLayoutParams());
            // A clickable content view consumes its own touches, so taps on it do not reach the
            // root listener.
            view.setClickable(true);
        }

        return root;
    }


}
