/*
 * Implemented by option objects so the wheel can read their label.
 */
package com.nordavex.wheelview.interfaces;

/**
 * 选项在滚轮上显示的文字
 */
public interface IPickerViewData {
    String getPickerViewText();
}
