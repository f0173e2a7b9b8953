/*
 * Runs the whole app under Robolectric as a scripted phone user. start() sets up the server
 * address, the installed version, the cameras and the gallery, launches the manifest's launcher
 * activity, then plays each step through play(). The activity stack deque is the shared state:
 * launch pushes a new front and pauses the old one, while finishTop pops the front, forwards a
 * pending result through forResult and resumes the activity below. settle() is the loop every step
 * relies on: between slices of looper time it feeds network callbacks, runs services, and launches
 * or finishes one activity at a time. Views are found from root(), which prefers a showing popup,
 * then a dialog, then the front activity.
 */
package com.nordavex.mybird;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.mybird.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start without a device: starts the server stand-in, boots the app from the manifest's launcher
 * activity and plays the phone, one step a line from the file -Dapp.steps=FILE:
 * starts and stops the services the app names; a popup window in front takes the taps as a dialog does.
 * show | tap NAME | type NAME TEXT | scroll NAME DY | back | wait MS | shot FILE.png | restart (the app again from its icon)
 * | reset (the server back to its seed: it forgets the sessions of users made since)
 * It starts and stops the services the app names; a popup window in front takes the taps as a dialog does.
 * -Dapp.versionName=V: the version the phone has installed (the manifest's by default).
 * Not part of the plain test run: mvn -B -q test -Dtest=AppLauncher -Dapp.steps=steps.txt
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppLauncher.Recorder.class)
public class AppLauncher {

    /** Started activities, the one in front last. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean is true only when -Dapp.log=true; logcat output then goes to standard
        // out.
        if (Boolean.getBoolean("app.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        // Set before the first launch, so any code that reads api.url at start already sees the
        // address AppServer.start() returned.
        System.setProperty("api.url", AppServer.start());
        String installed = System.getProperty("app.versionName");
        // Only with -Dapp.versionName: the string is written into the package manager's own record
        // for this package, so the package info returned for the app carries it.
        if (installed != null) shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = installed;
        // Cameras and gallery media are registered before the first activity exists, so its first
        // screen already sees them.
        camera();
        gallery();
        restart();
        String file = System.getProperty("app.steps", "");
        // Without a steps file the run is a single show of the first screen.
        List<String> steps = file.isEmpty() ? List.of("show") : Files.readAllLines(Paths.get(file));
        for (String step : steps) {
            // Blank lines and lines whose first character is # are skipped; every other step is
            // echoed, trimmed, then played.
            if (step.isBlank() || step.startsWith("#")) continue;
            System.out.println("> " + step);
            play(step.trim());
        }
    }

    /**
     * Splits the step into at most three parts so the last keeps its spaces: "type name a b" gives
     * p = [type, name, "a b"]. Steps that change the app break out to a 500 ms settle. Show, wait,
     * shot, restart and reset return instead, and restart and wait settle on their own.
     */
    private void play(String step) throws Exception {
        String[] p = step.split(" ", 3);
        switch (p[0]) {
            case "show": show(); return;
            // Everything after "tap " is the name, so "tap Sign in" looks up "Sign in".
            case "tap": tap(step.substring(4)); break;
            // With no text the field is cleared; a view that is not an EditText fails the cast.
            case "type": ((EditText) find(p[1])).setText(p.length > 2 ? p[2] : ""); break;
            case "back": back(); break;
            case "scroll": scroll(find(p[1]), Integer.parseInt(p[2])); break;
            case "wait": settle(Long.parseLong(p[1])); return;
            case "shot": shot(p[1]); return;
            case "restart": restart(); return;
            case "reset": AppServer.reset(); return;
            default: throw new IllegalArgumentException("unknown step: " + step);
        }
        settle(500);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK makes launch destroy every stacked activity before the launcher
     * activity is built; the 1000 ms settle then lets the first screen load.
     */
    private void restart() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launch(launch);
        settle(1000);
    }

    /**
     * The deque's last element is the front; callers need a non-empty stack, and settle stops once
     * it empties.
     */
    private Activity top() {
        return stack.peekLast().get();
    }

    private void launch(Intent intent) throws Exception {
        // A camera request names no activity of the app; takePhoto answers it instead of building
        // one.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            takePhoto(intent);
            return;
        }
        // An implicit intent, such as a link for a browser, is only printed, since there is no
        // class to build.
        if (intent.getComponent() == null) {
            System.out.println("[opens outside the app: " + intent.getAction() + " " + intent.getData() + "]");
            return;
        }
        // CLEAR_TASK destroys every activity, front first; otherwise the front is only paused and
        // stopped, so finishTop can resume it later.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.pollLast().pause().stop().destroy();
        } else if (!stack.isEmpty()) {
            stack.peekLast().pause().stop();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume before it is pushed as
        // the new front.
        stack.add(Robolectric.buildActivity(type, intent).setup());
        // The request nextStarted saw is tied to the activity it started, so finishTop can hand
        // that activity's result back; clearing pending keeps it from attaching to a later launch.
        if (pending != null) forResult.put(stack.peekLast(), pending);
        pending = null;
        System.out.println("[started " + type.getSimpleName() + "]");
    }

    /** Lets the main looper and the app's background work run for ms, launching and finishing activities. */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        // Runs at least one turn, even for wait 0, and stops early once the last activity has
        // finished.
        do {
            // idleFor advances the looper's clock by 50 ms and runs what falls due; the 20 ms
            // sleep gives threads outside the looper real time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            network();
            services();
            Intent next = nextStarted();
            // At most one launch or one finish happens per turn, and each pushes the deadline to
            // at least 300 ms ahead: a launch at 450 ms into settle(500) keeps the loop running
            // until about 750 ms.
            if (next != null) {
                launch(next);
                end = Math.max(end, System.currentTimeMillis() + 300);
            } else if (!stack.isEmpty() && top().isFinishing()) {
                finishTop();
                end = Math.max(end, System.currentTimeMillis() + 300);
            }
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    /**
     * Holds the callbacks and receivers already notified, so each hears of the network only once,
     * however many settle turns pass.
     */
    private final Set<Object> told = new HashSet<>();

    /**
     * As a phone on a network does, tells each newly registered network callback that the network is there,
     * and hands each new connectivity receiver the sticky connectivity broadcast.
     */
    private void network() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (told.add(callback)) callback.onAvailable(cm.getActiveNetwork());
        }
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Only receivers whose filter has CONNECTIVITY_ACTION get it, as a bare intent with no
            // extras.
            if (w.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION) && told.add(w.broadcastReceiver)) {
                w.broadcastReceiver.onReceive(w.context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
    }

    /**
     * Holds one controller per service class name, so a service started twice is created once and
     * gets onStartCommand twice.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /** Runs each service the app starts (onCreate once, then onStartCommand) and destroys each it stops. */
    @SuppressWarnings("unchecked")
    private void services() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent i; (i = app.getNextStartedService()) != null; ) {
            String name = i.getComponent().getClassName();
            ServiceController<? extends Service> c = services.get(name);
            if (c == null) {
                services.put(name, c = Robolectric.buildService((Class<? extends Service>) Class.forName(name), i).create());
                System.out.println("[started service " + i.getComponent().getShortClassName() + "]");
            }
            // Every start passes flags 0 and start id 1, along with the intent of that start.
            c.withIntent(i).startCommand(0, 1);
        }
        for (Intent i; (i = app.getNextStoppedService()) != null; ) {
            // A stop for a service never started here has no controller and is ignored; a stopped
            // one is removed, so a later start creates it anew.
            ServiceController<? extends Service> c = services.remove(i.getComponent().getClassName());
            if (c != null) c.destroy();
        }
    }

    /**
     * Holds the for-result request until launch pairs it with the activity it starts; takePhoto
     * clears it, since the camera has no activity.
     */
    private ShadowActivity.IntentForResult pending;
    /** The request each activity started for a result answers, so nested ones answer their own caller. */
    private final Map<ActivityController<? extends Activity>, ShadowActivity.IntentForResult> forResult = new HashMap<>();

    private Intent nextStarted() {
        // Each stacked activity's started-for-result queue is checked from the oldest activity up,
        // and the first entry found is launched.
        for (ActivityController<? extends Activity> c : stack) {
            ShadowActivity.IntentForResult r = shadowOf(c.get()).getNextStartedActivityForResult();
            if (r != null) {
                // A request code below 0 marks a plain start that wants no result, so it never
                // becomes pending.
                if (r.requestCode >= 0) pending = r;
                // The same start is also queued on the application; popping it there keeps the
                // next call from launching it again.
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return r.intent;
            }
        }
        // Starts made from a context that is not one of the stacked activities appear only in the
        // application's queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void finishTop() {
        // The shadow is taken before destroy, so the result code and intent set by finish can
        // still be read.
        ActivityController<? extends Activity> done = stack.pollLast();
        ShadowActivity finished = shadowOf(done.get());
        done.pause().stop().destroy();
        System.out.println("[finished " + done.get().getClass().getSimpleName() + "]");
        // An empty stack means the app has left its last screen; settle then stops.
        if (stack.isEmpty()) return;
        ShadowActivity.IntentForResult request = forResult.remove(done);
        if (request != null) {
            // The result reaches the new front before it is started and resumed, the order a
            // device uses for onActivityResult.
            shadowOf(top()).receiveResult(request.intent, finished.getResultCode(), finished.getResultIntent());
        }
        stack.peekLast().start().resume();
    }

    private Dialog dialog() {
        // Only the latest dialog counts, and only while it is showing; an older dialog still on
        // screen is reached through find's loop over shown dialogs.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private PopupWindow popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w != null && w.isShowing() ? w : null;
    }

    /**
     * A showing popup comes first, then a showing dialog, then the front activity; back uses the
     * same order.
     */
    private View root() {
        if (popup() != null) return popup().getContentView();
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private void back() {
        Dialog d = dialog();
        // A popup is dismissed outright and a dialog gets onBackPressed; only with neither showing
        // is the key sent to the activity.
        if (popup() != null) popup().dismiss();
        else if (d != null) d.onBackPressed();
        else for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            // Sends a down and up pair of KEYCODE_BACK, as the hardware key does; if this finishes
            // the activity, the next settle sees it through isFinishing.
            top().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
    }

    /** The phone's cameras, back (0) and front (1), each recording 1080p video. */
    private static void camera() {
        // Each id gets a CameraInfo whose facing equals the id, and a 1080p camcorder profile
        // keyed to the same id.
        for (int id = 0; id < 2; id++) {
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            info.facing = id;
            org.robolectric.shadows.ShadowCamera.addCameraInfo(id, info);
            org.robolectric.shadows.ShadowCamcorderProfile.addProfile(id, android.media.CamcorderProfile.QUALITY_1080P,
                    org.robolectric.shadows.ShadowCamcorderProfile.createProfile(30, 6, 2, 2, 17000000, 30, 1920, 1080, 3, 96000, 48000, 2));
        }
    }

    /**
     * The phone's gallery in DCIM/Camera, newest first: a photo, a short video (640x360, 9 s, 256 KB: under the 2 MB
     * the app uploads unprocessed; the phone reads its size, length and first frame) and two more photos.
     */
    private static void gallery() throws Exception {
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File video = new File(camera, "VID_1.mp4");
        // The video's bytes are written after Gallery.holds, as 256 * 1024 = 262144 zero bytes,
        // which is the size the app reads.
        Gallery.holds(Gallery.photo(new File(camera, "IMG_3.jpg"), 480, 0xFFCC6633), video,
                Gallery.photo(new File(camera, "IMG_2.jpg"), 480, 0xFF33AA66), Gallery.photo(new File(camera, "IMG_1.jpg"), 480, 0xFF6655CC));
        Files.write(video.toPath(), new byte[256 * 1024]);
        Context app = RuntimeEnvironment.getApplication();
        // The content URI the app's own provider gives for the video; its authority is the package
        // name plus .contentProvider.
        String shared = androidx.core.content.FileProvider.getUriForFile(app, app.getPackageName() + ".contentProvider", video).toString();
        // Metadata is registered under both the file path and the content URI, so a read by either
        // name finds the same length and size.
        for (String source : new String[]{video.getPath(), shared}) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        }
        Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF996633);
        // The first frame is registered at time 0, and only under the file path.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, frame);
    }

    /** The phone's recorder: stopping a recording leaves a file at the output path it was given. */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void stop() {
            // The state is read before super.stop() changes it; only stopping a running recording
            // that has an output path writes the 16 * 1024 = 16384-byte file.
            boolean recording = getState() == STATE_RECORDING;
            super.stop();
            if (!recording || getOutputPath() == null) return;
            try {
                Files.write(Paths.get(getOutputPath()), new byte[16 * 1024]);
            } catch (java.io.IOException e) {
                // stop() cannot throw a checked exception, so a failed write is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            System.out.println("[recorder: " + getOutputPath() + "]");
        }
    }

    /** The phone's camera: a picture into the file of the caller's EXTRA_OUTPUT (the app's file provider), then RESULT_OK. */
    private void takePhoto(Intent intent) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3399CC);
        // The output URI's first path segment picks the directory and the rest is the file path
        // under it: segments [cache, photos, a.jpg] give getCacheDir()/photos/a.jpg.
        Uri out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Context app = RuntimeEnvironment.getApplication();
        List<String> path = out.getPathSegments();
        File dir;
        switch (path.get(0)) {
            case "files": dir = app.getFilesDir(); break;
            case "cache": dir = app.getCacheDir(); break;
            case "external_files": dir = app.getExternalFilesDir(null); break;
            case "external_cache": dir = app.getExternalCacheDir(); break;
            // Only these four roots are mapped; any other first segment fails the step.
            default: throw new IllegalArgumentException("camera output " + out);
        }
        try (OutputStream o = new FileOutputStream(new File(dir, String.join("/", path.subList(1, path.size()))))) {
            // A 64x64 bitmap of one color, written as JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        System.out.println("[camera: photo taken]");
        // The result goes straight to the front activity with no data intent, since the picture is
        // already in the file.
        shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, null);
        pending = null;
    }

    /** Taps the view named, or the link (clickable span) of that text. */
    private void tap(String name) {
        // find also matches a TextView by the text of one of its links; in that case the link's
        // own onClick runs rather than a click on the whole view.
        View v = find(name);
        ClickableSpan link = link(v, name);
        if (link != null) link.onClick(v);
        else click(v);
    }

    private static ClickableSpan link(View v, String name) {
        // Only a TextView whose text is Spanned can hold links, and the text a span covers must
        // equal name exactly.
        if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned)) return null;
        Spanned s = (Spanned) ((TextView) v).getText();
        for (ClickableSpan c : s.getSpans(0, s.length(), ClickableSpan.class)) {
            if (name.contentEquals(s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)))) return c;
        }
        return null;
    }

    /**
     * Taps the view or the first clickable one it is in; a cell of a list or grid as its item; when nothing takes the
     * tap, the title of a row that holds a switch taps that switch.
     */
    private void click(View v) {
        View title = v;
        // Walks up from the tapped view to the first clickable ancestor. A cell inside an
        // AdapterView is first offered to it as an item click at its position, and a handled item
        // click ends the tap.
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView<?> list) {
                int position = list.getPositionForView(v);
                if (list.performItemClick(v, position, list.getItemIdAtPosition(position))) return;
            }
            v = (View) v.getParent();
        }
        // With no clickable ancestor, the tapped view's siblings are scanned and the last shown
        // CompoundButton becomes the target.
        if (!v.isClickable() && title.getParent() instanceof ViewGroup row) {
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i) instanceof CompoundButton b && b.isShown()) v = b;
            }
        }
        // performClick returns false when no click listener ran, yet a CompoundButton has still
        // toggled, so a clickable one counts as tapped.
        if (!v.performClick() && !(v instanceof CompoundButton && v.isClickable())) throw new IllegalStateException("nothing to tap");
    }

    /** Scrolls the view by dy pixels; a list, as a finger's swipe does: down, a drag of dy, a rest, up. */
    private void scroll(View v, int dy) {
        if (!(v instanceof RecyclerView)) {
            v.scrollBy(0, dy);
            return;
        }
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        // The first move already passes the touch slop by one pixel in dy's direction, so the
        // whole dy is applied as drag; for dy 0, signum gives no offset.
        float slop = (ViewConfiguration.get(v.getContext()).getScaledTouchSlop() + 1) * Math.signum(dy);
        long start = SystemClock.uptimeMillis();
        touch(v, start, start, MotionEvent.ACTION_DOWN, x, y);
        // Eleven moves 16 ms apart carry the finger up by dy in tenths, so a positive dy moves
        // content as a swipe up does.
        for (int i = 0; i <= 10; i++) touch(v, start, start + 16 * (i + 1), MotionEvent.ACTION_MOVE, x, y - slop - dy * i / 10f);
        // Up comes 500 ms after down, long after the last move at 176 ms, so the release carries
        // little fling speed.
        touch(v, start, start + 500, MotionEvent.ACTION_UP, x, y - slop - dy);
    }

    private static void touch(View v, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        // Uses meta state 0; the event is recycled after dispatch to return it to MotionEvent's
        // pool.
        v.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The visible view whose id name or text is name: in the dialog if one shows, else in the screen. */
    private View find(String name) {
        // root() is searched first, then any other dialog still showing, then the activity beneath
        // a popup or dialog, so views behind it can still be found.
        View v = find(root(), name);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (v == null && d.isShowing()) v = find(d.getWindow().getDecorView(), name);
        }
        if (v == null && (dialog() != null || popup() != null)) v = find(top().getWindow().getDecorView(), name);
        if (v == null) throw new IllegalArgumentException("no view " + name);
        return v;
    }

    private View find(View v, String name) {
        // The search is depth-first in child order and the first match wins; a view not on screen
        // is skipped along with its whole subtree.
        if (!onScreen(v)) return null;
        // Matches the id's entry name, the exact text, the hint when the text is empty, or the
        // text of one of its links.
        if (name.equals(idName(v)) || v instanceof TextView && (name.contentEquals(((TextView) v).getText())
                || ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() != null && name.contentEquals(((TextView) v).getHint()))
                || link(v, name) != null) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shown, and on the current page of each pager it is in (the pages beside it are laid out too). */
    private static boolean onScreen(View v) {
        for (View page = v; page.getParent() instanceof View; page = (View) page.getParent()) {
            // Integer division turns a page's left edge into its index: left 2160 in a pager 1080
            // wide is page 2, kept only if that is the current item; a pager with width 0 is not
            // checked.
            if (page.getParent() instanceof androidx.viewpager.widget.ViewPager pager && pager.getWidth() > 0
                    && page.getLeft() / pager.getWidth() != pager.getCurrentItem()) return false;
        }
        return v.isShown();
    }

    private static String idName(View v) {
        try {
            // Ids made at runtime have no resource entry; the lookup then throws, and the view
            // counts as unnamed.
            return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Prints the front activity's name, then the latest toast, popup and dialog indented one
     * level, then the screen's tree at depth 0.
     */
    private void show() {
        System.out.println("screen: " + top().getClass().getSimpleName());
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            System.out.println("toast:");
            // A toast's view is not attached to the window, so isShown would reject it; only its
            // visibility is checked.
            dump(toast.getView(), 1, false);
        }
        if (popup() != null) {
            System.out.println("popup:");
            dump(popup().getContentView(), 1, true);
        }
        Dialog d = dialog();
        if (d != null) {
            System.out.println("dialog:");
            dump(d.getWindow().getDecorView(), 1, true);
        }
        dump(top().getWindow().getDecorView(), 0, true);
    }

    private void dump(View v, int depth, boolean shownOnly) {
        // A hidden view is skipped along with its subtree; a view with neither id nor text prints
        // nothing, but its children are still visited.
        if (shownOnly ? !onScreen(v) : v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        if (id != null || !text.isEmpty()) {
            // Prints one line per view: two spaces per level, the id or "-", the class, any quoted
            // text with newlines as spaces, and (on) or (off) for a CompoundButton, for example "
            // login Button "Sign in"" at depth 1.
            System.out.println("  ".repeat(depth) + (id == null ? "-" : id) + " " + v.getClass().getSimpleName()
                    + (text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\"")
                    + (v instanceof CompoundButton ? ((CompoundButton) v).isChecked() ? " (on)" : " (off)" : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, shownOnly);
        }
    }

    private void shot(String png) throws Exception {
        View root = top().getWindow().getDecorView();
        // The bitmap has the decor view's laid-out size; the screen is drawn first and any
        // overlays follow.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            // With a dialog showing, the screen is overlaid with one color and the dialog is drawn
            // centered: a 1080x1920 root and a 900x600 dialog give a shift of (90, 660).
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
        }
        if (popup() != null) {
            View pv = popup().getContentView().getRootView();
            // setMatrix(null) drops the dialog's shift, so the popup is centered on the screen too
            // rather than drawn at its real position.
            canvas.setMatrix(null);
            canvas.translate((root.getWidth() - pv.getWidth()) / 2f, (root.getHeight() - pv.getHeight()) / 2f);
            pv.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(png)) {
            // Writes a PNG at quality 100 to the given path, which resolves against the working
            // directory when relative.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[shot " + png + "]");
    }
}
