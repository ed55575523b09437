/*
 * Runs the app once for inspection. BackendServer.start with port 0 picks a free port, and its url
 * goes into the stub.server property before any screen is built. SplashActivity is then built, the
 * main looper is advanced, and show lays out, draws and saves the window and any dialog. The
 * server is stopped on every exit path.
 */
package com.normerix.wizard.knowledgewizard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.normerix.wizard.knowledgewizard.ui.home.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stub.server.BackendServer;

/**
 * Starts the app as its host would: the backend stand-in on a free port of this machine, then
 * SplashActivity under Robolectric. Prints the screen and dialog that show and saves each as a PNG
 * in target/. Run it with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0, "stubs/seed.json");
        System.setProperty("stub.server", server.url());
        System.out.println("backend stand-in at " + server.url());
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Advancing the looper 2000 ms lets posted work due within that time run first; this
            // is what brings up the dialog checked below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            show("screen", splash.getClass().getSimpleName(), splash.getWindow().getDecorView(), "target/splash.png");
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog returns null when no dialog was ever shown, and isShowing skips one
            // that was already dismissed.
            if (dialog != null && dialog.isShowing()) {
                show("dialog", dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView(), "target/splash-dialog.png");
            }
        } finally {
            // In finally so that the server's port is released even when building the activity or
            // writing a file throws.
            server.stop();
        }
    }

    private static void show(String what, String name, View view, String file) throws Exception {
        // A width of zero means the view was never laid out. It is then measured AT_MOST the
        // screen size and laid out at its measured size; w360dp-h640dp at xhdpi (2x) gives limits
        // of 720 by 1280 pixels.
        if (view.getWidth() == 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(view.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // createBitmap throws for a zero width or height, so a view that measures to nothing fails
        // here.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Gray fills whatever the view leaves transparent, so those areas are visible in the PNG.
        canvas.drawColor(Color.GRAY);
        view.draw(canvas);
        // mkdirs creates the target folder if it is missing. The quality value 100 has no effect
        // for PNG, which is lossless.
        new File(file).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(what + ": " + name + " -> " + file);
    }
}
