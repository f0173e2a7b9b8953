/*
 * Serves a fixed list of files as MediaStore query results, so the app's gallery code sees them as
 * the phone's media. holds() replaces the static list and registers this provider under
 * MediaStore.AUTHORITY, and photo() writes single-colour images to put in that list. query() turns
 * each held file into one row, in list order. A name ending in .mp4 is typed as video and every
 * other file as an image, and types the selection does not name are dropped.
 */
package com.nordavex.mybird;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Files.FileColumns;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The phone's media store (MediaStore's provider): the files it holds, newest first, a .mp4 a video and the rest
 * photos, each in the folder its directory names; a query keeps the media types its selection names.
 */
public class Gallery extends ContentProvider {
    /**
     * Static, so it is shared by every provider instance and lasts across tests until holds() runs
     * again; before that, every query returns no rows.
     */
    private static final List<File> media = new ArrayList<>();

    /** The phone's media store holds these files, and no others. */
    public static void holds(File... files) {
        media.clear();
        media.addAll(Arrays.asList(files));
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** A square photo of size pixels in one colour, written to file (PNG when so named, else JPEG). */
    public static File photo(File file, int size, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90 only affects JPEG output; PNG compression is lossless and ignores it.
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : media) {
            int type = file.getName().endsWith(".mp4") ? FileColumns.MEDIA_TYPE_VIDEO : FileColumns.MEDIA_TYPE_IMAGE;
            // The selection is cut down to its digits and commas and split, so "media_type IN
            // (1,3)" becomes ["1","3"] and keeps both images and videos. args are never read, so
            // only numbers written into the selection itself count. A null selection keeps every
            // file.
            if (selection != null && !Arrays.asList(selection.replaceAll("[^0-9,]", "").split(",")).contains(String.valueOf(type))) continue;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                // Only these three columns are filled; any other projected column stays null. The
                // bucket name is the name of the file's parent folder.
                if (projection[i].equals(FileColumns.DATA)) row[i] = file.getPath();
                else if (projection[i].equals(FileColumns.MEDIA_TYPE)) row[i] = type;
                else if (projection[i].equals(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)) row[i] = file.getParentFile().getName();
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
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
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
