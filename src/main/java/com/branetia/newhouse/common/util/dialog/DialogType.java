package com.branetia.newhouse.common.util.dialog;

/**
 * 对话框类型枚举
 *
 */
public enum DialogType {

    /**
     * 仅含"确定"的弹出窗类型
     */
    SINGLE,

    /**
     * "确定"和"取消"的弹出窗类型
     */
    EXECUTE,

    /**
     * 包含单个fragment type弹出窗
     */
    CUSTOMER

}
