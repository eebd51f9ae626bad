/*
 * Turns a list of message strings into ViewPager pages. instantiateItem inflates a page, renders
 * the message as HTML in a scrollable TextView, adds the page to the pager and returns the view as
 * its key. isViewFromObject compares keys by identity and destroyItem removes that view.
 */
package com.prinevan.deshbhaktishayarihindi;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    LayoutInflater inflater;
    Context context;
    ArrayList<String> Messages;
    public ViewPagerAdapter(Context context, ArrayList<String> Messages) {
        this.context = context;
        this.Messages = Messages;
    }
    @Override
    public int getCount() {
        return Messages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==(LinearLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view=inflater.inflate(R.layout.custom_view_pager,container,false);
        TextView txtmsg = view.findViewById(R.id.txtMessage);
        // Lets a message longer than the TextView scroll inside its page.
        txtmsg.setMovementMethod(new ScrollingMovementMethod());
        // Trimming drops leading and trailing whitespace from the stored string, and any HTML tags
        // in it become formatting.
        txtmsg.setText(Html.fromHtml(Messages.get(position).trim()));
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
