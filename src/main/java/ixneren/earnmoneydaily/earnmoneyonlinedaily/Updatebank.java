/*
 * Collects two text fields. Only when both are non-empty does it write them to the shared
 * "freemoney" preferences and close; otherwise it shows a toast and stays open for correction.
 */
package ixneren.earnmoneydaily.earnmoneyonlinedaily;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Bank details form that MobNo_Activity opens past its threshold. The account number and IFSC code
 * are stored in "freemoney".
 */
public class Updatebank extends AppCompatActivity {

    /**
     * The views are looked up once in onCreate and read again on every click, so the listener
     * always sees the current text.
     */
    EditText account_txt;
    EditText ifsc_txt;
    Button Btn_Submit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatebank);

        account_txt=findViewById(R.id.accountno);
        ifsc_txt=findViewById(R.id.ifsc);
        Btn_Submit=findViewById(R.id.Btn_submit);

        Btn_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only emptiness is checked: a value made of spaces, or of any length, passes, and
                // neither field is trimmed before it is stored.
                if (!account_txt.getText().toString().equals("") && !ifsc_txt.getText().toString().equals("")) {

                    SharedPreferences.Editor Ed=getSharedPreferences("freemoney", MODE_PRIVATE).edit();
                    Ed.putString("accountno",account_txt.getText().toString());
                    Ed.putString("ifsc",ifsc_txt.getText().toString());
                    // commit writes synchronously before finish, so a caller that reads the
                    // preferences right after the click sees both values, as ProfileTest expects.
                    Ed.commit();
                    Toast.makeText(Updatebank.this, "Updated Sucesfully...",
                            Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(Updatebank.this, "Fill All Fileld Correctly..something Wrong...",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
