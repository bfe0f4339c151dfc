/*
 * Displays the static howtouse layout; MainActivity opens it from its info view, and back returns
 * there.
 */
package ixneren.earnmoneydaily.earnmoneyonlinedaily;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;

public class Howtouse extends AppCompatActivity {

    InterstitialAd interstitial;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.howtouse);



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
