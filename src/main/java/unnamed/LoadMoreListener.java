package unnamed;

/**
 * Called by BottomRefreshListView when the list is scrolled near its end.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
