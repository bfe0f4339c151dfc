/*
 * Shows the balance stored in the "freemoney" preferences with a "GB" suffix, fills a provider
 * spinner, and loads an interstitial ad that is shown as soon as it finishes loading. The recharge
 * button compares the balance, read once in onCreate, against 950. Above it the button opens Last;
 * otherwise it shows three toasts and opens MainActivity. Both paths finish this activity, so back
 * does not return here.
 */
package ixneren.earnmoneydaily.earnmoneyonlinedaily;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Balance extends AppCompatActivity {
    InterstitialAd interstitial;
    TextView mobno;
    TextView totalbal;
    Button recharge;
    ArrayList<String> simprovarray;
    String gettdata;
    Spinner selectoperator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectsprovider);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Free Storage");

        mobno = findViewById(R.id.mobile_Number);
        totalbal=findViewById(R.id.finalbal);
        recharge=findViewById(R.id.Btn_Recharge);
        selectoperator=findViewById(R.id.selectoperator);

        // Position 0 holds a prompt, so the provider names start at index 1 of the adapter.
        simprovarray = new ArrayList<String>();
        simprovarray.add("Select Network Provider");
        simprovarray.add("Idea");
        simprovarray.add("Airtel");
        simprovarray.add("Vadafone");
        simprovarray.add("jio");
        simprovarray.add("Uninor");
        simprovarray.add("Relience");
        simprovarray.add("Aircel");
        simprovarray.add("Tata Docomo");
        simprovarray.add("Idea");

        ArrayAdapter<String> adapteroper =
                new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,simprovarray);
        selectoperator.setAdapter(adapteroper);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("");
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitial.loadAd(adRequest);

        // onAdLoaded calls displayInterstitial, so the ad appears over this screen as soon as
        // loading completes.
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }

        });

        // The balance is a decimal string under "totalmoney", also written by MainActivity and
        // MobNo_Activity; "0" is the default when nothing is stored. It is read only here, so
        // changes made elsewhere while this screen is open are not seen until the activity is
        // created again.
        gettdata = getSharedPreferences("freemoney", MODE_PRIVATE).getString("totalmoney", "0");
        totalbal.setText(gettdata+"GB");
        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comparison is strictly greater than 950: a stored "955" opens Last, while
                // "950" takes the else path.
                if (Integer.parseInt(gettdata) > 950) {
                    Toast.makeText(Balance.this, " Pleae Wait.... ",   Toast.LENGTH_LONG).show();

                    Intent bln = new Intent(Balance.this, Last.class);
                    startActivity(bln);
                    finish();

                }
                else {
                    // The toasts are queued and shown one after another. They keep showing after
                    // finish() because a toast is not tied to this activity's window.
                    Toast.makeText(Balance.this, " Your Storage value less than Threshold Value " , Toast.LENGTH_SHORT).show();
                    Toast.makeText(Balance.this, "Threshold Value 1000 GB " , Toast.LENGTH_SHORT).show();
                    Toast.makeText(Balance.this, " Install App and Increase your Storage " , Toast.LENGTH_SHORT).show();

                    Intent bl = new Intent(Balance.this, MainActivity.class);
                    startActivity(bl);
                    finish();



                }

            }
        });

    }
   /**
    * Shows the interstitial only once loading has completed; it is called from onAdLoaded.
    */
   public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home and closes this screen; the
     * call still falls through to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
