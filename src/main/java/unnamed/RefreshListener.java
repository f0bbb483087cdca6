/*
 * Handles pull-down and load-more for TestBottomRefreshRecyclerFragment by editing the fragment's
 * student list. A top refresh rebuilds the list from id 1 and installs a new StudentAdapter.
 * Loading more appends to the same list and notifies the current adapter.
 */
package unnamed;

import com.branetia.newhouse.test.TestBottomRefreshRecyclerFragment;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

/**
 * 下拉刷新与上拉加载监听
 */
public final class RefreshListener implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh {

    final TestBottomRefreshRecyclerFragment fragment;

    public RefreshListener (TestBottomRefreshRecyclerFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public final void onTopRefresh() {
        TestBottomRefreshRecyclerFragment.getStudents(fragment).clear();
        TestBottomRefreshRecyclerFragment.appendStudents(fragment,1);
        TestBottomRefreshRecyclerFragment.setAdapter(fragment,new StudentAdapter(fragment,TestBottomRefreshRecyclerFragment.getStudents(fragment)));
        // The new adapter shares the fragment's list, so later appends from onLoadingMore show up
        // after notifyDataSetChanged.
        fragment.recyclerView.setAdapter(TestBottomRefreshRecyclerFragment.getAdapter(fragment));
        fragment.recyclerView.onTopRefreshComplete();
    }

    /**
     * 上拉加载数据
     */
    @Override
    public final void onLoadingMore() {
        // New ids start at the current count; e.g. with 10 students, the new ones start at id 10.
        int startId=TestBottomRefreshRecyclerFragment.getStudents(fragment).size();
        TestBottomRefreshRecyclerFragment.appendStudents(fragment,startId);
        TestBottomRefreshRecyclerFragment.getAdapter(fragment).notifyDataSetChanged();
        fragment.recyclerView.onLoadingMoreComplete();
    }
}
