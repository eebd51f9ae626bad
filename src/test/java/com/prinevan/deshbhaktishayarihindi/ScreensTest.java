/*
 * Robolectric tests of the message list, the text and image pagers, the two pickers that return a
 * result, and DataBaseHelper's copy and reward rules. setUp copies the bundled database before
 * each test, messages() reads a category's messages as the screens do, and category() builds the
 * extras a category screen expects. Pickers report through setResult and finish, which
 * assertResult checks, with a null "sms" when the user leaves by back.
 */
package com.prinevan.deshbhaktishayarihindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.TalbeVo.DataBaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Application app;
    private String db;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        db = app.getString(R.string.app_db);
        new DataBaseHelper(app, db).create_database();
    }

    private ArrayList<String> messages(String catId) {
        DataBaseHelper helper = new DataBaseHelper(app, db);
        helper.open_database();
        ArrayList<String> messages = helper.getMessage(catId);
        helper.close();
        return messages;
    }

    private Intent category(Class<? extends Activity> screen, String catId) {
        return new Intent(app, screen).putExtra("category", db).putExtra("MsgType", "देशभक्ति शायरी").putExtra("MsgId", catId);
    }

    /**
     * Builds a fresh row view from the adapter so its buttons can be clicked without laying out
     * the list.
     */
    private static View row(Activity screen, int listId, int position) {
        ListView list = screen.findViewById(listId);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * A single ACTION_DOWN is dispatched; the assertions after it show that this down event alone
     * finishes the list and picker screens.
     */
    private static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private static void assertResult(Activity screen, String sms) {
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(sms, shadowOf(screen).getResultIntent().getStringExtra("sms"));
    }

    @Test
    public void messageListShowsTheCategoryAndOpensTheDetailOfARow() {
        ArrayList<String> expected = messages("1");
        // The first message of category 1 holds markup, so the row text is compared with the
        // Html.fromHtml rendering, not the raw string.
        assertTrue(expected.get(0).contains("<br>"));
        smsListActivity screen = Robolectric.buildActivity(smsListActivity.class, category(smsListActivity.class, "1")).setup().get();
        ListView list = screen.findViewById(R.id.selectSMS);
        assertEquals(expected.size(), list.getCount());
        TextView text = row(screen, R.id.selectSMS, 0).findViewById(R.id.text1);
        assertEquals(Html.fromHtml(expected.get(0)).toString(), text.getText().toString());

        row(screen, R.id.selectSMS, 2).findViewById(R.id.btnDetail).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(expected, detail.getStringArrayListExtra("Messages"));
        // The detail screen receives the whole list plus the tapped position as an int, so its
        // pager can open at that message.
        assertEquals(2, detail.getIntExtra("MsgId", -1));

        touch(screen.findViewById(R.id.btn_back));
        // Leaving by back still sets RESULT_OK, with no "sms" extra.
        assertResult(screen, null);
    }

    /** Opens at start; next and previous move one page; back finishes. */
    private static void assertPagesFrom(Activity screen, int start) {
        ViewPager pager = screen.findViewById(R.id.pager);
        assertEquals(start, pager.getCurrentItem());
        // From start the pager goes to start + 1, then two previous presses reach start - 1; with
        // start 1 that is page 2 then page 0, so start must be at least 1.
        screen.findViewById(R.id.btn_forw).performClick();
        assertEquals(start + 1, pager.getCurrentItem());
        screen.findViewById(R.id.btn_prev).performClick();
        screen.findViewById(R.id.btn_prev).performClick();
        assertEquals(start - 1, pager.getCurrentItem());
        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void detailPagerOpensAtMsgIdAndMovesOnePageAtATime() {
        Intent intent = new Intent(app, MessageDetailActivity.class)
                .putExtra("MsgType", "देशभक्ति शायरी").putStringArrayListExtra("Messages", messages("1")).putExtra("MsgId", 1);
        assertPagesFrom(Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get(), 1);
    }

    @Test
    public void imagePagerMovesAndSharesTheShownImageWithWhatsApp() {
        Intent intent = new Intent(app, GreetingView.class).putExtra("MsgType", "शुभकामनाएं").putExtra("MsgId", 3);
        GreetingView screen = Robolectric.buildActivity(GreetingView.class, intent).setup().get();
        screen.findViewById(R.id.btn_what).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", target.getPackage());
        // The image goes to WhatsApp as a content Uri in EXTRA_STREAM, not as text.
        assertNotNull(target.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        assertPagesFrom(screen, 3);
    }

    @Test
    public void messagePickerReturnsTheTappedMessageOrNothingOnBack() {
        ArrayList<String> expected = messages("2");
        SelectSMSActivity screen = Robolectric.buildActivity(SelectSMSActivity.class, category(SelectSMSActivity.class, "2")).setup().get();
        assertEquals(expected.size(), ((ListView) screen.findViewById(R.id.selectSMSList)).getCount());
        row(screen, R.id.selectSMSList, 1).findViewById(R.id.smslineatText).performClick();
        assertResult(screen, expected.get(1));

        // A new instance is needed because the first one already finished after returning its
        // pick.
        SelectSMSActivity again = Robolectric.buildActivity(SelectSMSActivity.class, category(SelectSMSActivity.class, "2")).setup().get();
        touch(again.findViewById(R.id.btn_back));
        assertResult(again, null);
    }

    @Test
    public void typedTextPickerReturnsTheTextOrAnEmptyString() {
        TypeGreetingTextActivity screen = Robolectric.buildActivity(TypeGreetingTextActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editCustomShayari)).setText("जय हिंद");
        screen.findViewById(R.id.btnGreetingSelectText).performClick();
        assertEquals("जय हिंद", shadowOf(screen).getResultIntent().getStringExtra("customShayari"));

        TypeGreetingTextActivity empty = Robolectric.buildActivity(TypeGreetingTextActivity.class).setup().get();
        empty.findViewById(R.id.btnGreetingSelectText).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(empty).getResultCode());
        // With nothing typed the result is still RESULT_OK, with an empty string rather than null.
        assertEquals("", shadowOf(empty).getResultIntent().getStringExtra("customShayari"));
    }

    @Test
    public void anExistingDatabaseIsNotOverwrittenAndAnUnknownCategoryHasNoReward() throws Exception {
        DataBaseHelper helper = new DataBaseHelper(app, db);
        helper.open_database();
        // Unlocks category 4 by setting its reward to 50 in the copied database.
        helper.updateReward("4");
        helper.close();

        // A second create_database must leave the existing copy in place, so the reward written
        // above is still read as 50.
        new DataBaseHelper(app, db).create_database();
        helper = new DataBaseHelper(app, db);
        helper.open_database();
        assertEquals(50, helper.getCatagoryReward("4"));
        // An id with no category reads as reward 0.
        assertEquals(0, helper.getCatagoryReward("99"));
        helper.close();
    }
}
