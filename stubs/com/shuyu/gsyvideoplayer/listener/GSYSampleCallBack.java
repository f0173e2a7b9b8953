// Stand-in for GSYVideoPlayer's callback adapter (com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack):
// the events the stand-in player reports, each a no-op until overridden.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onStartPrepared(String url, Object... objects) {
    }

    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }
}
