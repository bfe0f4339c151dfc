/*
 * Lets the user set a passcode of at least four characters and saves it under "mypin" in the
 * "freemoney" preferences. It then opens MobNo_Activity and finishes itself. EnterpinActivity
 * later compares entries against this stored value. The field starts masked, and the eye image
 * switches it to plain text.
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

public class MyApLock extends AppCompatActivity {
    EditText pin_txt;
    ImageView View_password;
    Button Btn_Submit;
    Button share;
    AdRequest adRequest;
    int a;
    String pin;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.applockactivity);

        pin_txt=findViewById(R.id.mlock);
        View_password=findViewById(R.id.vpasscodeimg);
        Btn_Submit=findViewById(R.id.Btn_submit);
        final Dialog dialog = new Dialog(this);

        pin_txt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        View_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This reveals the characters; later taps set the same plain-text method again and
                // never mask the field.
                pin_txt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });
        Btn_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any four characters qualify, not only digits: "ab12" is accepted, while "123"
                // shows the toast.
                if (pin_txt.getText().toString().length() >= 4 && !pin_txt.getText().toString().equals("")) {

                    SharedPreferences newpref = getSharedPreferences("freemoney", MODE_PRIVATE);
                    SharedPreferences.Editor Ed=newpref.edit();
                    pin = pin_txt.getText().toString();
                    Toast.makeText(MyApLock.this, "Remeber Passcode...", Toast.LENGTH_SHORT).show();

                    // Saving overwrites any earlier passcode, so after this EnterpinActivity
                    // accepts only the new one.
                    Ed.putString("mypin",pin);
                    Ed.commit();
                    Intent nintent = new Intent(MyApLock.this, MobNo_Activity.class);
                    startActivity(nintent);
                    finish();
                } else {
                    Toast.makeText(MyApLock.this, "Enter pin Grater than 3 number and Remember ",
                            Toast.LENGTH_SHORT).show();
                }



            }
        });

    }
}
