/*
 * Reads app state back for the tests: the "freemoney" preferences that the activities write, and
 * the class of the next started activity not yet read.
 */
package ixneren.earnmoneydaily.earnmoneyonlinedaily;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

/** What the tests read back: the "freemoney" preferences and the screen an activity opened. */
final class Screens {
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("freemoney", Context.MODE_PRIVATE);
    }

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Consumes the intent it returns, so a second call gives the following start, or null when
        // none is left.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
