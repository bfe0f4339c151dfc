/*
 * Checks MainActivity against faked Android services: the balance label, the network warning, the
 * ad calls, the WhatsApp share credit, the install credit with its cap, and the buttons that open
 * other screens. Balances are stored as strings in "freemoney". Installs are simulated by adding
 * packages to Robolectric's package manager between a stop and a restart, and the restart makes
 * the activity notice them.
 */
package ixneren.earnmoneydaily.earnmoneyonlinedaily;

import static ixneren.earnmoneydaily.earnmoneyonlinedaily.Screens.next;
import static ixneren.earnmoneydaily.earnmoneyonlinedaily.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This is the same shadowed package manager that the activity queries, so packages added here
     * are visible to it.
     */
    private final PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();

    /**
     * Robolectric gives each test fresh preferences, so every test starts from a balance of "5".
     */
    @Before
    public void storeBalance() {
        prefs().edit().putString("totalmoney", "5").commit();
    }

    private static String balance(MainActivity main) {
        return ((TextView) main.findViewById(R.id.databalance)).getText().toString();
    }

    /**
     * Registering a PackageInfo with the shadow adds the package to the installed lists that the
     * activity reads.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(packages).installPackage(info);
    }

    @Test
    public void showsTheBalanceAndStoresTheAppCount() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("5$", balance(main));
        // The app count goes into a separate preferences file named "totalmoney", under the key
        // "totalapps", not into "freemoney".
        assertEquals(Integer.toString(packages.getInstalledApplications(0).size()),
                main.getSharedPreferences("totalmoney", Context.MODE_PRIVATE).getString("totalapps", null));
        // No toast here means Robolectric's default active network passes the connectivity check.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void warnsWithoutANetwork() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        ConnectivityManager connectivity = (ConnectivityManager)
                controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared before setup because the check runs while the activity is
        // created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        controller.setup();
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachTileAsksForAStartAppAd() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int[] tiles = {R.id.sa_1, R.id.sa_2, R.id.sa_3, R.id.sa_4, R.id.sa_5,
                R.id.sa_6, R.id.sa_7, R.id.sa_8, R.id.sa_9, R.id.sa_10};
        for (int tile : tiles) {
            main.findViewById(tile).performClick();
        }
        // Ten tile clicks give one SDK init but ten ad requests, so init is not repeated for each
        // click.
        assertEquals(1, ShadowLog.getLogsForTag("StartAppSDK").size());
        assertEquals(tiles.length, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void shareCreditsTwoOnlyWhenWhatsappIsInstalled() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.sharef).performClick();
        // With no app handling the WhatsApp send intent, the share is refused and the balance
        // stays at "5".
        assertEquals(" Whatsapp is not Installed ", ShadowToast.getTextOfLatestToast());
        assertEquals("5", prefs().getString("totalmoney", null));

        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registering ContactPicker with an ACTION_SEND text/plain filter lets the package-scoped
        // share intent resolve. The share then adds 2, so "5" becomes "7".
        shadowOf(packages).addActivityIfNotPresent(whatsapp);
        shadowOf(packages).addIntentFilterForActivity(whatsapp, filter);
        main.findViewById(R.id.sharef).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hi Best App"));
        assertEquals("7", prefs().getString("totalmoney", null));
        assertEquals("7$", balance(main));
    }

    @Test
    public void newInstallsCreditFiveBelowTheCap() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A restart with no new package credits nothing.
        controller.pause().stop().restart();
        assertEquals("5", prefs().getString("totalmoney", null));

        // Each new package credits 5: "5" becomes "10", a second restart with no install keeps
        // "10", and another install gives "15".
        install("com.example.installed");
        controller.pause().stop().restart();
        assertEquals("10", prefs().getString("totalmoney", null));
        assertEquals("10$", balance(controller.get()));
        controller.pause().stop().restart();
        assertEquals("10", prefs().getString("totalmoney", null));
        install("com.example.later");
        controller.pause().stop().restart();
        assertEquals("15", prefs().getString("totalmoney", null));

        // Near the cap: with "4995", a new install that would bring the amount to 5000 is refused
        // with a toast, and the amount is left unchanged.
        prefs().edit().putString("totalmoney", "4995").commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        install("com.example.another");
        controller.pause().stop().restart();
        assertEquals("Please Install more app get more money...", ShadowToast.getTextOfLatestToast());
        assertEquals("4995", prefs().getString("totalmoney", null));

        // With no stored amount, the credit starts from zero, so one install stores "5".
        prefs().edit().remove("totalmoney").commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        install("com.example.unset");
        controller.pause().stop().restart();
        assertEquals("5", prefs().getString("totalmoney", null));
    }

    @Test
    public void helpOpensHowtouseAndBackClosesIt() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.info).performClick();
        assertEquals(Howtouse.class.getName(), next(main));
        Howtouse help = Robolectric.setupActivity(Howtouse.class);
        help.onBackPressed();
        assertTrue(help.isFinishing());
    }

    @Test
    public void profileAndFreeStorageOpenTheirScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.profile).performClick();
        assertEquals(MobNo_Activity.class.getName(), next(main));
        main.findViewById(R.id.gotorewcharge).performClick();
        assertEquals(Balance.class.getName(), next(main));
    }
}
