/*
 * run keeps one Activity field as the screen in front. It starts with the activity from the
 * package's launch intent and is replaced whenever show finds that the current activity has
 * started another. Each tap name is resolved to an id and clicked within front(), which is a
 * showing dialog if there is one and the activity's window otherwise. After the start and after
 * each tap, show advances the main looper, follows one started activity, prints the visible texts
 * and saves a PNG of the front window. The stub server is stopped in finally even when a step
 * throws.
 */
package com.bravalia.hindicalender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalia.hindicalender.weather.StubServers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host, Robolectric, as Android would: the launcher activity, then each activity it
 * starts. Prints the screen in front and writes target/screens/NN.png after the start and after each tap of
 * the views named (resource ids) in -Dtaps=a,b,c. Run with the README's command, not in the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostRun {

    private Activity activity;

    @Test
    public void run() throws Exception {
        stubserver.StubServer server = StubServers.start();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The launcher's class is loaded by name from the intent's component, so no activity
            // class is fixed here.
            activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            int shot = 0;
            show(shot++);
            for (String name : System.getProperty("taps", "").split(",")) {
                // Splitting an empty property gives [""], and empty names from stray commas are
                // skipped too.
                if (name.isEmpty()) continue;
                int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                View root = front();
                // getIdentifier returns 0 for an unknown name. The tap is then only reported, and
                // a screenshot is still taken.
                View view = id == 0 ? null : root.findViewById(id);
                System.out.println("== tap " + name + (view == null ? ": no such view on this screen" : ""));
                if (view != null) view.performClick();
                show(shot++);
            }
        } finally {
            server.stop();
        }
    }

    private View front() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so it is used only while it is showing.
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return activity.getWindow().getDecorView();
    }

    private void show(int shot) throws Exception {
        // Thirty rounds give about 3 s of looper time plus 1.5 s of real sleep. This lets work
        // from background threads post back and run before the screen is read.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Only one started activity is followed per shot, and getNextStartedActivity removes it
        // from the queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = front();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== screen " + shot + ": " + activity.getClass().getName() + "\n" + texts);
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured view still gets a
        // 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // %02d names the files 00.png, 01.png and so on.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d.png", shot)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped together with all its children. Non-empty
        // TextViews, buttons included, are listed under their id's entry name, or "-" when they
        // have no id.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
            texts.append("  [").append(name).append("] ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
