/*
 * Declares two no-argument callbacks, one for cancel and one for confirm.
 */
package com.branetia.newhouse.widget;

/***
 * 点击Dialog里面的取消和确定按钮时，调用接口操作
 */
public interface DialogInterfaceListener {


    void cancelListener();

    void confirmListener();
}
