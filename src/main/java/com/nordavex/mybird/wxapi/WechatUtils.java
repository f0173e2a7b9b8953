/*
 * Shares a local image file to WeChat through the IWXAPI held by App. sendImageToWeiXin shows a
 * toast and stops if WeChat is not installed or the file is missing. Otherwise it decodes the file
 * and either points the message at a shared URI (when both version checks pass) or embeds the
 * bitmap itself. Either way it adds a scaled thumbnail, a timestamped transaction id and the
 * caller's scene before calling sendReq.
 */
package com.nordavex.mybird.wxapi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.nordavex.mybird.App;
import com.nordavex.mybird.share.Util;
import com.nordavex.mybird.utils.MyBirdUtils;

import java.io.File;

public class WechatUtils {
  /**
   * Created once by getInstance and then kept, so the first Context given is the one used
   * afterwards.
   */
  private static WechatUtils wechatUtils;
  private static final String TAG = WechatUtils.class.getSimpleName();

  /**
   * Fixed thumbnail size in pixels; createScaledBitmap stretches to it whatever the source aspect
   * ratio.
   */
  private int width = 35;
  private int height = 75;
  private Context context;
  private IWXAPI api;

  public WechatUtils(Context mContext) {
    context = mContext;
    // Read from App.instance, so App must have created its WeChat API before the first instance is
    // built.
    api = App.instance.getApiWechat();
  }

  public static WechatUtils getInstance(Context context) {
    if (wechatUtils == null) {
      wechatUtils = new WechatUtils(context);
    }
    return wechatUtils;
  }

  public void sendImageToWeiXin(int flag, String path) {
    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
      MyBirdUtils.INSTANCE.showToast("请先安装微信");
      return;
    }
    // 本地待分享图片
    File file = new File(path);
    if (!file.exists()) {
      MyBirdUtils.INSTANCE.showToast("分享的照片不存在");
      return;
    }
    Bitmap bitmap = BitmapFactory.decodeFile(path);
    // 初始化WXImageObject和WXMediaMessage对象
    WXMediaMessage msg;

    // The URI path is taken only when WeChat's reported support level meets the threshold and the
    // device runs API 30 or higher; otherwise the image bytes go inside the message.
    if (checkVersionValid() && checkAndroidNotBelowN()) {
      String uriStr = getFileUri(context, file);

      WXImageObject imgObj = new WXImageObject();
      imgObj.setImagePath(uriStr);

      msg = new WXMediaMessage(imgObj);
      Bitmap thumb = Bitmap.createScaledBitmap(bitmap, width, height, true);
      bitmap.recycle();
      msg.thumbData = Util.bmpToByteArray(thumb, true);

      SendMessageToWX.Req req = new SendMessageToWX.Req();
      req.transaction = buildTransaction("img");
      req.message = msg;
      req.scene = flag;

      api.sendReq(req);
    } else {
      // 初始化WXImageObject和WXMediaMessage对象
      WXImageObject imgObj = new WXImageObject(bitmap);
      msg = new WXMediaMessage(imgObj);
      // 设置缩略图
      Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, width, height, true);
      bitmap.recycle();

      msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

      // 构造一个Req
      SendMessageToWX.Req req = new SendMessageToWX.Req();
      req.transaction = buildTransaction("img");
      req.message = msg;
      req.scene =flag;
      api.sendReq(req);
    }
  }

  public String getFileUri(Context context, File file) {
    if (file != null && file.exists()) {
      Uri uri;
      if (Build.VERSION.SDK_INT >= 24) {
        uri = FileProvider.getUriForFile(context, "com.nordavex.mybird.WeChatShareProvider", file);
      } else {
        uri = Uri.fromFile(file);
      }
      //授予目录临时共享权限
      context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
      return uri.toString();
    } else {
      return null;
    }
  }

  public static String buildTransaction(final String type) {
    // For example, type "img" at time 12345 gives "img12345"; a null type gives just the digits.
    return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
  }

  public boolean checkVersionValid() {
    return api.getWXAppSupportAPI() >= 654314752;
  }

  public boolean checkAndroidNotBelowN() {
    return Build.VERSION.SDK_INT >= 30;//系统版本判断
  }
}
