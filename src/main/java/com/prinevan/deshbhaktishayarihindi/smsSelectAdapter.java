/*
 * Renders each message string as one list row and lets the user pick a row. Picking either the
 * row's text area or its detail button sends the message back to the hosting Activity. That
 * Activity's result is set to RESULT_OK with the trimmed text under the "sms" extra, and the
 * Activity is finished.
 */
package com.prinevan.deshbhaktishayarihindi;

import android.annotation.SuppressLint;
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

import java.util.ArrayList;

public class smsSelectAdapter extends ArrayAdapter<String> {
	
	Activity mContext;
	 int mResource;
	 String smsCat;
	 ArrayList<String> smsList;

		/**
		 * An Activity is required rather than a plain Context, because the row handlers call
		 * setResult and finish on it.
		 */
		public smsSelectAdapter(Activity context, int resource, ArrayList<String> smsData, String MsgType) {
			super(context, resource, smsData);
			mContext = context;
			mResource = resource;
			smsList = smsData;
			smsCat = MsgType;				 
		}
	
	@SuppressLint({ "InflateParams", "ViewHolder" })
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
			
		LayoutInflater inflater = (LayoutInflater)
				
		mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// getView inflates a new row on every call instead of reusing convertView, and passes a
		// null parent, so the layout's root parameters are not applied.
		View myCustomizedView = inflater.inflate(R.layout.greeting_sms_custom_list, null);
		
		TextView smsText = myCustomizedView.findViewById(R.id.selectsmstext);
		// The text shown is the message interpreted as HTML, so markup such as tags or entities is
		// displayed formatted, not as literal characters.
		smsText.setText(Html.fromHtml(smsList.get(position).trim()));
			
		LinearLayout smsLinearText = myCustomizedView.findViewById(R.id.smslineatText);

		View btn_detail = myCustomizedView.findViewById(R.id.btnsmsDetail);
		btn_detail.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				Intent returnIntent = new Intent();
				// The returned value is the raw trimmed string, not the HTML-rendered text, so any
				// markup stays in the result.
				returnIntent.putExtra("sms", smsList.get(position).trim());
				mContext.setResult(Activity.RESULT_OK,returnIntent);  
				mContext.finish();
			}
		});

		// Tapping the text area returns exactly the same result as the detail button.
		smsLinearText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent returnIntent = new Intent();
				returnIntent.putExtra("sms", smsList.get(position).trim());
				mContext.setResult(Activity.RESULT_OK,returnIntent);
				mContext.finish();
			}
		});

		return myCustomizedView;
	}
	
	
}
