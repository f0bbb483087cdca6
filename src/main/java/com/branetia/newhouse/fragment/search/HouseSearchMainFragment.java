/*
 * Search variant of the house main page: when its pages are set up, it shows the search button,
 * hides the close button and stores the fragment arguments in the inherited arguments field.
 */
package com.branetia.newhouse.fragment.search;

import android.view.View;
import android.widget.ImageButton;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.house.HouseBaseMainFragment;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.HouseSearchRemoveListener;

@EFragment(R.layout.fragment_house_search_main)
public class HouseSearchMainFragment extends HouseBaseMainFragment {

    // 页面属性
    @ViewById
    public ImageButton searchButton;

    // 关闭搜索结果页
    @ViewById
    public ImageButton closeButton;

    @Override
    public final void setupPages() {
        // 设置标题栏属性
        searchButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);

        // 设置页面传递参数
        arguments = getArguments();

        // The listener is attached after the arguments are stored, so they are already in place by
        // the time any tap reaches it.
        searchButton.setOnClickListener(new HouseSearchRemoveListener(this));

    }

}
