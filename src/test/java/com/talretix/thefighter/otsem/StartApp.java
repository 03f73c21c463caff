/*
 * Runs WallpaperActivity under Robolectric with native graphics and reports what it shows. The
 * window's view tree is printed as an indented outline, and the decor view is drawn into a bitmap
 * and written out as a PNG. Any dialog still showing afterwards is printed the same way. Nothing
 * is asserted, so the output is only for reading.
 */
package com.talretix.thefighter.otsem;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The README's start command: launches WallpaperActivity, prints what is on its screen and saves
 * a screenshot to target/start.png; a dialog over it is printed too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        print(decor, "");
        // The bitmap takes the decor's size after layout, and NATIVE graphics mode is what makes
        // draw produce real pixels. The target directory must already exist, or the
        // FileOutputStream constructor throws FileNotFoundException.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
        // getLatestDialog can return null when no dialog was ever shown, hence the null check
        // before isShowing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Over it, a dialog:");
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    /**
     * Prints one line per view, depth first, indenting two spaces per level of nesting. A TextView
     * adds its quoted text, and any visibility other than VISIBLE, whether INVISIBLE or GONE, is
     * marked hidden.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + text + shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
