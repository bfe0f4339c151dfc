/*
 * Home screen that shows the balance from the "freemoney" preferences with a "$" suffix and raises
 * it through two paths: a share intent that starts adds 2, and coming back to this screen after
 * the installed-application count has grown adds 5. The install count taken in onCreate is the
 * baseline that onRestart compares against and moves up. The field gettdata holds the current
 * balance string and is rewritten after each stored change, so the next increment builds on it.
 * Ten layout views each request a StartApp ad when tapped, and other views open Howtouse, Balance
 * and MobNo_Activity.
 */
package ixneren.earnmoneydaily.earnmoneyonlinedaily;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity {
    LinearLayout adView;
    LinearLayout adView2;
    LinearLayout adView3;
    LinearLayout adView4;
    LinearLayout adView5;
    LinearLayout adView6;
    LinearLayout adView7;
    LinearLayout adView8;
    LinearLayout adView9;
    LinearLayout adView10;
    LinearLayout home;

    Button gotorewcharge;
    InterstitialAd interstitial;

    TextView viewdata;
    String gettdata;
    int Totaldata;
    String TotalApp;
    int numberOfInstalledApps;
    RelativeLayout myprofile;
    RelativeLayout sharen;
    LinearLayout howtuse;
    SharedPreferences newpref;
    Button myapplyt;
    RelativeLayout nonet;
    ImageView refresh;
    LinearLayout mapp_1;
    LinearLayout mapp_2;
    LinearLayout mapp_3;
    LinearLayout mapp_4;
    LinearLayout mapp_5;
    LinearLayout mapp_6;
    Button upapbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        myprofile = findViewById(R.id.profile);
        home = findViewById(R.id.home);
        sharen=findViewById(R.id.sharef);
        howtuse=findViewById(R.id.info);
        // The SDK is initialised before any click handler below can call StartAppAd.showAd.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        adView = findViewById(R.id.sa_1);
        adView2 = findViewById(R.id.sa_2);
        adView3= findViewById(R.id.sa_3);
        adView4 = findViewById(R.id.sa_4);
        adView5 = findViewById(R.id.sa_5);
        adView6= findViewById(R.id.sa_6);
        adView7 = findViewById(R.id.sa_7);
        adView8 = findViewById(R.id.sa_8);
        adView9 = findViewById(R.id.sa_9);
        adView10 = findViewById(R.id.sa_10);
        nonet = findViewById(R.id.nonet);
        refresh=findViewById(R.id.refresh);
        gotorewcharge=findViewById(R.id.gotorewcharge);

        // The no-network view is hidden here, and the connectivity check below only shows a toast
        // without revealing it.
        nonet.setVisibility(View.INVISIBLE);
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active. The check runs once per
        // creation, so a later loss of connection is not reported.
        if(activeNetworkInfo == null){

            Toast.makeText(this,"Please Check Your Internet Connection",Toast.LENGTH_LONG).show();

        }



        // This install count, taken in onCreate, is the first baseline that onRestart checks.
        numberOfInstalledApps = getPackageManager().getInstalledApplications(0).size();
        TotalApp = Integer.toString(numberOfInstalledApps);
        this.newpref = getSharedPreferences("freemoney", MODE_PRIVATE);
        // The value is "0" until MobNo_Activity stores the starting "5". The share and restart
        // paths parse it with Integer.parseInt.
        gettdata = this.newpref.getString("totalmoney", "0");
        // This local shadows the field and opens a separate file named "totalmoney", not
        // "freemoney". commit writes the install count synchronously.
        SharedPreferences newpref = getSharedPreferences("totalmoney", MODE_PRIVATE);

        SharedPreferences.Editor Ed=newpref.edit();
        Ed.putString("totalapps",TotalApp);
        Ed.commit();
        viewdata = findViewById(R.id.databalance);

        // The stored string is shown as is, e.g. "5$" right after MobNo_Activity registers a
        // profile.
        viewdata.setText(gettdata + "$");



        // All ten ad views get identical handlers; each tap asks StartApp to show an ad with this
        // activity as context.
        adView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StartAppAd.showAd(MainActivity.this);


            }
        });
        adView2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StartAppAd.showAd(MainActivity.this);

            }
        });
        adView3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StartAppAd.showAd(MainActivity.this);


            }
        });
        adView4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StartAppAd.showAd(MainActivity.this);
            }
        });
        adView5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StartAppAd.showAd(MainActivity.this);

            }
        });

        adView6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StartAppAd.showAd(MainActivity.this);

            }
        });

        adView7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StartAppAd.showAd(MainActivity.this);

            }
        });
        adView8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StartAppAd.showAd(MainActivity.this);

            }
        });
        adView9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StartAppAd.showAd(MainActivity.this);

            }
        });
        adView10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StartAppAd.showAd(MainActivity.this);

            }
        });
        sharen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent Myintent= new Intent(android.content.Intent.ACTION_SEND);
                Myintent.setType("text/plain");
                // setPackage limits the send intent to one app. If that app is not installed,
                // startActivity throws ActivityNotFoundException, and the catch shows a toast
                // without changing the balance.
                Myintent.setPackage("com.whatsapp");
                Myintent.putExtra(Intent.EXTRA_TEXT,"Hi Best App For Make Money from App Google play" +" https://share.example/app");
                try{
                    startActivity(Myintent);

                    // Credit is written only when startActivity returns without throwing, which
                    // means the target app was found, not that the text was sent. For example, a
                    // gettdata of "5" becomes 7 and is stored as "7".
                    SharedPreferences newpref = getSharedPreferences("freemoney", MODE_PRIVATE);

                    SharedPreferences.Editor Ed=newpref.edit();
                    int sharunit=Integer.parseInt(gettdata);
                    int allbal=sharunit+2;
                    String setshar=Integer.toString(allbal);

                    Ed.putString("totalmoney",setshar);
                    Ed.commit();
                    // Reading the committed value back keeps gettdata and the display in step with
                    // storage.
                    gettdata = newpref.getString("totalmoney", "");
                    viewdata.setText(gettdata + "$");
                }
                catch (ActivityNotFoundException ex){
                    Toast.makeText(MainActivity.this, " Whatsapp is not Installed " , Toast.LENGTH_SHORT).show();
                }
            }
        });
        howtuse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mn = new Intent(MainActivity.this, Howtouse.class);
                startActivity(mn);

            }
        });

        gotorewcharge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Balance.class));
            }
        });

	 myprofile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent mn = new Intent(MainActivity.this, MobNo_Activity.class);
                startActivity(mn);

            }
        });

    }

   public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A smaller count, after uninstalls, leaves the baseline unchanged, so reinstalls up to
        // the old count earn nothing.
        int newappss = getPackageManager().getInstalledApplications(0).size();
        SharedPreferences newpref = getSharedPreferences("freemoney", MODE_PRIVATE);

        SharedPreferences.Editor Ed=newpref.edit();

        // Only a count above the baseline earns credit. The baseline is raised to the new count.
        if(newappss > numberOfInstalledApps){
            // The baseline moves even when the credit is refused below, so those installs cannot
            // be credited later.
            numberOfInstalledApps = newappss;

            // gettdata is the balance read in onCreate or last stored by a share or a credit.
            int data = Integer.parseInt(gettdata);
            Totaldata = data + 5;
            // Credit applies only while the new total stays below 5000. From 4990 the sum 4995 is
            // stored; from 4995 the sum 5000 is refused with a toast, and the balance stays at
            // 4995.
            if(Totaldata <5000) {
                String fdata = Integer.toString(Totaldata);
                   Ed.putString("totalmoney",fdata);
                   Ed.commit();
                    gettdata = newpref.getString("totalmoney", "");
                    viewdata.setText(gettdata + "$");
            }
            else {
                 Toast.makeText(this,"Please Install more app get more money...",Toast.LENGTH_SHORT).show();
            }

        }


    }


}
