// Stand-in for AndroidVideoCache's local proxy (com.danikula.videocache.HttpProxyCacheServer). It serves no
// HTTP: a url counts as cached when its file (named by the MD5 of the url, in cacheDir/video-cache) exists,
// and then getProxyUrl gives that file's URI; otherwise the url itself.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpProxyCacheServer {
    private final File cacheDir;

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        // For an uncached url the library gives a local proxy address that fills the cache while
        // streaming; no proxy runs here.
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }

    public File cacheFile(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(cacheDir, String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
