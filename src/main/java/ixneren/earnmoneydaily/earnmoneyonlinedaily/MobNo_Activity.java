/*
 * Collects a mobile number, name and email, stores them in the "freemoney" preferences, and
 * returns to MainActivity. onCreate picks the mode from whether "mobileno" is stored. On first use
 * only Submit is shown, and it also sets the balance to "5". On later visits the fields are
 * prefilled, and Update and the bank-details link are shown instead. Update rewrites the three
 * contact fields but leaves the balance alone. The bank link opens Updatebank only when the stored
 * balance exceeds 2000.
 */
package ixneren.earnmoneydaily.earnmoneyonlinedaily;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

public class MobNo_Activity extends AppCompatActivity  {

    EditText Mob_txt;
    EditText name_txt;
    EditText email_txt;
    Button Btn_Submitmob;
    Button Btn_update;
    Button share;

    String mobilenumber;
    String namefull;
    String emailid;
    int a;
    String mobilen;
    String gnamen;
    String emailn;
    TextView updatebank;
    SharedPreferences newpref;
    InterstitialAd interstitial;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secondscreen);

        Mob_txt=findViewById(R.id.U_mobileno);
        name_txt=findViewById(R.id.name);
        email_txt=findViewById(R.id.email);
        Btn_Submitmob=findViewById(R.id.Btn_submit);
	 Btn_update=findViewById(R.id.Btn_update);
	 // Update and the bank link start hidden and are revealed only in the stored-profile branch
	 // below.
	 Btn_update.setVisibility(View.INVISIBLE);

	   updatebank=findViewById(R.id.txtupdatebankd);
	   updatebank.setVisibility(View.INVISIBLE);



        final Dialog dialog = new Dialog(this);

        newpref = getSharedPreferences("freemoney", MODE_PRIVATE);

        // The try covers the preference reads and view updates. Any exception is swallowed, and
        // the views are left in whatever state they reached.
        try {
            newpref = getSharedPreferences("freemoney", MODE_PRIVATE);
            mobilen = newpref.getString("mobileno", null);
            gnamen = newpref.getString("name", "");
            emailn = newpref.getString("email", "");


            // A null here, rather than an empty string, means no profile was saved, since both
            // save paths store a number of at least 10 characters.
            if (mobilen ==null) {

                Toast.makeText(MobNo_Activity.this, "Fill All Fileld Correctly..Something Wrong...",
                        Toast.LENGTH_SHORT).show();
                Btn_update.setVisibility(View.INVISIBLE);

            } else

            {
            	// Hiding Submit keeps a returning user away from the path that resets the balance
            	// to "5".
            	Btn_Submitmob.setVisibility(View.INVISIBLE);
             	Btn_update.setVisibility(View.VISIBLE);
             	updatebank.setVisibility(View.VISIBLE);

                Mob_txt.setText(mobilen);
                name_txt.setText(gnamen);
                email_txt.setText(emailn);
            }

        } catch (Exception e) {}

        Btn_Submitmob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The number needs at least 10 characters of any kind; for example, "98765 4321"
                // with its space passes. Name and email only need to be non-empty, with no format
                // check.
                if (Mob_txt.getText().toString().length() >= 10 && !Mob_txt.getText().toString().equals("") && !name_txt.getText().toString().equals("") && !email_txt.getText().toString().equals("")) {


                    mobilenumber = Mob_txt.getText().toString();
                    namefull = name_txt.getText().toString();
                    emailid = email_txt.getText().toString();


                    SharedPreferences.Editor Ed=newpref.edit();
                    Ed.putString("mobileno",mobilenumber);
                    Ed.putString("name",namefull);
                    Ed.putString("email",emailid);
                    // Submit sets the balance to "5" whatever was stored before; this is the
                    // starting value that MainActivity reads and increments.
                    Ed.putString("totalmoney","5");

                    // commit is synchronous, so MainActivity's onCreate reads the new values.
                    Ed.commit();
                    Intent nintent = new Intent(MobNo_Activity.this, MainActivity.class);
                    startActivity(nintent);
                    finish();
                } else {
                    Toast.makeText(MobNo_Activity.this, "Fill All Fileld Correctly..something Wrong...",
                            Toast.LENGTH_SHORT).show();
                }



            }
        });

	 Btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Mob_txt.getText().toString().length() >= 10 && !Mob_txt.getText().toString().equals("") && !name_txt.getText().toString().equals("") && !email_txt.getText().toString().equals("")) {


                    mobilenumber = Mob_txt.getText().toString();
                    namefull = name_txt.getText().toString();
                    emailid = email_txt.getText().toString();


                    // Update saves the same three fields as Submit but skips "totalmoney", so the
                    // earned balance is kept.
                    SharedPreferences.Editor Ed=newpref.edit();
                    Ed.putString("mobileno",mobilenumber);
                    Ed.putString("name",namefull);
                    Ed.putString("email",emailid);


                    Ed.commit();
                    Toast.makeText(MobNo_Activity.this, "Updated Sucesfully...",
                            Toast.LENGTH_SHORT).show();
                    Intent nintent = new Intent(MobNo_Activity.this, MainActivity.class);
                    startActivity(nintent);
                    finish();
                } else {
                    Toast.makeText(MobNo_Activity.this, "Fill All Fileld Correctly..something Wrong...",
                            Toast.LENGTH_SHORT).show();
                }



            }
        });
  updatebank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	newpref = getSharedPreferences("freemoney", MODE_PRIVATE);
            	String gettdata = newpref.getString("totalmoney", "");
                // The check is strictly above 2000: "2005" opens Updatebank, while "2000" shows
                // the two toasts. Unlike Submit and Update, this path does not finish, so back
                // returns here.
                if(Integer.parseInt(gettdata)>2000) {

                	Intent nintent=new Intent(MobNo_Activity.this,Updatebank.class);
                	startActivity(nintent);

                } else {
                	Toast.makeText(MobNo_Activity.this, "Your Earning Less than Threshold Value",
                            Toast.LENGTH_SHORT).show();
                	Toast.makeText(MobNo_Activity.this, "Cross The threshold value and update Bank details",
                            Toast.LENGTH_SHORT).show();

                }



            }
        });
    }
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
