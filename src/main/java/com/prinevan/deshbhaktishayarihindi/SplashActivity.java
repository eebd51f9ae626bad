/*
 * Copies the bundled database with DataBaseHelper.create_database() on the main thread. A
 * background thread then waits three seconds before opening HomeActivity and finishing the splash.
 */
package com.prinevan.deshbhaktishayarihindi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.TalbeVo.DataBaseHelper;

import java.io.IOException;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        String db_name = getResources().getString(R.string.app_db);

        // A failed copy only prints the stack trace, and the splash still moves on.
        dbCopy(db_name);
        Thread splashThread = new Thread() {

            public void run() {
                try {

                    sleep(3000);
                    Intent I = new Intent(SplashActivity.this, HomeActivity.class);
                    I.putExtra("MsgType", getResources().getString(R.string.option1));
                    I.putExtra("category", getResources().getString(R.string.app_db));
                    // Sent as the String "1"; SelectSMSActivity also reads MsgId as a String.
                    I.putExtra("MsgId", "1");
                    startActivity(I);

                    finish();
                } catch (Exception e) {
                }
            }
        };
        splashThread.start();
    }

    private void dbCopy(String db_name) {
        DataBaseHelper myDbHelper = new DataBaseHelper(this,db_name);
        try {
            myDbHelper.create_database();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }
}
