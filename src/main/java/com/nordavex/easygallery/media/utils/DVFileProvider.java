package com.nordavex.easygallery.media.utils;

import androidx.core.content.FileProvider;

/**
 * DVFileProvider 文件分享權限
 */

public class DVFileProvider extends FileProvider {
}
