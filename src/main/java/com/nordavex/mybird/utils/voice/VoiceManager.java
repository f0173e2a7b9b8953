/*
 * Owns at most one MediaRecorder and one MediaPlayer at a time, and starting either first releases
 * the previous one. Progress comes from two runnables that repost themselves on a main-looper
 * Handler: recordTick measures real time elapsed since the start, and playTick reads the player's
 * position. Each runnable stops once its recorder or player field is cleared. Listeners can be
 * swapped at any time, and a null listener just skips the notifications.
 */
package com.nordavex.mybird.utils.voice;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.Locale;

/**
 * 语音录制(MediaRecorder，AAC/m4a)与播放(MediaPlayer)。时间以秒为单位，每秒回调一次进度，
 * strTime 为 "时:分:秒"，strTimeMinuteSecond 为 "分:秒"
 */
public class VoiceManager {
    private static final String TAG = "VoiceManager";
    private static final long TICK = 1000;
    private static VoiceManager instance;

    /**
     * Both ticks, and so recDoing, recVoiceGrade and playDoing, run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private MediaPlayer player;
    private String recordPath;
    private long recordStart;
    private VoicePlayCallBack playCallBack;
    private VoiceRecordCallBack recordCallBack;

    public interface VoicePlayCallBack {
        void voiceTotalLength(long time, String strTime, String strTimeMinuteSecond);

        void playDoing(long time, String strTime, String strTimeMinuteSecond);

        void playPause();

        void playStart();

        void playFinish();
    }

    public interface VoiceRecordCallBack {
        void recDoing(long time, String strTime, String strTimeMinuteSecond);

        void recVoiceGrade(int grade);

        void recStart(boolean init);

        void recPause(String str);

        void recFinish(long length, String strLength, String path);
    }

    private VoiceManager() {
    }

    public static synchronized VoiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceManager();
        }
        return instance;
    }

    public void setVoicePlayListener(VoicePlayCallBack callBack) {
        playCallBack = callBack;
    }

    public void setVoiceRecordListener(VoiceRecordCallBack callBack) {
        recordCallBack = callBack;
    }

    /**
     * 在目录 dirPath 下新建语音文件并开始录音
     */
    public void startVoiceRecord(String dirPath) {
        // An earlier recording still running is released without stop, so it gets no recFinish.
        releaseRecorder();
        recordPath = new File(dirPath, "voice_" + System.currentTimeMillis() + ".m4a").getPath();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.e(TAG, "startVoiceRecord: " + e);
            releaseRecorder();
            return;
        }
        recordStart = SystemClock.elapsedRealtime();
        if (recordCallBack != null) recordCallBack.recStart(true);
        handler.postDelayed(recordTick, TICK);
    }

    /**
     * 结束录音，回调 recFinish(秒数, 时长文字, 文件路径)
     */
    public void stopVoiceRecord() {
        if (recorder == null) return;
        // The length is rounded to whole seconds: a 2,600 ms recording reports 3, while its last
        // recDoing tick said 2.
        long length = Math.round((SystemClock.elapsedRealtime() - recordStart) / 1000.0);
        try {
            // stop throws a RuntimeException when too little audio was captured, for example right
            // after start. It is logged, and recFinish still fires with the path.
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "stopVoiceRecord: " + e);
        }
        releaseRecorder();
        if (recordCallBack != null) recordCallBack.recFinish(length, strTime(length), recordPath);
    }

    private final Runnable recordTick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) return;
            long time = (SystemClock.elapsedRealtime() - recordStart) / 1000;
            if (recordCallBack != null) {
                // getMaxAmplitude gives the peak since the previous call, or 0 on the first call.
                // The grade is 20 times log10 of that peak, so 1,000 gives 60 and 32,767 gives 90.
                // Values up to 1 give 0, which keeps log10 away from zero.
                int amplitude = recorder.getMaxAmplitude();
                recordCallBack.recVoiceGrade(amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0);
                recordCallBack.recDoing(time, strTime(time), strTimeMinuteSecond(time));
            }
            // The callback may have stopped the recording.
            if (recorder != null) handler.postDelayed(this, TICK);
        }
    };

    private void releaseRecorder() {
        // Removing the queued tick first ends the once-a-second updates as soon as the recorder
        // goes away.
        handler.removeCallbacks(recordTick);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    /**
     * 播放本地文件或网络地址；先停止正在播放的语音。播放完或出错时回调 playFinish
     */
    public void startPlay(String path) {
        stopPlay();
        MediaPlayer mediaPlayer = new MediaPlayer();
        // player is set before prepareAsync, so a stopPlay during preparation releases this player
        // and its prepared listener does not run.
        player = mediaPlayer;
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            // The duration is rounded to whole seconds: 4,600 ms reports 5.
            long total = Math.round(mp.getDuration() / 1000.0);
            if (playCallBack != null) {
                playCallBack.voiceTotalLength(total, strTime(total), strTimeMinuteSecond(total));
                playCallBack.playStart();
            }
            handler.postDelayed(playTick, TICK);
        });
        mediaPlayer.setOnCompletionListener(mp -> finishPlay());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            finishPlay();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener, and playFinish fires once.
            return true;
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "startPlay: " + e);
            // A bad path or source fails here synchronously and still ends with playFinish, even
            // though playStart never fired.
            finishPlay();
        }
    }

    /**
     * 停止播放，不回调
     */
    public void stopPlay() {
        handler.removeCallbacks(playTick);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void finishPlay() {
        // The player is released before playFinish, so the listener may start another playback
        // from inside the callback.
        stopPlay();
        if (playCallBack != null) playCallBack.playFinish();
    }

    private final Runnable playTick = new Runnable() {
        @Override
        public void run() {
            if (player == null) return;
            // The position is truncated to whole seconds, so 2,999 ms shows 2.
            long time = player.getCurrentPosition() / 1000;
            if (playCallBack != null) playCallBack.playDoing(time, strTime(time), strTimeMinuteSecond(time));
            if (player != null) handler.postDelayed(this, TICK);
        }
    };

    private static String strTime(long seconds) {
        // For example, 3,725 seconds formats as 01:02:05. Locale.US keeps the digits ASCII
        // whatever the device language.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private static String strTimeMinuteSecond(long seconds) {
        // Minutes are not wrapped into hours, so 3,725 seconds gives 62:05.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
