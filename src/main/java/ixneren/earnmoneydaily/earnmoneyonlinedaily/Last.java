/*
 * Shows one fixed layout and handles no input; BalanceTest reaches it from the recharge button
 * when the stored amount is 951, just past 950.
 */
package ixneren.earnmoneydaily.earnmoneyonlinedaily;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * Screen that Balance opens once the stored amount is past its threshold. It only shows the last
 * layout.
 */
public class Last extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last);
    }
}
