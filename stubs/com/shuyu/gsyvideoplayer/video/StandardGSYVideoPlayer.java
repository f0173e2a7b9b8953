// Stand-in for GSYVideoPlayer's player view (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer): a
// renderer with no decoder. It shows its thumb view, a title and back/fullscreen buttons. startPlayLogic
// reports onStartPrepared and onPrepared at once and onAutoComplete when the main looper next runs (while
// playing); a looping player reports that once and keeps playing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordavex.mybird.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int IDLE = 0, PLAYING = 1, PAUSED = 2;

    private final FrameLayout thumb;
    private final TextView title;
    private final ImageView back, fullscreen;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::onEnd;
    private View thumbImageView;
    private GSYSampleCallBack callBack;
    private String url;
    private boolean looping, thumbPlay, ended;
    private int state = IDLE;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new FrameLayout(context);
        thumb.setOnClickListener(v -> {
            if (thumbPlay && state == IDLE) startPlayLogic();
        });
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout top = new LinearLayout(context);
        back = new ImageView(context);
        back.setImageResource(R.drawable.ic_ph_back);
        back.setVisibility(GONE);
        top.addView(back);
        title = new TextView(context);
        title.setVisibility(GONE);
        top.addView(title);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullscreen = new ImageView(context);
        fullscreen.setImageResource(R.drawable.ic_ph_tool);
        addView(fullscreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    /**
     * cacheWithPlay is ignored in this stub, while GSYVideoPlayer uses it to cache the stream as
     * it plays.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        release();
        this.url = url;
        this.title.setText(title);
    }

    public void startPlayLogic() {
        if (url == null) return;
        handler.removeCallbacks(end);
        GSYVideoManager.setCurrent(this);
        state = PLAYING;
        ended = false;
        if (callBack != null) {
            callBack.onStartPrepared(url, title.getText());
            callBack.onPrepared(url, title.getText());
        }
        handler.post(end);
    }

    private void onEnd() {
        ended = true;
        if (!looping) state = IDLE;
        if (callBack != null) callBack.onAutoComplete(url, title.getText());
    }

    public void onVideoPause() {
        if (state != PLAYING) return;
        state = PAUSED;
        handler.removeCallbacks(end);
    }

    public void onVideoResume() {
        if (state != PAUSED) return;
        state = PLAYING;
        if (!ended) handler.post(end);
    }

    public void release() {
        handler.removeCallbacks(end);
        state = IDLE;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
    }

    // Touch seeking, the mobile-data tip and audio focus belong to a real decoder; this renderer has none.
    public void setIsTouchWiget(boolean touchWiget) {
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumbImageView = view;
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    public ImageView getFullscreenButton() {
        return fullscreen;
    }
}
