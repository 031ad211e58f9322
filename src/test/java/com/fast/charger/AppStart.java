package com.fast.charger;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start on its only host here: Robolectric creates the Application and the manifest's
 * launcher activity, as a phone's launcher would, and the app runs its own flow. Each screen the
 * app brings to the front is printed with its visible texts; the screen where it settles is drawn
 * to target/screen.png. Not part of the tests: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        Phone phone = new Phone();
        phone.onScreen(activity -> System.out.println(
                activity.getClass().getName() + ": " + String.join(" | ", phone.texts())));
        phone.launch().wait(10000);
        Activity settled = phone.top();
        View screen = settled.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("settled on " + settled.getClass().getName() + ", drawn to target/screen.png");
    }
}
