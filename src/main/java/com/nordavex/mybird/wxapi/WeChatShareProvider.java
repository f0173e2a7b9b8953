package com.nordavex.mybird.wxapi;

import androidx.core.content.FileProvider;

/**
 * Adds nothing to FileProvider; WechatUtils requests URIs under authority
 * com.nordavex.mybird.WeChatShareProvider.
 */
public class WeChatShareProvider extends FileProvider {
}
