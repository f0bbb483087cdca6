/*
 * Shows the user's exchange records, with pull-to-refresh and load-more paging. initViews sets the
 * refresh colours and listener, creates the adapter and gives the list view its load-more
 * listener. loadRecords requests the first page for the current login user. onRecordsLoaded uses
 * the size of the returned page to choose between the no-more footer and hiding the loading
 * footer. Each listener object receives this fragment and reaches its state through the public
 * fields and getRecords.
 */
package com.branetia.newhouse.fragment.mine.points;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.mine.CashRecordData;
import com.branetia.newhouse.model.mine.CashRecordRequest;
import com.branetia.newhouse.model.mine.CashRecordResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import java.util.ArrayList;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import unnamed.CashRecordAdapter;
import unnamed.CashRecordDataListener;
import unnamed.CashRecordLoadMoreListener;
import unnamed.CashRecordRefreshListener;
import unnamed.CashRecordTitleClickListener;
import unnamed.LoadMoreListener;
import unnamed.LoginDataHolder;

/**
 * 兑换记录
 */
@EFragment(R.layout.fragment_cash_record)
public class CashRecordFragment extends LFFragment {


    /**
     * Returned by getRecords and shared by reference; nothing in this class adds to it.
     */
    public ArrayList<CashRecordData> records = new ArrayList<>();

    @ViewById(R.id.title_view)
    TopTitleView titleView;

    @ViewById(R.id.tv_money_number)
    TextView moneyView;

    /**
     * Filled from the fragment arguments before super.onCreate runs in the subclass, and stays 0
     * when the arguments have no money entry.
     */
    @FragmentArg
    int money;

    @ViewById(R.id.brl_cash_record_notes)
    BottomRefreshListView listView;

    @ViewById(R.id.srl_cash_record)
    public SwipeRefreshLayout refreshLayout;


    public CashRecordAdapter adapter;

    TopTitleView.TopTitleOnClikListener titleClickListener = new CashRecordTitleClickListener(
            this);
    OnRefreshListener refreshListener = new CashRecordRefreshListener(this);


    /**
     * Returns the fragment's own list object, typed as a raw ArrayList, so changes made through it
     * change records.
     */
    public static ArrayList getRecords(
            final CashRecordFragment fragment) {
        return fragment.records;
    }

    @UiThread
    public void initViews() {
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
        refreshLayout.setOnRefreshListener(refreshListener);
        adapter = new CashRecordAdapter(this);
        listView.setAdapter(adapter);
        // loadMoreListener is declared further down, but field initializers run at construction,
        // so it is already set when this line runs.
        listView.loadMoreListener = loadMoreListener;
    }

    private LoadMoreListener loadMoreListener = new CashRecordLoadMoreListener(this);

    public final void loadRecords() {
        CashRecordRequest request = new CashRecordRequest(getActivity());
        request.userId = LoginDataHolder.getCurrent().userId;
        // Always requests the first page, starting at offset 0.
        request.offset = 0;
        request.pageSize = 20;
        loadData(
                request, CashRecordResponse.class, new CashRecordDataListener(this));
    }

    public final void onRecordsLoaded(CashRecordResponse response) {
        // Called first for every response, null included, so the list always leaves its loading
        // state before a footer is chosen.
        listView.onLoadComplete();
        // A page shorter than 20 rows means nothing more to load, so this number must match
        // pageSize in loadRecords. A null response or data list only hides the loading footer.
        if (response != null && response.data != null && response.data.size() < 20) {
            // 记录已经全部加载完成
            listView.setHintText("所有数据已经全部加载完啦");
            listView.showNoMore();
        } else {
            listView.hideLoading();
        }
    }
}
