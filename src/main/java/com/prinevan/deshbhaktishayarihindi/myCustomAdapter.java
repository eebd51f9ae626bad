/*
 * Builds list rows from message strings, each row showing its message rendered as HTML with
 * detail, share, copy and mail buttons. The detail button and the text area open
 * MessageDetailActivity with the whole list, the row's position as an int MsgId and MsgType as the
 * title. The detail pager therefore starts on that message and can swipe to its neighbours. The
 * other buttons pass the trimmed raw string, markup included, to the matching Util method.
 */
package com.prinevan.deshbhaktishayarihindi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commanfunction.Util;

import java.util.ArrayList;

public class myCustomAdapter extends ArrayAdapter<String> {

    Activity mContext;
    int mResource;
    ArrayList<String> smsList;
    /**
     * Category label passed on as the detail screen's title.
     */
    String smsCat;

    public myCustomAdapter(Activity context, int resource, ArrayList<String> objects, String MsgType) {
        super(context, resource, objects);
        mContext=context;
        mResource = resource;
        smsList=objects;
        smsCat=MsgType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused, so the listeners
        // always capture this call's position.
        View view1 = inflater.inflate(R.layout.custom_list, null);

        TextView msgTxt = view1.findViewById(R.id.text1);
        msgTxt.setText(Html.fromHtml(smsList.get(position).trim()));

        LinearLayout ll = view1.findViewById(R.id.lineatText);

        view1.findViewById(R.id.btnDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent I = new Intent(mContext, MessageDetailActivity.class);
                I.putExtra("MsgType",smsCat);
                I.putStringArrayListExtra("Messages",smsList);
                // position is final, so each listener keeps its own row. For example, the third
                // row sends MsgId 2 and the detail pager opens on page 2.
                I.putExtra("MsgId",position);
                mContext.startActivity(I);
            }
        });

        view1.findViewById(R.id.btnShareList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() returns the activity passed to the constructor, the same object as
                // mContext.
                Util.textShare(getContext(),smsList.get(position).trim());
            }
        });

        view1.findViewById(R.id.btnWhatList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.whatsuppShare(getContext(),smsList.get(position).trim());
            }
        });

        view1.findViewById(R.id.btnFbList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.facebookShare(getContext(),smsList.get(position).trim());
            }
        });

        view1.findViewById(R.id.btnCopyList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.textCopy(getContext(),smsList.get(position).trim());
            }
        });

        view1.findViewById(R.id.btnTwitterList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.twitterShare(getContext(),smsList.get(position).trim());
            }
        });

        view1.findViewById(R.id.btnEmailList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.textMail(getContext(),smsList.get(position).trim());
            }
        });


        // The text area opens the same detail screen as btnDetail, with identical extras.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent I = new Intent(mContext, MessageDetailActivity.class);
                I.putExtra("MsgType",smsCat);
                I.putStringArrayListExtra("Messages",smsList);
                I.putExtra("MsgId",position);
                mContext.startActivity(I);
            }
        });

        return view1;
    }
}
