package com.nordavex.easygallery.media.listener;

import com.nordavex.easygallery.media.bean.PhotoVideoInfo;

import java.util.List;

/**
 * OnSelectMediaListener 选择数据回调
 */
public interface OnSelectMediaListener {
    /**
     * 选择创的数据
     *
     * @param selectedMediaInfos 选择的的图片
     */
    void onSelectMedia(List<PhotoVideoInfo> selectedMediaInfos);
}
