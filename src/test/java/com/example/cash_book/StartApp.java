package com.example.cash_book;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the manifest's launcher activity in Robolectric, lets its
 * timers and the looper run, follows each activity that it starts and prints the activity that shows
 * with its visible texts; on the first-run screens it chooses an item and goes on. Then it starts the
 * app a second time. Not part of the test suite; run with -Dtest=StartApp.
 */
public class StartApp {
    @Test
    public void start() {
        // The classes are looked up without being initialized, so a partial build prints a note
        // and stops instead of failing.
        for (String name : new String[]{"com.example.cash_book.MyApplication",
                "com.example.cash_book.addataplace.ad.SpalshActivity"}) {
            try {
                Class.forName(name, false, StartApp.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println("== not built yet: " + name + " (README, excluded files)");
                return;
            }
        }
        // Running the Robolectric class through JUnitCore means its failures are only printed and
        // this command itself still passes.
        org.junit.runner.Result result = org.junit.runner.JUnitCore.runClasses(Screens.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) {
            System.out.println("== stopped: " + failure.getTrace());
        }
    }

    /** Runs the app in Robolectric from its launcher. */
    @RunWith(RobolectricTestRunner.class)
    public static class Screens {
        /**
         * Bounds the walk so a loop of screens cannot run forever. A screen that gets answered
         * waits twice, each wait up to 30 looper seconds.
         */
        private static final int MAX_SCREENS = 12;
        private static final int MAX_SECONDS_PER_SCREEN = 30;

        @Test
        public void screens() throws Exception {
            // The user allows notifications when the first-run screen asks.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            // Both starts share one sandbox, so the second run sees whatever state the first one
            // left.
            System.out.println("== first start: " + String.join(" -> ", run(launcherIntent())));
            System.out.println("== second start: " + String.join(" -> ", run(launcherIntent())));
        }

        /**
         * Shows each screen from the given launch on, following the activities that it starts. A
         * screen that waits for the user (the first-run language and currency screens) gets the
         * second item of its list chosen and its Next (or Done) button pressed, when it lies within
         * the window; the purchase offer is closed.
         */
        public static List<String> run(Intent launch) throws Exception {
            List<String> shown = new ArrayList<>();
            while (launch != null && shown.size() < MAX_SCREENS) {
                // An intent with no component is resolved by the system and may go to another app,
                // so the walk ends there.
                if (launch.getComponent() == null) {
                    System.out.println("== asks the system: " + launch.getAction());
                    break;
                }
                Class<? extends Activity> type;
                try {
                    type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    System.out.println("== not built yet: " + launch.getComponent().getClassName()
                            + " (README, excluded files)");
                    break;
                }
                // Runs create, start, resume and visible, as a real launch would.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launch).setup();
                Activity activity = controller.get();
                // Waiting before printing lets timers on the screen run first, such as those that
                // start the next screen.
                launch = waitForNext(activity);
                shown.add(type.getSimpleName());
                System.out.println("== " + type.getName() + (activity.isFinishing() ? " (finishing)" : ""));
                for (String text : visibleTexts(activity.getWindow().getDecorView())) {
                    System.out.println("   " + text);
                }
                // A screen is answered only when it started nothing by itself, and the wait then
                // repeats once.
                if (launch == null && chooseAndGoOn(activity)) {
                    launch = waitForNext(activity);
                }
            }
            return shown;
        }

        private static Intent waitForNext(Activity activity) throws InterruptedException {
            Intent next = null;
            for (int second = 0; second < MAX_SECONDS_PER_SCREEN && next == null; second++) {
                // Advances the looper clock by one second of timers. The real sleep gives
                // background threads time to post, and the second idle runs what they posted.
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                // Each started intent is taken once, so it is read once per round.
                next = shadowOf(activity).getNextStartedActivity();
            }
            return next;
        }

        private static boolean chooseAndGoOn(Activity activity) {
            androidx.recyclerview.widget.RecyclerView list = find(activity, "recycaler", "rvCurrency");
            // The second child is chosen only when it lies wholly on screen, where a user could
            // tap it.
            if (list != null && list.getChildCount() > 1 && onScreen(list.getChildAt(1))) {
                clickable(list.getChildAt(1)).performClick();
                System.out.println("   [chose: " + visibleTexts(list.getChildAt(1)) + "]");
            }
            // Names are tried in order, and the first one on screen is pressed.
            View button = find(activity, "btnNext", "btnDone", "btnClosed");
            if (button == null) {
                return false;
            }
            System.out.println("   [pressed: " + visibleTexts(button) + "]");
            // False when the button has no listener; launch then stays null and the walk ends.
            return button.performClick();
        }

        public static View clickable(View view) {
            // Returns the first descendant that has a listener, or the view itself when none is
            // found.
            if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
                return view;
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = clickable(((ViewGroup) view).getChildAt(i));
                if (child.hasOnClickListeners()) {
                    return child;
                }
            }
            return view;
        }

        @SuppressWarnings("unchecked")
        private static <T extends View> T find(Activity activity, String... names) {
            for (String name : names) {
                // getIdentifier returns 0 for an unknown name, so ids absent from this build are
                // skipped.
                int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                View view = id == 0 ? null : activity.findViewById(id);
                if (view != null && onScreen(view)) {
                    return (T) view;
                }
            }
            return null;
        }

        /** True when the whole view lies within the window, where a user can press it. */
        public static boolean onScreen(View view) {
            android.graphics.Rect shown = new android.graphics.Rect();
            // Comparing the visible rect with the full size excludes views cut off at the window
            // edge.
            return view.isShown() && view.getGlobalVisibleRect(shown)
                    && shown.width() == view.getWidth() && shown.height() == view.getHeight();
        }

        public static Intent launcherIntent() {
            android.app.Application app = RuntimeEnvironment.getApplication();
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            // The first launcher activity found is used; with none in the manifest, get(0) throws.
            return new Intent(main).setClassName(app, found.get(0).activityInfo.name);
        }

        public static List<String> visibleTexts(View view) {
            List<String> texts = new ArrayList<>();
            // An invisible or gone view gives no text, and neither do any of its children.
            if (view == null || view.getVisibility() != View.VISIBLE) {
                return texts;
            }
            // Buttons and edit texts extend TextView, so their text is taken here too.
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) {
                    texts.add(text.toString());
                }
            } else if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
                texts.add("[" + view.getContentDescription() + "]"); // an image button's word
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    texts.addAll(visibleTexts(group.getChildAt(i)));
                }
            }
            return texts;
        }
    }
}
