package com.nordavex.easygallery.media.listener;

import com.nordavex.easygallery.media.bean.FolderInfo;
import com.nordavex.easygallery.media.bean.MediaInfo;

import java.util.ArrayList;

/**
 * Callbacks from the gallery list for item taps, folder picks and check changes. itemCheckEnabled
 * returns false to refuse checking or unchecking that item.
 */
public interface OnItemClickListener {

    /**
     * item点击监听
     *
     * @param datas    当前文件夹图片列表
     * @param position 当前index
     */
    void onItemClick(ArrayList<MediaInfo> datas, int position);

    /**
     * 文件夹点击监听
     *
     * @param folderInfo 文件夹数据
     */
    void onFolderCheck(FolderInfo folderInfo);

    /**
     * item选择监听
     *
     * @param photoVideoInfo 图片数据
     * @param isCheck        选择or取消
     */
    void onItemCheck(MediaInfo photoVideoInfo, boolean isCheck);

    /**
     * 是否可以选择此item
     *
     * @param mediaInfo 图片信息
     * @param postion   位置
     * @param isCheck   是选中还是不选中
     * @return true可以、false不可以
     */
    boolean itemCheckEnabled(MediaInfo mediaInfo, int postion, boolean isCheck);
}
