package com.telteria.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.live.ui.GuideAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The start of the app on this machine (the README's start command), not a test: with the backend
 * stand-in running, it opens the launcher activity of the manifest as a device would, lets each
 * screen run, goes on to the screen it starts, and pages through the guide and taps its last page
 * as a user would. It writes what the last screen shows to the file the setting telteria.screen
 * names (default target/screen.txt, the view tree as text) and beside it as a PNG.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);

        Activity shown = null;
        for (Intent next = launch; next != null; next = nextScreen()) {
            System.out.println("[start] " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            shown = Robolectric.buildActivity(screen, next).setup().get();
            run(Duration.ofSeconds(5));
            if (shown instanceof GuideAct) {
                tapLastGuidePage((GuideAct) shown);
            }
        }
        File text = new File(System.getProperty("telteria.screen", "target/screen.txt"));
        try (PrintWriter out = new PrintWriter(text, StandardCharsets.UTF_8.name())) {
            out.println(shown.getClass().getName());
            dump(shown.getWindow().getDecorView(), "", out);
        }
        View root = shown.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File(text.getPath().replaceAll("\\.txt$", "") + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] the screen is written to " + text + " and " + png);
    }

    /** Lets the main thread run for a while in real time, so that the server's answers arrive. */
    private static void run(Duration time) throws InterruptedException {
        for (long i = 0; i < time.toMillis() / 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private static Intent nextScreen() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    private static void tapLastGuidePage(FragmentActivity guide) throws InterruptedException {
        ViewPager pager = findPager(guide.getWindow().getDecorView());
        int last = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(last);
        run(Duration.ofMillis(500));
        for (Fragment page : guide.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("index", -1) == last) {
                page.getView().performClick();
            }
        }
        run(Duration.ofMillis(500));
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager pager = findPager(((ViewGroup) view).getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    private static void dump(View view, String indent, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                // an id made in code
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
