/*
 * Shows the list of messages for one category and message id, then sends the user back to the
 * screen that opened it. onCreate reads the category, MsgType and MsgId extras from the starting
 * Intent. It uses them to set the title, load the messages from the category's database and bind
 * them to the ListView. A banner ad is loaded before any of this.
 */
package com.prinevan.deshbhaktishayarihindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.TalbeVo.DataBaseHelper;
import com.solvodor.AddMob;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class smsListActivity extends AppCompatActivity {
    private ArrayList<String> smsList;
    private DataBaseHelper mDbHelper;
    String category, MsgType, MsgId;
    String msgType;
    ArrayList<HashMap<String, String>> arraylist;
    private AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_list);

        mAdView = findViewById(R.id.adView);
        new AddMob(this, mAdView).bannerAdd();


        Intent intent = getIntent();
        // The caller must supply both "category" and "MsgType" as extras, because toString is
        // called on each result without a null check.
        category = intent.getCharSequenceExtra("category").toString();
        MsgType = intent.getCharSequenceExtra("MsgType").toString().trim();
        MsgId = intent.getStringExtra("MsgId");

        // set title
        TextView title = findViewById(R.id.title);
        title.setText(MsgType);

        // load database
        mDbHelper = new DataBaseHelper(this, category);
        mDbHelper.open_database();
        smsList = mDbHelper.getMessage(MsgId);
        mDbHelper.close();

        // MsgType is handed to the row adapter along with the loaded list.
        final myCustomAdapter customAdapter = new myCustomAdapter(smsListActivity.this,
                R.layout.custom_list,
                smsList,MsgType);

        ListView lv = findViewById(R.id.selectSMS);
        lv.setAdapter(customAdapter);

        View btn_back = findViewById(R.id.btn_back);
        // This is a touch listener, not a click listener, so the first touch event on the button
        // (normally the press itself) returns RESULT_OK and closes the screen.
        btn_back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
                // Returning false leaves the touch unconsumed, so the view's own touch handling
                // still receives the event.
                return false;
            }
        });

    }
}
