/*
 * Encodes a Bitmap as in-memory PNG bytes. PNG is lossless, so the quality argument 100 has no
 * effect. Recycling happens only after compress has written every byte, so the returned array is
 * complete.
 */
package com.nordavex.mybird.share;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 分享用的工具
 */
public class Util {

    /**
     * Bitmap 压成 PNG 字节(微信分享缩略图)；needRecycle 时随后回收 bmp
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
