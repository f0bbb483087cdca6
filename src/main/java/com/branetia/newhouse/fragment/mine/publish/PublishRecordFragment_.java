/*
 * AndroidAnnotations subclass that inflates the publish-record layout, binds its views and starts
 * the first load. onCreate installs this instance's notifier only around super.onCreate.
 * onViewCreated later fires that notifier, which calls onViewChanged with this fragment as the
 * view source. findViewById searches only the view kept from onCreateView, and onDestroyView drops
 * that view. onViewChanged sets the title from publishType, attaches a new adapter, shows the top
 * refresh indicator, runs reload and installs the bottom-refresh listener.
 */
package com.branetia.newhouse.fragment.mine.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.PublishRecordByTimeAdapter;
import unnamed.PublishRecordRefreshListener;

public final class PublishRecordFragment_
    extends PublishRecordFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public PublishRecordFragment_() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The swap lasts only for super.onCreate, so listeners registered during creation reach
        // this instance and the notifier that was active before is put back.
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
        // A view supplied by the superclass is kept; the layout is inflated only when that call
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_publish_record, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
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
        titleView = ((TopTitleView) hasViews.findViewById(2131558934));
        rootLayout = ((RelativeLayout) hasViews.findViewById(R.id.root_layout));
        recyclerView = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.viewpager));
        // Setup runs only when arguments exist; without them no adapter is attached, nothing loads
        // and no bottom-refresh listener is set.
        Bundle bundle = getArguments();
        if ((bundle)!= null) {
            // The "flage" value must be an Integer: a missing key unboxes null and throws
            // NullPointerException, and another type throws ClassCastException.
            publishType = (Integer) bundle.get("flage");
            if ((publishType) == 11) {
                titleView.setTitleText("出售发布记录");
            } else {
                titleView.setTitleText("出租发布记录");
            }
            // The adapter is attached before the first load because loadMore later reads its item
            // count as the offset.
            adapter = new PublishRecordByTimeAdapter();
            recyclerView.setAdapter(adapter);
            recyclerView.showTopRefreshing(true);
            super.reload();
            recyclerView.setOnBottomRecyclerRefresh(new PublishRecordRefreshListener(this));
        }
    }

}
