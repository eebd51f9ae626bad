/*
 * Starts the app as the launcher would and prints the first real screen as text. start() resolves
 * the launch intent, builds that activity, waits for the next activity it starts and launches that
 * one too. launch() builds, sets up and shows an activity for an intent's component, and print()
 * walks its view tree, showing each text view and each list's items by resource id name.
 */
package com.prinevan.deshbhaktishayarihindi;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric is the app's host here. Launches the manifest's MAIN/LAUNCHER activity,
 * follows the activity it starts as the system would, and prints that screen. Run it with
 * mvn -q test -Dtest=StartApp; it is not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launching " + intent.getComponent().getShortClassName());
        launch(intent);

        Intent next = null;
        // The launcher activity starts the next screen later, so this polls every 100 ms for up to
        // 10000 ms; the assertion turns a timeout into a readable failure.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the launcher activity started nothing", next);
        Activity screen = launch(next);
        System.out.println("Screen " + next.getComponent().getShortClassName() + ":");
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the component named in the intent is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static void print(View view, String indent) {
        // Views without an id print with no name.
        String name = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        // AdapterView is tested before ViewGroup because it is one too; its items come from the
        // adapter, so rows that were never laid out still print.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            System.out.println(indent + view.getClass().getSimpleName() + name + ":");
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println(indent + "  - " + list.getItemAtPosition(i));
            }
        } else if (view instanceof TextView) {
            // Buttons and edit fields are TextViews too and print here with their text.
            System.out.println(indent + view.getClass().getSimpleName() + name + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
