/*
 * Exercises the profile form in its create and update modes, the balance-gated link to bank
 * details, and the bank form itself. Both forms share one rejection toast. Every accepted submit
 * is checked by reading the "freemoney" keys back and by the screen started next.
 */
package ixneren.earnmoneydaily.earnmoneyonlinedaily;

import static ixneren.earnmoneydaily.earnmoneyonlinedaily.Screens.next;
import static ixneren.earnmoneydaily.earnmoneyonlinedaily.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Shown by both MobNo_Activity and Updatebank for any rejected input.
     */
    private static final String INVALID = "Fill All Fileld Correctly..something Wrong...";

    /**
     * Sets all three fields, so each call replaces the previous values.
     */
    private static void fill(Activity form, String mobile, String name, String email) {
        ((EditText) form.findViewById(R.id.U_mobileno)).setText(mobile);
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.email)).setText(email);
    }

    /**
     * A stored profile puts the form into update mode. The balance varies, from 40 to 2000, so the
     * tests can check that it is kept and compare it against the bank threshold.
     */
    private static void storeProfile(String balance) {
        prefs().edit().putString("mobileno", "9876543210").putString("name", "Asha")
                .putString("email", "asha@example.com").putString("totalmoney", balance).commit();
    }

    @Test
    public void createStoresTheProfileWithAStartingBalance() {
        MobNo_Activity form = Robolectric.setupActivity(MobNo_Activity.class);
        // A nine-digit mobile number is rejected while ten digits pass, and an empty name is
        // rejected too; neither rejection stores anything.
        fill(form, "987654321", "Asha", "asha@example.com");
        form.findViewById(R.id.Btn_submit).performClick();
        assertEquals(INVALID, ShadowToast.getTextOfLatestToast());
        fill(form, "9876543210", "", "asha@example.com");
        form.findViewById(R.id.Btn_submit).performClick();
        assertEquals(INVALID, ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("mobileno"));
        assertNull(next(form));

        fill(form, "9876543210", "Asha", "asha@example.com");
        form.findViewById(R.id.Btn_submit).performClick();
        assertEquals("9876543210", prefs().getString("mobileno", null));
        assertEquals("Asha", prefs().getString("name", null));
        assertEquals("asha@example.com", prefs().getString("email", null));
        // Creating a profile also sets the starting balance to "5".
        assertEquals("5", prefs().getString("totalmoney", null));
        assertEquals(MainActivity.class.getName(), next(form));
    }

    @Test
    public void updateKeepsTheBalance() {
        storeProfile("40");
        MobNo_Activity form = Robolectric.setupActivity(MobNo_Activity.class);
        // Update mode fills in the stored values, hides the submit button and shows the update
        // button and the bank link.
        assertEquals("Asha", ((EditText) form.findViewById(R.id.name)).getText().toString());
        assertEquals(View.INVISIBLE, form.findViewById(R.id.Btn_submit).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.Btn_update).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.txtupdatebankd).getVisibility());

        // An empty email blocks the update, and the old name stays stored.
        fill(form, "9876543211", "Asha K", "");
        form.findViewById(R.id.Btn_update).performClick();
        assertEquals(INVALID, ShadowToast.getTextOfLatestToast());
        assertEquals("Asha", prefs().getString("name", null));

        fill(form, "9876543211", "Asha K", "k@example.com");
        form.findViewById(R.id.Btn_update).performClick();
        assertEquals("Updated Sucesfully...", ShadowToast.getTextOfLatestToast());
        assertEquals("9876543211", prefs().getString("mobileno", null));
        assertEquals("Asha K", prefs().getString("name", null));
        assertEquals("k@example.com", prefs().getString("email", null));
        // Updating rewrites the three profile keys but leaves "totalmoney" as it was.
        assertEquals("40", prefs().getString("totalmoney", null));
        assertEquals(MainActivity.class.getName(), next(form));
    }

    @Test
    public void bankLinkNeedsABalanceOver2000() {
        // 2000 is not enough and 2001 opens Updatebank, so the balance must be strictly above
        // 2000.
        storeProfile("2000");
        MobNo_Activity form = Robolectric.setupActivity(MobNo_Activity.class);
        form.findViewById(R.id.txtupdatebankd).performClick();
        assertTrue(ShadowToast.showedToast("Your Earning Less than Threshold Value"));
        assertTrue(ShadowToast.showedToast("Cross The threshold value and update Bank details"));
        assertNull(next(form));

        // The balance is read again on each click, since raising it after setup changes the
        // outcome.
        prefs().edit().putString("totalmoney", "2001").commit();
        form.findViewById(R.id.txtupdatebankd).performClick();
        assertEquals(Updatebank.class.getName(), next(form));
    }

    @Test
    public void bankDetailsNeedBothFields() {
        // Opened directly, without going through the balance gate.
        Updatebank bank = Robolectric.setupActivity(Updatebank.class);
        EditText account = bank.findViewById(R.id.accountno);
        EditText ifsc = bank.findViewById(R.id.ifsc);
        account.setText("123456789");
        // With only the account number filled, nothing is stored and the form stays open.
        bank.findViewById(R.id.Btn_submit).performClick();
        assertEquals(INVALID, ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("accountno"));
        assertFalse(bank.isFinishing());

        ifsc.setText("SBIN0001234");
        // With both fields filled, both keys are stored and the form finishes.
        bank.findViewById(R.id.Btn_submit).performClick();
        assertEquals("Updated Sucesfully...", ShadowToast.getTextOfLatestToast());
        assertEquals("123456789", prefs().getString("accountno", null));
        assertEquals("SBIN0001234", prefs().getString("ifsc", null));
        assertTrue(bank.isFinishing());
    }
}
