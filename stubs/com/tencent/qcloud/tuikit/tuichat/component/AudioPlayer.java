// Stands in for the chat UI kit's AudioPlayer: plays one sound at a time through MediaPlayer and reports its end
// (false when it fails or is stopped).
package com.tencent.qcloud.tuikit.tuichat.component;

import android.media.MediaPlayer;

public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();
    private MediaPlayer player;
    private String path;
    private Callback callback;

    public static AudioPlayer getInstance() {
        return instance;
    }

    public void startPlay(String path, Callback callback) {
        stopPlay();
        this.path = path;
        this.callback = callback;
        try {
            player = new MediaPlayer();
            player.setOnCompletionListener(mp -> finish(true));
            player.setOnErrorListener((mp, what, extra) -> {
                finish(false);
                return true;
            });
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            finish(false);
        }
    }

    public void stopPlay() {
        finish(false);
    }

    /**
     * Counts as playing from the start of a sound until it ends, fails or is stopped; the public
     * kit's player asks MediaPlayer.isPlaying() instead.
     */
    public boolean isPlaying() {
        return player != null;
    }

    public String getPath() {
        return path;
    }

    private void finish(boolean success) {
        if (player != null) {
            player.release();
            player = null;
        }
        Callback done = callback;
        callback = null;
        if (done != null) done.onCompletion(success);
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }
}
