/*
 * Shows a swipeable gallery of bundled greeting images. It opens at the index in the MsgId extra
 * and takes its title from MsgType. Every page change increments click_count. When the count
 * reaches 5, the next scroll-state callback or button handler resets it and calls
 * addMob.showFullAdd(). The adapter and the share button both index mImg, so page i always shows
 * mImg[i].
 */
package com.prinevan.deshbhaktishayarihindi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvodor.AddMob;
import com.google.android.gms.ads.AdView;

public class GreetingView extends AppCompatActivity {

    ViewPager viewPager;
    TextView title;
    PagerAdapter adapter;
    int MsgId;
    /**
     * Scratch value for the button handlers. It is overwritten from getCurrentItem() on each
     * click, so its starting 0 is never read.
     */
    int pos=0;
    /**
     * Page changes since the last showFullAdd() call, kept between 0 and 5.
     */
    int click_count=0;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting_view);

        mAdView=findViewById(R.id.adView);
        final AddMob addMob=new AddMob(this,mAdView);
        addMob.bannerAdd();

        Intent I = getIntent();
        // Nine drawables, shown by the pager in this order and indexed the same way by the share
        // button.
        Integer [] mImg ={
                R.drawable.img1,R.drawable.img2,R.drawable.img3,R.drawable.img4,R.drawable.img5,R.drawable.img6,
                R.drawable.img7,R.drawable.img9,R.drawable.img10
        };

        // Defaults to 0 when the extra is missing; ViewPager clamps an out-of-range index to the
        // nearest page.
        MsgId=I.getIntExtra("MsgId",0);

        title=findViewById(R.id.title);
        // The MsgType extra is required; if it is missing, toString() throws.
        title.setText(I.getCharSequenceExtra("MsgType").toString().trim());

        viewPager = findViewById(R.id.pager);
        adapter=new ImageViewPagerAdapter(GreetingView.this,mImg);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(MsgId);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This fires for swipes and for the button-driven setCurrentItem calls below, so
                // every page change counts once, here.
                click_count++;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Swipes reach this check through the scroll-state changes that follow
                // onPageSelected, so the fifth swipe is caught here.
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
                // On the first page this is clamped to 0, so the page stays put and nothing is
                // counted.
                viewPager.setCurrentItem(pos);

                // setCurrentItem above has already run onPageSelected for this move, so the fifth
                // press is caught here without waiting for a scroll-state change.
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
                viewPager.setCurrentItem(pos);

                if (click_count==5){
                    click_count=0;
                    addMob.showFullAdd();
                }
            }
        });

        findViewById(R.id.btn_what).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap image = BitmapFactory.decodeResource(getResources(),mImg[viewPager.getCurrentItem()]);
                // Stores the bitmap in the shared image collection and returns its content URI as
                // a string, so each share adds a new entry.
                String bitmapPath = MediaStore.Images.Media.insertImage(getContentResolver(), image, "title", null);
                Uri uri = Uri.parse(bitmapPath);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareBy));
                // The wildcard type plus the read-URI grant let the receiving app open the stored
                // image.
                intent.setType("*/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent,"Share via"));

            }
        });


        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
