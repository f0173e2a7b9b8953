/*
 * Binds a custom voice message: a bubble whose width grows with duration, a seconds label and a
 * tap that plays the audio from its server path. Playback goes through the shared AudioPlayer
 * singleton. While it plays, the speaker icon animates, and a completion callback resets the icon.
 * Only one clip plays at a time, and tapping the clip that is already playing stops it.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundCustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;

public class SoundCustomMessageHolder extends MessageContentHolder {

    /**
     * The pixel widths are computed once, when the class loads, from dp values of 60 and 250.
     */
    private static final int AUDIO_MIN_WIDTH = ScreenUtil.getPxByDp(60);
    private static final int AUDIO_MAX_WIDTH = ScreenUtil.getPxByDp(250);
    private TextView audioTimeText;
    private ImageView audioPlayImage;
    private LinearLayout audioContentView;

    public SoundCustomMessageHolder(View itemView) {
        super(itemView);
        audioTimeText = itemView.findViewById(R.id.audio_time_tv);
        audioPlayImage = itemView.findViewById(R.id.audio_play_iv);
        audioContentView = itemView.findViewById(R.id.audio_content_ll);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_audio;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        String soundServicePath = "";
        int soundDuration = 0;
        if (msg instanceof SoundCustomMessageBean) {
            SoundCustomMessageBean giftMessageBean = (SoundCustomMessageBean) msg;
            soundServicePath = giftMessageBean.getSoundServicePath();
            // The stored duration is in milliseconds and is truncated to whole seconds, so 2500
            // becomes 2. Non-sound beans keep an empty path and 0 seconds.
            soundDuration = giftMessageBean.getSoundDuration()/1000;
        }

        ViewGroup.LayoutParams audioParams = msgContentFrame.getLayoutParams();
        // The width is 60 dp plus 6 dp per second. A 10 s clip gives 120 dp. The 250 dp cap is
        // first reached at 32 s, since 60 + 32*6 = 252 dp.
        audioParams.width = AUDIO_MIN_WIDTH + ScreenUtil.getPxByDp(soundDuration * 6);
        if (audioParams.width > AUDIO_MAX_WIDTH) {
            audioParams.width = AUDIO_MAX_WIDTH;
        }
        msgContentFrame.setLayoutParams(audioParams);

        // The two apostrophes after the seconds value mark the duration, so 12 s shows as 12''.
        audioTimeText.setText(soundDuration + "''");

        // 处理语音播放的动画
        final String finalSoundServicePath = soundServicePath;
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If any clip is playing, it is stopped first. If that clip was this message, the
                // tap only stops it. Otherwise playback switches to this message.
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay();
                    if (TextUtils.equals(AudioPlayer.getInstance().getPath(), finalSoundServicePath)) {
                        return;
                    }
                }
                audioPlayImage.setImageResource(R.drawable.play_voice_message);
                if (msg.isSelf()) {
                    // Outgoing bubbles rotate the icon 180 degrees so it faces the other way. Each
                    // icon change repeats the rotation.
                    audioPlayImage.setRotation(180);
                }
                // play_voice_message must be an AnimationDrawable for this cast to succeed.
                final AnimationDrawable animationDrawable = (AnimationDrawable) audioPlayImage.getDrawable();
                animationDrawable.start();
                // Starting playback hides the unread marker that the base holder manages.
                unreadAudioText.setVisibility(View.GONE);
                AudioPlayer.getInstance().startPlay(finalSoundServicePath, new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {
                        // The icon reset is posted to the view so it runs on the UI thread,
                        // whichever thread delivers the completion.
                        audioPlayImage.post(new Runnable() {
                            @Override
                            public void run() {
                                animationDrawable.stop();
                                // Playback ends on the static frame of the speaker icon.
                                audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
                                if (msg.isSelf()) {
                                    audioPlayImage.setRotation(180);
                                }
                            }
                        });

                    }

                });
            }
        });
    }
}
