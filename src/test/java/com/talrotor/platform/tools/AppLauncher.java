/*
 * Runs as a JUnit class under Robolectric, but is driven from main, which runs its single test and
 * exits with 0 or 1. launch starts AppServer on the port of BuildConfig.SERVER_ROOT and picks the
 * activity from a system property or from the manifest. It builds that activity, lets queued work
 * run and prints the decor view tree, plus that of a showing dialog. It then draws both into a PNG
 * file. The fixed qualifiers give a 360x640dp screen at xhdpi, which is a 720x1280-pixel screen.
 */
package com.talrotor.platform.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.talrotor.platform.BuildConfig;
import com.talrotor.stubserver.AppServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the stand-in server (stubs/server), then the app's launcher activity in Robolectric's
 * sandbox, prints the view tree with texts, and writes a PNG drawn with Robolectric's native
 * graphics.
 * Not a test (surefire's default includes don't match the name): run its main().
 *   system properties: launcher.activity (class name, default: the manifest's MAIN/LAUNCHER),
 *                      launcher.png (default target/screen.png)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    public static void main(String[] args) {
        // JUnitCore honours the RunWith and Config annotations, so launch runs inside the same
        // Robolectric sandbox a test would.
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Failure traces have already gone to stderr; the exit code lets a calling script tell
        // success from failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // The port of the configured server root is used, so the app's requests reach this server;
        // a URI without a port yields -1 from getPort.
        AppServer.start(java.net.URI.create(BuildConfig.SERVER_ROOT).getPort());
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent;
        String name = System.getProperty("launcher.activity");
        // An empty property counts as unset and falls back to the manifest's launcher activity.
        if (name != null && !name.isEmpty()) {
            intent = new Intent().setClassName(ctx, name);
        } else {
            intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs work posted during startup before the view tree is read, so texts set by callbacks
        // show in the dump.
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + cls.getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        dump(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            dump(dialog.getWindow().getDecorView(), "");
        }

        // A relative path is resolved against the working directory, and missing parent
        // directories are created before writing.
        File png = new File(System.getProperty("launcher.png", "target/screen.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        // createBitmap rejects a zero width or height, so this needs a decor view that has been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Centres the dialog on the screen: a 600x400 dialog over a 720x1280 root is drawn at
            // offset (60, 440).
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png);
    }

    /**
     * Prints one line per view: its class, id name or number, any text, a visibility mark, and
     * bounds relative to its parent. Children follow, indented by two more spaces per level.
     */
    private static void dump(View v, String indent) {
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry throw NotFoundException, so the raw number is printed
                // instead.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
                sb.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " [gone]" : " [invisible]");
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
