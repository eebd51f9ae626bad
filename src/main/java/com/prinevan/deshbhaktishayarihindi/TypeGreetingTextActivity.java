/*
 * Lets the user type a custom text and returns it to the calling activity under the customShayari
 * extra with RESULT_OK, then closes. The caller must start it for a result to receive the text.
 */
package com.prinevan.deshbhaktishayarihindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.solvodor.AddMob;
import com.google.android.gms.ads.AdView;

public class TypeGreetingTextActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_greeting_text);

        mAdView=findViewById(R.id.adView);
        AddMob addMob=new AddMob(this,mAdView);
        addMob.bannerAdd();

        findViewById(R.id.btnGreetingSelectText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText et = findViewById(R.id.editCustomShayari);
                Intent I = new Intent();
                // An empty field returns an empty string, not a missing extra.
                I.putExtra("customShayari",et.getText().toString());
                setResult(RESULT_OK, I);
                finish();
            }
        });
    }
}
