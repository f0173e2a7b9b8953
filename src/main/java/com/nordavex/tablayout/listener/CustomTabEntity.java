/*
 * Supplies one tab's title and the two icon ints it shows.
 */
package com.nordavex.tablayout.listener;

/**
 * 一个Tab的标题与选中/未选中图标
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
