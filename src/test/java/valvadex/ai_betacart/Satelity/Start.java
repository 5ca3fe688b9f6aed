/*
 * Starts the launcher activity found through the package manager rather than by a fixed class
 * name, then takes it through setup(). It draws the laid-out decor view into an ARGB bitmap and
 * writes that as PNG. It prints which class was started.
 */
package valvadex.ai_betacart.Satelity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host here: the manifest's MAIN/LAUNCHER activity, whose
 * window is saved to target/start.png. Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no MAIN/LAUNCHER activity.
        Intent nova = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(nova.getComponent().getClassName()).asSubclass(Activity.class), nova).setup().get();
        View okno = activity.getWindow().getDecorView();
        // createBitmap throws on zero width or height, so this depends on the layout done by
        // setup().
        Bitmap obraz = Bitmap.createBitmap(okno.getWidth(), okno.getHeight(), Bitmap.Config.ARGB_8888);
        okno.draw(new Canvas(obraz));
        // The path is relative to the working directory; try-with-resources closes the file even
        // if compress throws.
        try (FileOutputStream soubor = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            obraz.compress(Bitmap.CompressFormat.PNG, 100, soubor);
        }
        System.out.println("Started " + nova.getComponent().getClassName() + "; picture: target/start.png");
    }
}
