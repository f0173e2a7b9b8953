/*
 * Plays one video full screen from a path passed in the launching Intent. The static start method
 * stores the path under the "videoPath" extra, which onCreate reads. onCreate then sets up a
 * standard GSY player, routes its back button to onBackPressed and its fullscreen button to an
 * OrientationUtils helper, and starts playback. onPause and onResume pause and resume the player.
 * Both onBackPressed and onDestroy release every video through GSYVideoManager.
 */
package com.nordavex.easygallery.media.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.nordavex.easygallery.R;

/**
 * VideoPlayerGalleryActivity 视频播放
 */
public class VideoPlayerGalleryActivity extends AppCompatActivity {

    private static final String TAG = VideoPlayerGalleryActivity.class.getSimpleName();

    private StandardGSYVideoPlayer playerView;
    /**
     * Created in onCreate after the player exists; onDestroy and onBackPressed null-check it
     * before use.
     */
    private OrientationUtils orientationUtils;

    /**
     * @param context   上下文
     * @param videoPath 视频路径
     */
    public static void start(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoPlayerGalleryActivity.class);
        // The key must match the one read back in onCreate, or the player gets a null path.
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 沉浸式设置
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        setContentView(R.layout.activity_video_player_gallery);
        playerView = findViewById(R.id.player_view);// 获取视频播放
        String videoUrl = getIntent().getStringExtra("videoPath");
        playerView.setUp(videoUrl, true, "视频播放");
        playerView.getTitleTextView().setVisibility(View.VISIBLE);// 设置显示标题
        playerView.getBackButton().setVisibility(View.VISIBLE);// 设置返回键
        // 切屏touch事件设置
        playerView.setIsTouchWiget(true);
        // Routing the on-screen back button through onBackPressed means it also leaves landscape
        // first, instead of closing the screen at once.
        playerView.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 外部辅助的切屏，帮助带重力感应
        orientationUtils = new OrientationUtils(this, playerView);
        // resolveByClick lets the helper toggle between portrait and landscape.
        playerView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        // 设置显示比例为默认
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        // 开始播放
        playerView.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerView.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerView.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != orientationUtils)
            orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only clicks the fullscreen button, which goes through resolveByClick
        // and returns to portrait. The activity stays open until a later back press.
        if (null != orientationUtils && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            playerView.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        playerView.setVideoAllCallBack(null);
        // Clearing callbacks and releasing players before finishing stops playback events from
        // reaching a closing activity.
        GSYVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

}
