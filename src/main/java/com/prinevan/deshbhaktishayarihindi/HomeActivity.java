/*
 * Shows the categories of the database named by the "category" extra in a list, under the title
 * taken from "MsgType". A row tap builds one smsListActivity intent carrying the database name,
 * the row's name and its id as a string; a row whose reward is 50 starts it at once, any other row
 * hands the intent and id to AddMob's rewarded-ad path. AddMob is built in onCreate and preloads
 * its full-screen ad there, and back shows that ad through showOnBack. The greetings button opens
 * GreetingView with its own label as the title.
 */
package com.prinevan.deshbhaktishayarihindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.TalbeVo.CategoryBean;
import com.TalbeVo.DataBaseHelper;
import com.solvodor.AddMob;

/**
 * Lists the categories of the database named by the category extra. An unlocked category (reward
 * 50) opens at once, a locked one through a rewarded ad.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Set only in onCreate; the row listener and onBackPressed both use it, so they rely on
     * onCreate having run first.
     */
    AddMob addMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        addMob = new AddMob(this);
        addMob.LoadFullScreenAdd();

        Intent I = getIntent();
        final String category = I.getStringExtra("category");
        ((TextView) findViewById(R.id.title)).setText(I.getStringExtra("MsgType"));

        DataBaseHelper mDbHelper = new DataBaseHelper(this, category);
        mDbHelper.open_database();
        // The helper is opened, read once and closed before the list is built; every later lookup
        // reads the returned CategoryBean, whose name, id and reward lists are all indexed by the
        // same row position.
        final CategoryBean categories = mDbHelper.getCatagory();
        mDbHelper.close();

        ListView lv = findViewById(R.id.categoryList);
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories.getShayarName()));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String catId = String.valueOf(categories.getShayarId().get(position));
                Intent i = new Intent(HomeActivity.this, smsListActivity.class);
                i.putExtra("category", category);
                i.putExtra("MsgType", categories.getShayarName().get(position));
                i.putExtra("MsgId", catId);
                // 50 is the unlocked value; a row with reward 0, for example, goes through the ad
                // instead of opening.
                if (categories.getReward().get(position) == 50) {
                    startActivity(i);
                } else {
                    addMob.showRewardAdd(catId, i);
                }
            }
        });

        final Button btnGreetings = findViewById(R.id.btn_greetings);
        btnGreetings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent I = new Intent(HomeActivity.this, GreetingView.class);
                I.putExtra("MsgType", btnGreetings.getText().toString());
                startActivity(I);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The ad call comes before super.onBackPressed(), which finishes the activity.
        addMob.showOnBack();
        super.onBackPressed();
    }
}
