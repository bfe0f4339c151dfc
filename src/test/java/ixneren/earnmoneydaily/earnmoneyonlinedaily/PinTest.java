/*
 * Covers the PIN flow: the launcher's choice between setup and gate, the length rule for a new
 * PIN, and unlocking with the stored one. Each screen is driven by clicks and judged by its toast,
 * by the "mypin" value and by the next screen it starts.
 */
package ixneren.earnmoneydaily.earnmoneyonlinedaily;

import static ixneren.earnmoneydaily.earnmoneyonlinedaily.Screens.next;
import static ixneren.earnmoneydaily.earnmoneyonlinedaily.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinTest {

    /**
     * Builds StartActivity from the manifest's own launch intent, which also proves StartActivity
     * is the launcher, and returns the class it started.
     */
    private String launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ixneren.earnmoneydaily.earnmoneyonlinedaily");
        Activity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(start.isFinishing());
        return next(start);
    }

    @Test
    public void launcherOpensPinSetupUntilAPinIsStored() {
        // Fresh preferences hold no PIN, so setup opens; once a PIN is stored, the gate opens
        // instead.
        assertEquals(MyApLock.class.getName(), launch());
        prefs().edit().putString("mypin", "1234").commit();
        assertEquals(EnterpinActivity.class.getName(), launch());
    }

    @Test
    public void pinSetupStoresFourOrMoreCharacters() {
        MyApLock lock = Robolectric.setupActivity(MyApLock.class);
        EditText pin = lock.findViewById(R.id.mlock);
        // The eye icon switches the field to plain text.
        lock.findViewById(R.id.vpasscodeimg).performClick();
        assertTrue(pin.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        // Three characters are rejected and four are accepted, so four is the shortest PIN kept.
        // On rejection nothing is stored and no screen opens.
        pin.setText("123");
        lock.findViewById(R.id.Btn_submit).performClick();
        assertEquals("Enter pin Grater than 3 number and Remember ", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("mypin"));
        assertNull(next(lock));

        pin.setText("1234");
        lock.findViewById(R.id.Btn_submit).performClick();
        assertEquals("1234", prefs().getString("mypin", null));
        assertEquals("Remeber Passcode...", ShadowToast.getTextOfLatestToast());
        // A new PIN leads on to the profile form, not to MainActivity.
        assertEquals(MobNo_Activity.class.getName(), next(lock));
    }

    @Test
    public void unlockNeedsTheStoredPin() {
        prefs().edit().putString("mypin", "1234").commit();
        EnterpinActivity gate = Robolectric.setupActivity(EnterpinActivity.class);
        EditText pin = gate.findViewById(R.id.pinpass);
        gate.findViewById(R.id.vpasscodeimg2).performClick();
        assertTrue(pin.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        // A wrong PIN only shows a toast; the gate stays open and starts nothing.
        pin.setText("4321");
        gate.findViewById(R.id.Btn_submit).performClick();
        assertEquals("Enter Correct passcode", ShadowToast.getTextOfLatestToast());
        assertNull(next(gate));

        // Only the exact stored string unlocks and opens MainActivity.
        pin.setText("1234");
        gate.findViewById(R.id.Btn_submit).performClick();
        assertEquals("Successfully...", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), next(gate));
    }
}
