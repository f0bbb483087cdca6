/*
 * Subclass that binds the views and moves the @UiThread methods onto the main thread. onCreate
 * swaps in its own OnViewChangedNotifier while registering itself, then puts back the previous
 * one. onViewCreated fires that notifier, and onViewChanged looks up the two views and calls
 * initViews. setupListView, onFirstPageLoaded and onNextPageLoaded post runnables to a main-looper
 * Handler. The static run methods reach private wrappers that call the parent bodies, so those
 * bodies run later, on the main thread.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.mine.MyForcodeListResponse;
import com.view.lifang.widget.listview.BottomRefreshListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ForcodeNextPageRunnable;
import unnamed.ForcodeFirstPageRunnable;
import unnamed.ForcodeInitRunnable;

public final class RentHouseForcodeFragment_ extends RentHouseForcodeFragment implements HasViews,
        OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    /**
     * Posting here defers the call to a later message even from the main thread, so
     * setupListView's body runs after initViews returns.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    public RentHouseForcodeFragment_()
    {
        super();
    }

    // Entry points for the posted runnables to run the superclass implementations
    public static void runSetupListView(RentHouseForcodeFragment_ fragment)
    {
        // The private super-calling wrappers can be reached from outside the class only through
        // these static methods.
        fragment.superSetupListView();
    }

    public static void runNextPageLoaded(RentHouseForcodeFragment_ fragment, MyForcodeListResponse response)
    {
        fragment.superOnNextPageLoaded(response);
    }

    public static void runFirstPageLoaded(RentHouseForcodeFragment_ fragment, MyForcodeListResponse response)
    {
        fragment.superOnFirstPageLoaded(response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        // replaceNotifier swaps the current static notifier, so init_ registers this fragment with
        // its own notifier. Restoring the previous notifier afterwards leaves later registrations
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);

        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id)
    {
        // Searches only the view kept from onCreateView, so the result is null before that call or
        // after onDestroyView.
        return (contentView_==null)?null:contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        contentView_ = super.onCreateView(inflater,container, bundle);
        // If the parent supplies no view, the layout is inflated without attaching it to the
        // container.
        if (contentView_ == null){
            contentView_ = inflater.inflate(R.layout.fragment_mine_forcode, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView()
    {
        // Dropping the view reference makes findViewById return null until a new view is created.
        contentView_= null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState)
    {

        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the parent's onViewCreated, so the inflated views exist when onViewChanged
        // looks them up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        refreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.myforcode_swipe_refresh));
        refreshList = ((BottomRefreshListView) hasViews.findViewById(R.id.myforcode_refresh_list));
        // initViews reads both fields, so they have to be assigned first.
        initViews();
    }

    @Override
    public void onNextPageLoaded(final MyForcodeListResponse paramMyForcodeListResponse)
    {
        // The response is handed to the parent's body on a later main-thread message, not in this
        // call.
        handler_.post(new ForcodeNextPageRunnable(this, paramMyForcodeListResponse));
    }

    @Override
    public void onFirstPageLoaded(final MyForcodeListResponse paramMyForcodeListResponse)
    {
        handler_.post(new ForcodeFirstPageRunnable(this, paramMyForcodeListResponse));
    }

    @Override
    public void setupListView()
    {
        handler_.post(new ForcodeInitRunnable(this));
    }

    private void superSetupListView()
    {
        super.setupListView();
    }

    private void superOnNextPageLoaded(MyForcodeListResponse response)
    {
        super.onNextPageLoaded(response);
    }

    private void superOnFirstPageLoaded(MyForcodeListResponse response)
    {
        super.onFirstPageLoaded(response);
    }
}
