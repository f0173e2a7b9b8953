package com.nordavex.easygallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.easygallery.media.MediaSelectorManager;
import com.nordavex.easygallery.media.bean.PhotoVideoInfo;
import com.nordavex.easygallery.media.enumtype.DVMediaType;
import com.nordavex.easygallery.media.ui.activity.MediaSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaSelectActivityTest {

    /**
     * The device's media: four photos in the camera folder.
     */
    public static class DeviceMedia extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < 4; i++) {
                cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/IMG_" + i + ".jpg",
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "Camera"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void noMoreThanMaxNumCanBePicked() {
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        MediaSelectorManager.openSelectMediaWithConfig(caller,
                MediaSelectorManager.getDefaultListConfigBuilder().mediaType(DVMediaType.PHOTO).multiSelect(true)
                        .maxNum(2).minNum(1).build(),
                infos -> {
                    for (PhotoVideoInfo info : infos) picked.add(info.getFilePath());
                });
        Intent intent = shadowOf(caller).getNextStartedActivity();
        MediaSelectActivity picker = Robolectric.buildActivity(MediaSelectActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = picker.findViewById(R.id.gallery_rv_media);
        assertEquals(4, list.getAdapter().getItemCount());

        for (int i = 0; i < 3; i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            item.performClick();
        }
        picker.findViewById(R.id.gallery_tv_sure).performClick();

        assertEquals(List.of("/sdcard/DCIM/Camera/IMG_0.jpg", "/sdcard/DCIM/Camera/IMG_1.jpg"), picked);
    }
}
