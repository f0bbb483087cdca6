/*
 * Asks for confirmation before clearing the search history. A tap outside the double-click window
 * opens a two-button dialog, and HouseSearchDialogListener handles its confirm action.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3_;
import com.elvitor.framework.util.CheckDoubleClick;

public final class HouseSearchClearHistoryClickListener implements
        View.OnClickListener {
    final HouseSearchFragmentV3_ fragment;

    public HouseSearchClearHistoryClickListener(HouseSearchFragmentV3_ hksFragmentV3_) {
        fragment = hksFragmentV3_;
    }


    @Override
    public final void onClick(View v) {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            fragment.showDialog("确定要删除历史记录吗?", "确定", "取消",
                    new HouseSearchDialogListener(fragment));
        }
    }
}
