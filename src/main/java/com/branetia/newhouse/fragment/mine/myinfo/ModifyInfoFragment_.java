/*
 * Binds the edit-profile fragment's views and moves its image work onto the right threads.
 * onCreate installs this class's own notifier while the parent is created; onViewCreated then
 * fires it. onViewChanged looks up the views, attaches click listeners and requests the signed-in
 * user's profile. showImage and compressImage are overridden to only schedule work, either a post
 * to the main looper or a BackgroundExecutor task. The parent's bodies stay reachable through the
 * private super* methods and their static callSuper* wrappers.
 */
package com.branetia.newhouse.fragment.mine.myinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.mine.myinfo.MyPersonalInfoRequest;
import com.branetia.newhouse.model.mine.myinfo.MyPersonalInfoResponse;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ChangePhoneClickListener;
import unnamed.InfoUpdateTask;
import unnamed.LoginDataHolder;
import unnamed.PersonalInfoLoadListener;
import unnamed.PhotoDialogClickListener;
import unnamed.ShowMessageRunnable;

public final class ModifyInfoFragment_
    extends ModifyInfoFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread posts it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;

    /**
     * Static entry to the parent's showImage body, which the override below only schedules.
     */
    public static void callSuperShowImage(ModifyInfoFragment_ fragment, String photoPath) {
        fragment.superShowImage(photoPath);
    }

    /**
     * Static entry to the parent's compressImage body, since the override below replaces it with a
     * task submission.
     */
    public static void callSuperCompressImage(ModifyInfoFragment_ fragment, String photoPath) {
        fragment.superCompressImage(photoPath);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, so this one is swapped in first and
        // the previous one is put back after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, so lookups outside that
        // window return null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflates the fragment's layout itself when the parent supplies no view; attachToRoot
            // false leaves adding it to the container to the fragment manager.
            rootView = inflater.inflate(R.layout.fragment_modify_info, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the parent's teardown, so lookups made during it already return null.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated, so onViewChanged sees the finished view tree.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        titleView = ((TopTitleView) hasViews.findViewById(R.id.fragment_common_top_title));
        headImageView = ((ImageView) hasViews.findViewById(R.id.fragment_modify_info_head_image));
        userNameInput = ((EditText) hasViews.findViewById(R.id.fragment_modify_info_user_name));
        birthView = ((TextView) hasViews.findViewById(R.id.fragment_modify_info_birth));
        storeNameInput = ((EditText) hasViews.findViewById(R.id.fragment_modify_info_storename));
        companyNameInput = ((EditText) hasViews.findViewById(R.id.fragment_modify_info_companyname));
        {
            // The head area and the change-phone entry are optional in the layout; a missing one
            // simply gets no listener.
            View view = hasViews.findViewById(R.id.fragment_modify_head_area);
            if (view!= null) {
                view.setOnClickListener(new PhotoDialogClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.fragment_modify_info_change_phone);
            if (view!= null) {
                view.setOnClickListener(new ChangePhoneClickListener(this));
            }
        }
        // titleView is used without a null check, so the layout must contain the title view.
        titleView.setTitleOnClikListener(titleClickListener);
        // Sent every time the view is created, so a rebuilt view reloads the profile.
        MyPersonalInfoRequest request = new MyPersonalInfoRequest(getActivity());
        request.userId = LoginDataHolder.getCurrent().userId;
        loadData(request, MyPersonalInfoResponse.class, new PersonalInfoLoadListener(this));
    }

    @Override
    public final void showImage(final String photoPath) {
        // Only posts the work; the parent's body runs later on the UI thread, after this method
        // returns.
        handler.post(new ShowMessageRunnable(this, photoPath));
    }

    @Override
    public final void compressImage(final String photoPath) {
        // Returns at once; the work runs on BackgroundExecutor's threads.
        BackgroundExecutor.execute(new InfoUpdateTask(this, "", "", photoPath));
    }

    private void superShowImage(String photoPath) {
        super.showImage(photoPath);
    }

    private void superCompressImage(String photoPath) {
        super.compressImage(photoPath);
    }

}
