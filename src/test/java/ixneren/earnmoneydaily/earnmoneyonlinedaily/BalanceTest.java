/*
 * Drives Balance through Robolectric with a preset "totalmoney" value. It checks the title, the
 * amount shown, and where the recharge button leads on each side of 950.
 */
package ixneren.earnmoneydaily.earnmoneyonlinedaily;

import static ixneren.earnmoneydaily.earnmoneyonlinedaily.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    /**
     * The amount must be committed before setupActivity, because the screen has already shown it
     * by the time setup returns, as the first test reads.
     */
    private static Balance open(String amount) {
        prefs().edit().putString("totalmoney", amount).commit();
        return Robolectric.setupActivity(Balance.class);
    }

    @Test
    public void showsTheStoredAmountUnderItsTitle() {
        Balance balance = open("951");
        assertEquals("Free Storage", balance.getSupportActionBar().getTitle());
        assertEquals("951GB", ((TextView) balance.findViewById(R.id.finalbal)).getText().toString());
        assertEquals("Select Network Provider",
                ((Spinner) balance.findViewById(R.id.selectoperator)).getSelectedItem());
        // The home/up item finishes the screen instead of starting another one.
        balance.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(balance.isFinishing());
    }

    @Test
    public void over950OpensLast() {
        // With activity checking on, starting a screen that the manifest does not declare throws,
        // so this also proves that Last is declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Balance balance = open("951");
        balance.findViewById(R.id.Btn_Recharge).performClick();
        assertEquals(" Pleae Wait.... ", ShadowToast.getTextOfLatestToast());
        assertTrue(balance.isFinishing());
        Intent last = shadowOf(balance).getNextStartedActivity();
        assertEquals(Last.class.getName(), last.getComponent().getClassName());
        // Setting up Last from the captured intent shows that its layout inflates.
        Robolectric.buildActivity(Last.class, last).setup();
    }

    @Test
    public void upTo950GoesBackToMain() {
        // 950 is the boundary: it gets the three threshold toasts and a return to MainActivity,
        // while 951 in the test above opened Last.
        Balance balance = open("950");
        balance.findViewById(R.id.Btn_Recharge).performClick();
        assertEquals(3, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast(" Your Storage value less than Threshold Value "));
        assertTrue(ShadowToast.showedToast("Threshold Value 1000 GB "));
        assertTrue(ShadowToast.showedToast(" Install App and Increase your Storage "));
        assertTrue(balance.isFinishing());
        assertEquals(MainActivity.class.getName(), Screens.next(balance));

        // A missing amount takes the same route as a low one.
        prefs().edit().remove("totalmoney").commit();
        Balance unset = Robolectric.setupActivity(Balance.class);
        unset.findViewById(R.id.Btn_Recharge).performClick();
        assertEquals(MainActivity.class.getName(), Screens.next(unset));
    }
}
