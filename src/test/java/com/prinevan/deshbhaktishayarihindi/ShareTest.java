/*
 * Checks that the share, WhatsApp, mail, Facebook, Twitter and copy buttons, on a message-list row
 * and on the detail pager, send the text of the message they belong to. setUp copies the database
 * and reads category 1's messages, which serve as the expected texts. share() clicks a button and
 * unwraps the ACTION_SEND intent from the chooser, also asserting the FLAG_ACTIVITY_NEW_TASK flag
 * Util.send adds.
 */
package com.prinevan.deshbhaktishayarihindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.TalbeVo.DataBaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Share, copy and mail of a message, from a list row and from the detail page shown. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private Application app;
    private ArrayList<String> messages;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String db = app.getString(R.string.app_db);
        DataBaseHelper helper = new DataBaseHelper(app, db);
        helper.create_database();
        helper.open_database();
        messages = helper.getMessage("1");
        helper.close();
    }

    /** Clicks the button and gives the intent inside the chooser it started. */
    private Intent share(View button) {
        button.performClick();
        // Read from the application's shadow, since Util starts the chooser through whatever
        // context the screen passes.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, target.getAction());
        return target;
    }

    private String clipboard() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void fromAMessageListRow() {
        Intent intent = new Intent(app, smsListActivity.class).putExtra("category", app.getString(R.string.app_db))
                .putExtra("MsgType", "देशभक्ति शायरी").putExtra("MsgId", "1");
        Activity screen = Robolectric.buildActivity(smsListActivity.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.selectSMS);
        View row = list.getAdapter().getView(1, null, list);
        // The expected value is the raw stored string of row 1, so the row shares the text exactly
        // as stored rather than the rendered HTML shown in the row.
        String text = messages.get(1);

        Intent target = share(row.findViewById(R.id.btnShareList));
        assertEquals("text/plain", target.getType());
        assertEquals(text, target.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("com.whatsapp", share(row.findViewById(R.id.btnWhatList)).getPackage());
        assertEquals("message/rfc822", share(row.findViewById(R.id.btnEmailList)).getType());
        row.findViewById(R.id.btnCopyList).performClick();
        assertEquals(text, clipboard());
    }

    @Test
    public void fromTheDetailPageShown() {
        Intent intent = new Intent(app, MessageDetailActivity.class).putExtra("MsgType", "देशभक्ति शायरी")
                .putStringArrayListExtra("Messages", messages).putExtra("MsgId", 0);
        Activity screen = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(2);
        String text = messages.get(2);

        assertEquals(text, share(screen.findViewById(R.id.detailTextShare)).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("com.facebook.katana", share(screen.findViewById(R.id.btn_fb)).getPackage());
        assertEquals("com.twitter.android", share(screen.findViewById(R.id.btn_twitter)).getPackage());
        // Copy puts the message in the primary clip; clipboard() reads its first item back as
        // text.
        screen.findViewById(R.id.btn_copy).performClick();
        assertEquals(text, clipboard());
    }
}
