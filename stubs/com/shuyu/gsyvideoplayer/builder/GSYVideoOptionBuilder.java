// Stand-in for GSYVideoPlayer's option builder (com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder): it
// keeps the options and applies them to a player in build.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url;
    private boolean cacheWithPlay, looping, touchWiget, needShowWifiTip, thumbPlay;
    private GSYSampleCallBack callBack;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
        return this;
    }

    public GSYVideoOptionBuilder setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        // The title is always empty in this stub, unlike the library's builder, which passes the
        // title given through setVideoTitle.
        player.setUp(url, cacheWithPlay, "");
        player.setLooping(looping);
        player.setIsTouchWiget(touchWiget);
        player.setNeedShowWifiTip(needShowWifiTip);
        player.setThumbPlay(thumbPlay);
        player.setVideoAllCallBack(callBack);
    }
}
