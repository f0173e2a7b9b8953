/*
 * One activity with two modes, chosen by EXTRA_CAMERA. In camera mode it shows no layout. It
 * starts the system capture app, which writes into a cache file shared through a FileProvider, and
 * it hands back that file when the result is not empty. In list mode it loads photos and videos
 * from MediaStore into folders, shows one folder as a grid, and keeps the selection across folder
 * switches. Every successful path ends in deliver. Settings, loader and listener all come from
 * MediaSelectorManager, so one of its open methods must have stored them first.
 */
package com.nordavex.easygallery.media.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Files.FileColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordavex.easygallery.R;
import com.nordavex.easygallery.media.MediaSelectorManager;
import com.nordavex.easygallery.media.bean.FolderInfo;
import com.nordavex.easygallery.media.bean.MediaInfo;
import com.nordavex.easygallery.media.bean.PhotoVideoInfo;
import com.nordavex.easygallery.media.common.ImageLoader;
import com.nordavex.easygallery.media.config.DVCameraConfig;
import com.nordavex.easygallery.media.config.DVListConfig;
import com.nordavex.easygallery.media.enumtype.DVMediaType;
import com.nordavex.easygallery.media.enumtype.PhotoVideoType;
import com.nordavex.easygallery.media.listener.OnItemClickListener;
import com.nordavex.easygallery.media.utils.GalleryConstant;
import com.nordavex.easygallery.media.utils.LayoutManagerHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册选择: 列出MediaStore中的图片/视频, 最多选择maxNum个;
 * 或(EXTRA_CAMERA)启动系统相机拍照/录像. 结果交给MediaSelectorManager的OnSelectMediaListener.
 */
public class MediaSelectActivity extends Activity implements OnItemClickListener {
    /**
     * A boolean extra; true selects camera mode, and it is read once in onCreate.
     */
    public static final String EXTRA_CAMERA = "camera";
    /**
     * Bundle key for cameraFile, so the target path survives the activity being recreated while
     * the camera app is in front.
     */
    private static final String STATE_CAMERA_FILE = "cameraFile";
    private static final int REQUEST_CAMERA = 1;

    private final MediaSelectorManager manager = MediaSelectorManager.getInstance();
    /**
     * Index 0 is always the all-media folder. The other folders follow in the order of their
     * newest item.
     */
    private final ArrayList<FolderInfo> folders = new ArrayList<>();
    /**
     * Chosen items from all folders, in the order they were checked. contains and remove match by
     * identity, which works because each item is one instance shared by the all-media folder and
     * its own folder.
     */
    private final ArrayList<MediaInfo> selected = new ArrayList<>();
    /**
     * The on-screen folder's own list, not a copy; the adapter reads every row from it.
     */
    private ArrayList<MediaInfo> shown = new ArrayList<>();
    private DVListConfig config;
    private MediaAdapter adapter;
    private TextView tvFolder;
    private TextView tvSure;
    /**
     * The current capture target; it is set only in camera mode.
     */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            // A fresh launch starts the camera. After recreation the camera app is already
            // running, so only its target file is restored.
            if (savedInstanceState == null) startCamera();
            else cameraFile = (File) savedInstanceState.getSerializable(STATE_CAMERA_FILE);
            // Camera mode skips all list setup, so config, the adapter and the views stay null.
            return;
        }
        // The list path needs openSelectMediaWithConfig to have stored this config.
        config = manager.getListConfig();
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.gallery_activity_media_select);
        getWindow().setStatusBarColor(config.statusBarColor);
        findViewById(R.id.gallery_title_bar).setBackgroundColor(config.titleBgColor);
        ImageView back = findViewById(R.id.gallery_iv_back);
        back.setImageResource(config.backResourceId);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.gallery_tv_title);
        title.setText(config.title);
        title.setTextColor(config.titleTextColor);
        tvFolder = findViewById(R.id.gallery_tv_folder);
        tvFolder.setTextColor(config.rightTitleTextColor);
        tvFolder.setVisibility(config.rightTitleVisibility);
        tvFolder.setOnClickListener(v -> chooseFolder());
        TextView preview = button(R.id.gallery_tv_preview, config.preBtnText, config.preBtnTextColor, config.preBtnBgResource);
        preview.setVisibility(config.hasPreview && config.multiSelect ? View.VISIBLE : View.GONE);
        preview.setOnClickListener(v -> preview());
        tvSure = button(R.id.gallery_tv_sure, config.sureBtnText, config.sureBtnTextColor, config.sureBtnBgResource);
        tvSure.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
        tvSure.setOnClickListener(v -> sure());
        RecyclerView recyclerView = findViewById(R.id.gallery_rv_media);
        recyclerView.setLayoutManager(LayoutManagerHelper.getGridLayoutManager(this, config.listSpanCount, RecyclerView.VERTICAL));
        adapter = new MediaAdapter();
        recyclerView.setAdapter(adapter);
        // Order matters here. Folders must be loaded before folders.get(0), which always exists
        // because the all-media folder is added even with no media. The adapter and tvSure must
        // exist before onFolderCheck and updateSure use them.
        loadFolders();
        onFolderCheck(folders.get(0));
        updateSure();
    }

    private TextView button(int id, String text, int color, int bgResource) {
        TextView button = findViewById(id);
        button.setText(text);
        button.setTextColor(color);
        // 0 keeps the background from the layout.
        if (bgResource != 0) button.setBackgroundResource(bgResource);
        return button;
    }

    /**
     * 第一个文件夹为全部, 其后按所在目录分组, 新的在前
     */
    private void loadFolders() {
        FolderInfo all = new FolderInfo(config.rightTitleText);
        // Keeps insertion order, so folders appear in the order in which their first, newest item
        // was read.
        Map<String, FolderInfo> buckets = new LinkedHashMap<>();
        String image = String.valueOf(FileColumns.MEDIA_TYPE_IMAGE);
        String video = String.valueOf(FileColumns.MEDIA_TYPE_VIDEO);
        // Builds the IN list: PHOTO gives only the image type, VIDEO only the video type, and
        // anything else both types joined by a comma.
        String types = config.mediaType == DVMediaType.PHOTO ? image
                : config.mediaType == DVMediaType.VIDEO ? video : image + "," + video;
        // try-with-resources closes the cursor. A null cursor gives an empty album rather than an
        // error, because the loop checks for it.
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{FileColumns.DATA, FileColumns.MEDIA_TYPE, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME},
                FileColumns.MEDIA_TYPE + " IN (" + types + ")", null, FileColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the projection: 0 is the path, 1 the media type, 2 the
                // folder name. Any type other than video becomes a photo.
                MediaInfo info = new MediaInfo(cursor.getString(0),
                        cursor.getInt(1) == FileColumns.MEDIA_TYPE_VIDEO ? PhotoVideoType.VIDEO : PhotoVideoType.PHOTO);
                all.getMediaInfos().add(info);
                // A missing folder name becomes the text null, so those items still share one
                // group.
                String bucket = String.valueOf(cursor.getString(2));
                if (!buckets.containsKey(bucket)) buckets.put(bucket, new FolderInfo(bucket));
                buckets.get(bucket).getMediaInfos().add(info);
            }
        }
        folders.add(all);
        folders.addAll(buckets.values());
    }

    private void chooseFolder() {
        String[] names = new String[folders.size()];
        for (int i = 0; i < names.length; i++) {
            // Each choice shows the folder name with its item count, for example name (12).
            names[i] = folders.get(i).getName() + " (" + folders.get(i).getMediaInfos().size() + ")";
        }
        // which is the tapped row, and it matches the folders order because names was built in
        // that order.
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> onFolderCheck(folders.get(which))).show();
    }

    private void preview() {
        if (selected.isEmpty()) return;
        LinearLayout row = new LinearLayout(this);
        // Each preview is a square two thirds of the screen width: 720 px on a screen 1080 px
        // wide.
        int size = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        for (MediaInfo info : selected) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(imageView, new LinearLayout.LayoutParams(size, size));
            display(info, imageView);
        }
        HorizontalScrollView scrollView = new HorizontalScrollView(this);
        scrollView.addView(row);
        new AlertDialog.Builder(this).setView(scrollView).show();
    }

    private void display(MediaInfo info, ImageView imageView) {
        ImageLoader loader = manager.getImageLoader();
        // A loader set on the manager takes priority; otherwise Glide loads the file path
        // directly.
        if (loader != null) loader.displayImage(this, info, imageView);
        else Glide.with(this).load(new File(info.getFilePath())).into(imageView);
    }

    private void updateSure() {
        // Appends the chosen and allowed counts to the label, for example (2/9).
        tvSure.setText(config.sureBtnText + "(" + selected.size() + "/" + config.maxNum + ")");
    }

    private void sure() {
        if (selected.size() < config.minNum) {
            Toast.makeText(this, "至少选择" + config.minNum + "个", Toast.LENGTH_SHORT).show();
            return;
        }
        deliver(selected);
    }

    /**
     * 先结束本页, 调用方即为最上层页面, 再回调结果
     */
    private void deliver(List<MediaInfo> infos) {
        List<PhotoVideoInfo> result = new ArrayList<>();
        // Only path and type are passed on; the thumbnail path is dropped.
        for (MediaInfo info : infos) result.add(new PhotoVideoInfo(info.getFilePath(), info.getPhotoVideoType()));
        finish();
        manager.getListener().onSelectMedia(result);
    }

    @Override
    public void onItemClick(ArrayList<MediaInfo> datas, int position) {
        // Single-select path: the tapped item alone is delivered, and selected is left untouched.
        deliver(Collections.singletonList(datas.get(position)));
    }

    @Override
    public void onFolderCheck(FolderInfo folderInfo) {
        tvFolder.setText(folderInfo.getName());
        // Shares the folder's list rather than copying it. selected is kept, so checks persist
        // across folder switches.
        shown = folderInfo.getMediaInfos();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemCheck(MediaInfo mediaInfo, boolean isCheck) {
        // remove drops the matching instance; unchecking an item that isn't in the list changes
        // nothing.
        if (isCheck) selected.add(mediaInfo);
        else selected.remove(mediaInfo);
        updateSure();
    }

    @Override
    public boolean itemCheckEnabled(MediaInfo mediaInfo, int postion, boolean isCheck) {
        // Only adding is limited, and unchecking is allowed even at the limit. With maxNum 9 and 9
        // chosen, a tenth tap gets a toast and no change.
        if (isCheck && selected.size() >= config.maxNum) {
            Toast.makeText(this, "最多只能选择" + config.maxNum + "个", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void startCamera() {
        DVCameraConfig camera = manager.getCameraConfig();
        boolean video = camera.mediaType == DVMediaType.VIDEO;
        // Prefers the external cache and falls back to the internal cache when external storage is
        // unavailable.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // The name uses the current time. The extension records the kind, which onActivityResult
        // reads back.
        cameraFile = new File(dir, "DV_" + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        // The authority has to match a FileProvider declared with this package name and suffix.
        // The write grant lets the camera app save into the file.
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, GalleryConstant.PACKAGE_NAME + ".contentProvider", cameraFile))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // A limit is sent only for video with a positive maxDuration; 0 leaves the length up to
        // the camera app.
        if (video && camera.maxDuration > 0) intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, camera.maxDuration);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved in list mode too, where it is null; camera mode reads it back in onCreate.
        outState.putSerializable(STATE_CAMERA_FILE, cameraFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or an OK with nothing written, just closes the screen. A missing
        // file also counts as empty, because File.length returns 0 for it.
        if (resultCode == RESULT_OK && cameraFile.length() > 0) {
            // The kind comes from the extension that startCamera chose.
            boolean video = cameraFile.getName().endsWith(".mp4");
            deliver(Collections.singletonList(new MediaInfo(cameraFile.getPath(), video ? PhotoVideoType.VIDEO : PhotoVideoType.PHOTO)));
        } else {
            finish();
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final ImageView check;
        final View videoTag;

        Holder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.gallery_iv_thumb);
            check = itemView.findViewById(R.id.gallery_iv_check);
            videoTag = itemView.findViewById(R.id.gallery_tv_video);
        }
    }

    /**
     * 多选时点击切换选中(先问itemCheckEnabled), 单选时点击即选定
     */
    private class MediaAdapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item_media, parent, false);
            // Makes cells square: the list width divided by the column count, for example 1080 / 3
            // = 360 px tall. Before the list has a width, the layout's own height stays.
            if (parent.getWidth() > 0) view.getLayoutParams().height = parent.getWidth() / config.listSpanCount;
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            MediaInfo info = shown.get(position);
            display(info, holder.thumb);
            holder.videoTag.setVisibility(info.getPhotoVideoType() == PhotoVideoType.VIDEO ? View.VISIBLE : View.GONE);
            holder.check.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
            // Rebound after each toggle through notifyItemChanged, so the icon always follows
            // selected.
            holder.check.setImageResource(selected.contains(info) ? config.checkIconResource : config.unCheckIconResource);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time instead of bind time, because rows can move
                // after they are bound.
                int index = holder.getAdapterPosition();
                if (!config.multiSelect) {
                    onItemClick(shown, index);
                    return;
                }
                // A tap checks an unchosen item and unchecks a chosen one.
                boolean isCheck = !selected.contains(info);
                if (itemCheckEnabled(info, index, isCheck)) {
                    onItemCheck(info, isCheck);
                    // Only the tapped cell redraws; onItemCheck has already updated the confirm
                    // label.
                    notifyItemChanged(index);
                }
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
