package com.selvevex.chamber;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's host for the start command: Robolectric starts EventApp and the manifest's launcher
 * activity, as a user's device would, against the stand-ins. The optional steps (property
 * "steps": "id=text" types into a field, "click=id" taps a view, "restart" starts the app's
 * launcher again, separated by ";") act on the screen shown; then the texts on the screen and the
 * last message shown are printed, and a PNG of the screen is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    private Activity screen;

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.selvevex.chamber");
        launcher.setComponent(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.getComponentName());
        show(launcher);
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isEmpty()) continue;
            String[] part = step.split("=", 2);
            if (part[0].equals("restart")) {
                show(launcher);
            } else if (part[0].equals("click")) {
                screen.findViewById(id(part[1])).performClick();
            } else {
                ((EditText) screen.findViewById(id(part[0]))).setText(part[1]);
            }
            settle();
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        if (org.robolectric.shadows.ShadowToast.getLatestToast() != null) {
            System.out.println("Message: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private int id(String name) {
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    private void show(Intent intent) throws Exception {
        screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        settle();
    }

    /** Lets replies arrive for two seconds, following each activity the screen starts. */
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            waitFor(() -> true);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                show(next);
                return;
            }
            Thread.sleep(100);
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) System.out.println("  " + text);
            else if (hint != null) System.out.println("  [" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
