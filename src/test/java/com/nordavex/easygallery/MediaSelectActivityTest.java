/*
 * Checks that the media picker holds a multi-select to its maximum. It opens the picker from a
 * plain activity through MediaSelectorManager, takes the Intent that activity started, and builds
 * MediaSelectActivity from it. It then taps three of the four photo cells and confirms. The
 * callback given to openSelectMediaWithConfig collects the file paths, and with maxNum 2 only the
 * first two taps are expected to survive.
 */
package com.nordavex.easygallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.easygallery.media.MediaSelectorManager;
import com.nordavex.easygallery.media.bean.PhotoVideoInfo;
import com.nordavex.easygallery.media.enumtype.DVMediaType;
import com.nordavex.easygallery.media.ui.activity.MediaSelectActivity;
import com.nordavex.mybird.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaSelectActivityTest {

    @Test
    public void noMoreThanMaxNumCanBePicked() {
        // The device's media: four photos in the camera folder.
        File[] photos = new File[4];
        for (int i = 0; i < 4; i++) photos[i] = new File("/sdcard/DCIM/Camera/IMG_" + i + ".jpg");
        Gallery.holds(photos);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        MediaSelectorManager.openSelectMediaWithConfig(caller,
                MediaSelectorManager.getDefaultListConfigBuilder().mediaType(DVMediaType.PHOTO).multiSelect(true)
                        .maxNum(2).minNum(1).build(),
                infos -> {
                    for (PhotoVideoInfo info : infos) picked.add(info.getFilePath());
                });
        // Robolectric records a started activity but does not launch it, so the picker is built
        // here by hand from the Intent the caller recorded.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        MediaSelectActivity picker = Robolectric.buildActivity(MediaSelectActivity.class, intent).setup().get();
        // Runs everything queued on the main looper, so the list is filled before its item count
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = picker.findViewById(R.id.gallery_rv_media);
        assertEquals(4, list.getAdapter().getItemCount());

        for (int i = 0; i < 3; i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            item.performClick();
        }
        picker.findViewById(R.id.gallery_tv_sure).performClick();

        // No looper idle follows the confirm click, so the callback must have run inside
        // performClick; the third tap adds nothing.
        assertEquals(List.of("/sdcard/DCIM/Camera/IMG_0.jpg", "/sdcard/DCIM/Camera/IMG_1.jpg"), picked);
    }
}
