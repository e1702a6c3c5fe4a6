/*
 * Starts each launcher activity of the app's package under Robolectric and prints a text dump of
 * it: the class name and title, then the texts of its content view in layout order. print walks
 * the view tree and reads list rows from the adapter rather than from the row views.
 */
package com.elnevan.Riyadu_Saliheen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as it runs here: each launcher activity that the manifest names, printing the
 * screen's title and the texts it shows. Not part of the test suite; the README runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class)).setup().get();
            // Runs what the activity posted to the main looper, so the dump shows its settled
            // state.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + info.activityInfo.name + ": " + activity.getTitle());
            print(activity.findViewById(android.R.id.content));
            System.out.println();
        }
    }

    private static void print(View view) {
        // ListView is checked before the ViewGroup case because it is a ViewGroup too, and its
        // child views hold only the rows that are laid out.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Prints only each item's first line: "1. Title\nbody" prints "1. Title".
                System.out.println(list.getAdapter().getItem(i).toString().split("\n")[0]);
            }
        } else if (view instanceof TextView) {
            // Buttons are TextViews, so their labels print here too.
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
