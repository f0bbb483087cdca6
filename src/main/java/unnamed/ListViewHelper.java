/*
 * Makes a ListView tall enough to show every adapter row at once. It measures each row view and
 * sets the sum plus the dividers as the list's layout height. The footer variant also adds the
 * footer's measured height.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

@SuppressLint("SimpleDateFormat")
public final class ListViewHelper
{

    /**
     * 调整ListView高度
     * @param listview
     */
    public static void setListViewHeight(ListView listview)
    {
        // Does nothing without a list or an adapter. The list must already have layout params,
        // since their height is written below.
        if (null != listview && null != listview.getAdapter())
        {
            // 获取ListView对应的Adapter
            ListAdapter listAdapter = listview.getAdapter();

            int totalHeight = 0;
            for (int i = 0, len = listAdapter.getCount(); i < len; i++)
            {
                // listAdapter.getCount()返回数据项的数目
                // listAdapter.getView 用来获取某一个位置的View
                View listItem = listAdapter.getView(i, null, listview);
                // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height
                // rather than one wrapped to the list's width.
                listItem.measure(0, 0); // 计算子项的宽度和高度

                // 统计所有子项的总高度
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listview.getLayoutParams();
            // listview.getDividerHeight()row之间间隙的高度
            params.height = totalHeight + listview.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1);
            // params.height最后得到整个ListView完整显示需要的高度
            listview.setLayoutParams(params);
        }
    }

    /**
     * 设置带有footview的listview的高度
     * @param listview
     * @param footer
     */
    public static void setListViewHeightWithFooter(ListView listview, View footer)
    {
        if (null != listview && null != listview.getAdapter())
        {
            // 获取ListView对应的Adapter
            ListAdapter listAdapter = listview.getAdapter();

            int totalHeight = 0;
            for (int i = 0, len = listAdapter.getCount(); i < len; i++)
            {
                // listAdapter.getCount()返回数据项的数目
                // listAdapter.getView 用来获取某一个位置的View
                View listItem = listAdapter.getView(i, null, listview);
                listItem.measure(0, 0); // 计算子项的宽度和高度

                // 统计所有子项的总高度
                totalHeight += listItem.getMeasuredHeight();
            }
            
            //加上footview的高度
            if(null != footer)
            {
                // The footer is not measured here, so its last measured height is used; a footer
                // never measured adds 0. No divider is counted for it.
                totalHeight += footer.getMeasuredHeight();    
            }

            ViewGroup.LayoutParams params = listview.getLayoutParams();
            // listview.getDividerHeight()row之间间隙的高度
            params.height = totalHeight + listview.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1);
            // params.height最后得到整个ListView完整显示需要的高度
            listview.setLayoutParams(params);
        }
    }

}
