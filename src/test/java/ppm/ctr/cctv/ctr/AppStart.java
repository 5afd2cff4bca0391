package ppm.ctr.cctv.ctr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;

/**
 * The start command (README): not a test, so Surefire runs it only when named (-Dtest=AppStart).
 * It starts the app as Android does, prints the screen it lands on and saves a screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        System.out.println("Server replacement at " + server.baseUrl());
        Activity screen = next(launch(), LoginActivity.class);
        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        // The matcher always returns false, so every view is visited. Empty fields print their
        // hint in brackets.
        find(root, v -> {
            if (v instanceof TextView && v.isShown()) {
                TextView t = (TextView) v;
                System.out.println("  " + (t.getText().length() > 0 ? t.getText() : "[" + t.getHint() + "]"));
            }
            return false;
        });
        // The root is given an exact 1080×1920 size before drawing; without measure and layout it
        // may have no size and draw nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, so target/ must exist when it runs.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
