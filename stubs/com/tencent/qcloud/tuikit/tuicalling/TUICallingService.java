// Stands in for the calling kit behind TUICore's "TUICallingService" (it needs a device and its own servers):
// "call" with type "video" or "audio" rings the first of userIDs, who answers after ANSWER ms. While the call lasts it
// posts, as the app's per-minute billing expects, a VideoBeginFeeBean or AudioBeginFeeBean(begin, not called) on the
// event bus when it starts and after each full minute; a VideoEndFeeBean or AudioEndFeeBean(true) of its type on the
// bus, or hangUp, ends it, and its end is posted as a VideoAudioFinishBean(true). One call at a time.
package com.tencent.qcloud.tuikit.tuicalling;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.bean.AudioBeginFeeBean;
import com.tencent.qcloud.tuicore.bean.AudioEndFeeBean;
import com.tencent.qcloud.tuicore.bean.VideoAudioFinishBean;
import com.tencent.qcloud.tuicore.bean.VideoBeginFeeBean;
import com.tencent.qcloud.tuicore.bean.VideoEndFeeBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

public class TUICallingService implements TUICore.ITUIService {
    private static final String TAG = TUICallingService.class.getSimpleName();
    private static final long MINUTE = 60_000;
    public static final long ANSWER = 3_000;
    private static TUICallingService current;

    private Handler handler;
    private final Runnable minute = this::minute;
    private EventBus bus;
    private String peer;
    private boolean video;

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        Object ids = param == null ? null : param.get("userIDs");
        if (!"call".equals(method) || current != null || !("video".equals(param.get("type")) || "audio".equals(param.get("type")))
                || !(ids instanceof String[]) || ((String[]) ids).length == 0 || ((String[]) ids)[0] == null || ((String[]) ids)[0].isEmpty()) {
            Log.w(TAG, "no call: " + method + " " + param);
            return null;
        }
        current = this;
        peer = ((String[]) ids)[0];
        video = "video".equals(param.get("type"));
        handler = new Handler(Looper.getMainLooper());
        bus = EventBus.getDefault();
        bus.register(this);
        Log.i(TAG, param.get("type") + " call with " + peer);
        handler.postDelayed(minute, ANSWER);
        return null;
    }

    private void minute() {
        bus.post(video ? new VideoBeginFeeBean(true, false) : new AudioBeginFeeBean(true, false));
        handler.postDelayed(minute, MINUTE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEnd(VideoEndFeeBean end) {
        if (end.isEnd() && video) hangUp();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioEnd(AudioEndFeeBean end) {
        if (end.isEnd() && !video) hangUp();
    }

    /** The user on the other end of the call going on, or null when there is none. */
    public static String peer() {
        return current == null ? null : current.peer;
    }

    /** Ends the call going on, as its hang-up button does. */
    public static void hangUp() {
        TUICallingService call = current;
        if (call == null) return;
        current = null;
        call.handler.removeCallbacks(call.minute);
        call.bus.unregister(call);
        call.bus.post(new VideoAudioFinishBean(true));
        Log.i(TAG, "call with " + call.peer + " ended");
    }
}
