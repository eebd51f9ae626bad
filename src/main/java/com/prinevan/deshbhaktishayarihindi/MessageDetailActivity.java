/*
 * Shows one text message per page from the Messages list in the intent, starting at the int index
 * MsgId and titled with MsgType. Swipes and the prev/forw buttons count page changes in
 * click_count. Whichever of the scroll-state callback or a button handler first sees 5 resets the
 * count and calls addMob.showFullAdd(). Every share, copy and mail button reads the message at
 * viewPager.getCurrentItem(), so it acts on the page on screen.
 */
package com.prinevan.deshbhaktishayarihindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvodor.AddMob;
import com.commanfunction.Util;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MessageDetailActivity extends AppCompatActivity {

    ViewPager viewPager;
    TextView title;
    PagerAdapter adapter;
    /**
     * List built by the caller and shared by the adapter and the action buttons, so index i is
     * page i for both.
     */
    ArrayList<String> Messages;
    /**
     * Read as an int, matching the int that myCustomAdapter puts; defaults to page 0.
     */
    int MsgId;
    int pos=0;
    int click_count=0;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);

        mAdView=findViewById(R.id.adView);
        final AddMob addMob=new AddMob(this,mAdView);
        addMob.bannerAdd();

        Intent I = getIntent();
        // Must be present, because getCount() in the adapter and every action button call methods
        // on this list.
        Messages = I.getStringArrayListExtra("Messages");

        MsgId=I.getIntExtra("MsgId",0);

        title=findViewById(R.id.title);
        title.setText(I.getCharSequenceExtra("MsgType").toString().trim());



        viewPager = findViewById(R.id.pager);
        adapter=new ViewPagerAdapter(MessageDetailActivity.this,Messages);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(MsgId);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The prev/forw buttons change the page too, so every page change counts once,
                // here.
                click_count++;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // For example, starting at page 0, five swipes to page 5 trigger the call once,
                // and counting then starts again from 0.
                if (click_count==5){
                    click_count=0;
                    addMob.showFullAdd();
                }
            }
        });

        findViewById(R.id.btn_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos = viewPager.getCurrentItem();
                pos = pos - 1;
                viewPager.setCurrentItem(pos);

                // The move above was already counted inside setCurrentItem, so the fifth press is
                // caught here.
                if (click_count==5){
                    click_count=0;
                    addMob.showFullAdd();
                }
            }
        });

        findViewById(R.id.btn_forw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos = viewPager.getCurrentItem();
                pos = pos+1;
                // On the last page, ViewPager clamps the index past the end, so the press changes
                // and counts nothing.
                viewPager.setCurrentItem(pos);

                if (click_count==5){
                    click_count=0;
                    addMob.showFullAdd();
                }
            }
        });


        findViewById(R.id.btn_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens HomeActivity with the same extras that SplashActivity sends, with MsgId as
                // the String "1".
                Intent I = new Intent(MessageDetailActivity.this,HomeActivity.class);
                I.putExtra("MsgType",getResources().getString(R.string.option1));
                I.putExtra("category",getResources().getString(R.string.app_db));
                I.putExtra("MsgId","1");
                startActivity(I);
            }
        });

        findViewById(R.id.btn_fb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.facebookShare(getApplicationContext(),Messages.get(viewPager.getCurrentItem()));
            }
        });

        findViewById(R.id.btn_twitter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.twitterShare(getApplicationContext(),Messages.get(viewPager.getCurrentItem()));
            }
        });

        findViewById(R.id.detailTextShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.textShare(getApplicationContext(),Messages.get(viewPager.getCurrentItem()));
            }
        });

        findViewById(R.id.btn_what).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.whatsuppShare(getApplicationContext(),Messages.get(viewPager.getCurrentItem()));
            }
        });


        findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy is the only action that receives the activity rather than the application
                // context.
                Util.textCopy(MessageDetailActivity.this,Messages.get(viewPager.getCurrentItem()));
            }
        });


        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.btn_mail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.textMail(getApplicationContext(),Messages.get(viewPager.getCurrentItem()));
            }
        });
    }

}
