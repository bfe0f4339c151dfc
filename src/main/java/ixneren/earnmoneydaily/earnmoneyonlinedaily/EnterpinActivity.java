/*
 * Gates entry to MainActivity behind the passcode that MyApLock saved under "mypin" in the
 * "freemoney" preferences. The field starts masked, and the eye image switches it to plain text.
 * Submit compares the typed text with the stored value. A match opens MainActivity and finishes
 * this activity; any other entry shows an error toast and stays here.
 */
package ixneren.earnmoneydaily.earnmoneyonlinedaily;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

public class EnterpinActivity extends AppCompatActivity {
    EditText pin_txt;
    ImageView View_password2;
    Button Btn_Submit;
    Button share;
    AdRequest adRequest;
    int a;
    String pin;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entrpinactivity);

        pin_txt=findViewById(R.id.pinpass);
        View_password2=findViewById(R.id.vpasscodeimg2);
        Btn_Submit=findViewById(R.id.Btn_submit);
        final Dialog dialog = new Dialog(this);

        pin_txt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        View_password2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only unmasks the field; nothing here puts the masking back, so the text
                // stays visible after the first tap.
                pin_txt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });
        Btn_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    pin = pin_txt.getText().toString();
                    SharedPreferences pref = getSharedPreferences("freemoney", MODE_PRIVATE);

                    // The value is null when no passcode has been saved. String.equals(null) is
                    // false, so every entry is then rejected.
                    final String savedPin = pref.getString("mypin", null);
                    if(pin_txt.getText().toString().equals(savedPin)){
                        Intent nintent = new Intent(EnterpinActivity.this, MainActivity.class);
                        startActivity(nintent);
                        finish();
                        // finish() only schedules the close, so this toast still shows once
                        // MainActivity is on screen.
                        Toast.makeText(EnterpinActivity.this, "Successfully...",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(EnterpinActivity.this, "Enter Correct passcode",
                                Toast.LENGTH_SHORT).show();
                    }

                    }



        });

    }
}
