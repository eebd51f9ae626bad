/*
 * Supplies ViewPager pages from an array of drawable IDs. instantiateItem inflates one page, sets
 * its image, adds it to the pager and returns the view itself as the page key; isViewFromObject
 * matches that key by identity and destroyItem removes it.
 */
package com.prinevan.deshbhaktishayarihindi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ImageViewPagerAdapter extends PagerAdapter {
    LayoutInflater inflater;
    Context context;
    Integer[] Images;
    public ImageViewPagerAdapter(Context context, Integer[] Images) {
        this.context = context;
        this.Images = Images;
    }
    @Override
    public int getCount() {
        return Images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page keys are cast to LinearLayout here and in destroyItem, so the page layout's root
        // must be a LinearLayout.
        return view==(LinearLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view=inflater.inflate(R.layout.custom_image_view_pager,container,false);

        ImageView img = view.findViewById(R.id.greetingImg);
        img.setImageResource(Images[position]);
        ViewPager vp=(ViewPager)container;
        vp.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vp=(ViewPager)container;
        LinearLayout vl=(LinearLayout)object;

        vp.removeView(vl);
    }
}
