/*
 * Holds album screen settings as public fields with defaults, set through a fluent builder that
 * mutates one instance. build returns that instance itself, not a copy. The selection activity
 * reads these fields in onCreate to style the title bar, the buttons and the grid. It reads
 * maxNum, minNum, multiSelect and mediaType again while the user selects.
 */
package com.nordavex.easygallery.media.config;

import android.graphics.Color;
import android.view.View;

import com.nordavex.easygallery.media.enumtype.DVMediaType;

/**
 * 相册选择设置
 */
public class DVListConfig {
    /**
     * ALL lists both photos and videos; PHOTO or VIDEO limits the store query to that one kind.
     */
    public DVMediaType mediaType = DVMediaType.ALL;
    /**
     * When false, one tap picks an item and closes the screen, and the check icons, preview button
     * and confirm button are hidden.
     */
    public boolean multiSelect = true;
    /**
     * The limit is checked before each new check. It also appears in the confirm label: 2 chosen
     * of 9 shows as 确定(2/9).
     */
    public int maxNum = 9;
    /**
     * While fewer than this many items are chosen, confirm refuses with a toast. In single-select
     * mode it is never consulted.
     */
    public int minNum = 1;
    /**
     * Grid columns. Each cell's height is the list width divided by this value, so a 1080 px list
     * with 3 columns gets cells 360 px tall.
     */
    public int listSpanCount = 3;
    public int checkIconResource = android.R.drawable.checkbox_on_background;
    public int unCheckIconResource = android.R.drawable.checkbox_off_background;
    public int statusBarColor = Color.BLACK;
    public int backResourceId = android.R.drawable.ic_menu_close_clear_cancel;
    public String title = "";
    public int titleTextColor = Color.WHITE;
    public int titleBgColor = Color.BLACK;
    /**
     * Also names the first, all-media folder, so it is the folder label shown when the screen
     * opens.
     */
    public String rightTitleText = "全部";
    public int rightTitleTextColor = Color.WHITE;
    /**
     * A View visibility constant, passed straight to setVisibility on the folder switch.
     */
    public int rightTitleVisibility = View.VISIBLE;
    public String sureBtnText = "确定";
    public int sureBtnTextColor = Color.WHITE;
    /**
     * 0 keeps the background from the layout; any other value replaces it. The same holds for
     * preBtnBgResource.
     */
    public int sureBtnBgResource;
    /**
     * The preview button shows only when multiSelect is also on; it shows the chosen items in a
     * scrolling dialog.
     */
    public boolean hasPreview;
    public String preBtnText = "预览";
    public int preBtnTextColor = Color.WHITE;
    public int preBtnBgResource;

    public static class Builder {
        private final DVListConfig config = new DVListConfig();

        public Builder mediaType(DVMediaType mediaType) {
            config.mediaType = mediaType;
            return this;
        }

        public Builder multiSelect(boolean multiSelect) {
            config.multiSelect = multiSelect;
            return this;
        }

        public Builder maxNum(int maxNum) {
            config.maxNum = maxNum;
            return this;
        }

        public Builder minNum(int minNum) {
            config.minNum = minNum;
            return this;
        }

        public Builder listSpanCount(int listSpanCount) {
            config.listSpanCount = listSpanCount;
            return this;
        }

        public Builder checkIconResource(int resId) {
            config.checkIconResource = resId;
            return this;
        }

        public Builder unCheckIconResource(int resId) {
            config.unCheckIconResource = resId;
            return this;
        }

        public Builder statusBarColor(int color) {
            config.statusBarColor = color;
            return this;
        }

        public Builder backResourceId(int resId) {
            config.backResourceId = resId;
            return this;
        }

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder titleTextColor(int color) {
            config.titleTextColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            config.titleBgColor = color;
            return this;
        }

        /**
         * Sets rightTitleText, the all-media folder name.
         */
        public Builder rigntTitleText(String text) {
            config.rightTitleText = text;
            return this;
        }

        public Builder rightTitleTextColor(int color) {
            config.rightTitleTextColor = color;
            return this;
        }

        public Builder rightTitleVisibility(int visibility) {
            config.rightTitleVisibility = visibility;
            return this;
        }

        public Builder sureBtnText(String text) {
            config.sureBtnText = text;
            return this;
        }

        public Builder sureBtnTextColor(int color) {
            config.sureBtnTextColor = color;
            return this;
        }

        public Builder sureBtnBgResource(int resId) {
            config.sureBtnBgResource = resId;
            return this;
        }

        public Builder hasPreview(boolean hasPreview) {
            config.hasPreview = hasPreview;
            return this;
        }

        public Builder preBtnText(String text) {
            config.preBtnText = text;
            return this;
        }

        public Builder preBtnTextColor(int color) {
            config.preBtnTextColor = color;
            return this;
        }

        public Builder preBtnBgResource(int resId) {
            config.preBtnBgResource = resId;
            return this;
        }

        // The three below tune the original screen's status bar font, cache folder and thumbnail
        // loading; this plain screen has none of them.

        public Builder statusBarDrakMode(boolean dark) {
            return this;
        }

        public Builder fileCachePath(String path) {
            return this;
        }

        public Builder quickLoadVideoThumb(boolean quick) {
            return this;
        }

        public DVListConfig build() {
            return config;
        }
    }
}
