/*
 * Title bar that switches to the yellow theme right after its views are built, for both
 * constructors.
 */
package com.branetia.newhouse.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * <pre>
 *     desc   : 顶部标题(黄色背景色)
 * </pre>
 */
public class TopTitleViewYellow extends TopTitleView {

    public TopTitleViewYellow(Context context) {
        super(context);
    }

    public TopTitleViewYellow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();

        // Must follow super.initView, which creates the views whose backgrounds change.
        setTitleTheme(TITLE_THEME_YELLOW);
    }

}
