/*
 * Default title bar listener: a back click calls the owning view's sendKeyBackEvent, and a
 * right-button click does nothing.
 */
package com.branetia.newhouse.widget;

class TopTitleViewDefaultListener implements TopTitleView.TopTitleOnClikListener{

    final TopTitleView titleView;

    TopTitleViewDefaultListener(TopTitleView titleView) {

        this.titleView = titleView;
    }

    @Override
    public void onBackClick() {
        titleView.sendKeyBackEvent();
    }

    @Override
    public void onSubmitClick() {

    }

}
