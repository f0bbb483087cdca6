/*
 * Base RecyclerView adapter that keeps its items in a public list, which getItemCount and
 * subclasses read. insertData appends a page and removeData empties the list, each sending the
 * matching range notification so the RecyclerView updates only the affected rows. The click
 * listener hands callers a house model.
 */
package com.branetia.newhouse.widget.recycleview;

import android.support.v7.widget.RecyclerView;

import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BottomRefreshRecyclerAdapter<T,VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>{

    public interface OnRecyclerClickListener{
        void OnRecyclerClick(HouseBaseDetailInfoModel model);
    }

    public List<T> mDatas = new ArrayList<T>();

    public OnRecyclerClickListener mOnRecyclerClickListener;

    public void insertData(List<T> datas){
        mDatas.addAll(datas);
        // Runs after addAll, so the start is the old size: with 10 items and 5 added, the size is
        // 15 and the range is start 10, count 5.
        notifyItemRangeInserted(mDatas.size() - datas.size(), datas.size());
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void removeData(){
        // The size is taken before clear, which would make it 0.
        int size = mDatas.size();
        mDatas.clear();
        // Replaces the list, so a list got earlier from getDatas stays the old, now empty, one.
        mDatas = new ArrayList<T>();
        // An empty list sends no removal notice.
        if(size > 0) {
            notifyItemRangeRemoved(0, size);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnRecyclerClickListener(OnRecyclerClickListener onRecyclerClickListener) {
        mOnRecyclerClickListener = onRecyclerClickListener;
    }
}
