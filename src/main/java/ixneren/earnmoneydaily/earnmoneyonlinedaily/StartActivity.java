/*
 * Sends the launch to one of two screens and then closes itself, so it never stays on the back
 * stack.
 */
package ixneren.earnmoneydaily.earnmoneyonlinedaily;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher. Opens PIN setup while no "mypin" is stored in "freemoney", else the PIN gate.
 */
public class StartActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contains only checks that the key exists, so whatever value is stored selects the PIN
        // gate.
        boolean hasPin = getSharedPreferences("freemoney", MODE_PRIVATE).contains("mypin");
        startActivity(new Intent(this, hasPin ? EnterpinActivity.class : MyApLock.class));
        finish();
    }
}
