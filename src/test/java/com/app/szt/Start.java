/*
 * Depends on a launcher entry in the manifest and on a first screen with recycler, tv_title and a
 * tv_name in each row. The rows come from a request, so the test waits for them before printing
 * and drawing.
 */
package com.app.szt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubs.SignIn;

/** The app's start: launches it as a launcher does, prints its first screen, draws it to target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        SignIn.as("1001", "t1001", "7");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.app.szt");
        // setup runs create, start and resume and makes the window visible, so the views have a
        // size for drawing.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Wait.until(() -> recycler.getChildCount() > 0);
        System.out.println("title: " + ((TextView) activity.findViewById(R.id.tv_title)).getText());
        // Prints only the attached rows, not every adapter item.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            System.out.println("row: " + ((TextView) recycler.getChildAt(i).findViewById(R.id.tv_name)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes draw produce real pixels; target/ must exist under the
        // working directory.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/start.png"));
    }
}
