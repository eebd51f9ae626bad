/*
 * Lists the messages of one group from a bundled database. The category extra names the database,
 * MsgId (a String) selects the group, and MsgType becomes the title. The whole list is read and
 * the helper closed before the adapter is built, so the adapter works only from the in-memory
 * smsList. Both the back button and the system back key return RESULT_OK with an empty intent.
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

public class SelectSMSActivity extends AppCompatActivity {
    private   DataBaseHelper mDbHelper;
    private AdView mAdView;
    private ArrayList<String> smsList;
    String category ;
    String MsgType ;
    String MsgId ;
    String msgType;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sms);

        mAdView=findViewById(R.id.adView);
        AddMob addMob=new AddMob(this,mAdView);
        addMob.bannerAdd();

        Intent I = getIntent();
        // The category and MsgType extras are required; if either is missing, toString() throws.
        category = I.getCharSequenceExtra("category").toString();
        MsgType=I.getCharSequenceExtra("MsgType").toString().trim();
        MsgId = I.getStringExtra("MsgId");




        ((TextView)(findViewById(R.id.title))).setText(MsgType);


        mDbHelper = new DataBaseHelper(this, category);
        mDbHelper.open_database();
        smsList=mDbHelper.getMessage(MsgId);
        mDbHelper.close();

        smsSelectAdapter smsA =new smsSelectAdapter(this,R.layout.greeting_sms_custom_list,smsList,MsgType);
        ((ListView)(findViewById(R.id.selectSMSList))).setAdapter(smsA);

        findViewById(R.id.btn_back).setOnTouchListener(new View.OnTouchListener() {
            // onTouch runs on the first touch event, so the activity finishes on touch-down rather
            // than after a full tap. Returning false leaves the event unconsumed.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Intent I = new Intent();
                // The caller gets an empty result intent.
                setResult(RESULT_OK, I);
                finish();
                return false;
            }
        });

    }

    @Override
    public void onBackPressed() {
        Intent I = new Intent();
        setResult(RESULT_OK, I);
        finish();
        super.onBackPressed();
    }
}
