/*
 * Robolectric tests of the splash-to-home handoff and of HomeActivity's list, its reward gating,
 * the greetings button and back. openHome copies the bundled database and starts HomeActivity with
 * the same extras the splash sends, reward() reads a category's reward straight from the database,
 * and tap() clicks a row by its visible name. The locked-category tests differ only in whether the
 * tap runs inside RewardGrant.earnReward, which grants the reward once the rewarded ad is shown.
 */
package com.prinevan.deshbhaktishayarihindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.TalbeVo.DataBaseHelper;
import com.google.android.gms.ads.rewarded.RewardGrant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Application app;
    private String db;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        db = app.getString(R.string.app_db);
    }

    private HomeActivity openHome() throws Exception {
        // HomeActivity reads the database in onCreate, so the copy must exist before the activity
        // is built.
        new DataBaseHelper(app, db).create_database();
        Intent intent = new Intent(app, HomeActivity.class)
                .putExtra("MsgType", app.getString(R.string.option1))
                .putExtra("category", db)
                .putExtra("MsgId", "1");
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private int reward(String catId) {
        DataBaseHelper helper = new DataBaseHelper(app, db);
        helper.open_database();
        int reward = helper.getCatagoryReward(catId);
        helper.close_database();
        return reward;
    }

    /**
     * Rows are found by their text so the tests do not depend on row order; a missing name fails
     * with the category named.
     */
    private void tap(HomeActivity home, String name) {
        ListView list = home.findViewById(R.id.categoryList);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).equals(name)) {
                // A null view is enough, because HomeActivity's listener uses only the position.
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no category " + name);
    }

    @Test
    public void splashCopiesTheDatabaseOnceAndOpensHomeAfterItsTimer() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(new File(app.getFilesDir(), "databases/" + db).exists());

        Intent next = null;
        // The splash starts HomeActivity from a timer on real time, so this polls every 100 ms for
        // up to 6000 ms; if nothing starts, next stays null and the next assertion throws.
        for (long end = System.currentTimeMillis() + 6000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(app.getString(R.string.option1), next.getStringExtra("MsgType"));
        assertEquals(db, next.getStringExtra("category"));
        assertEquals("1", next.getStringExtra("MsgId"));
    }

    @Test
    public void homeListsTheCategoriesHighestRewardFirst() throws Exception {
        HomeActivity home = openHome();
        assertEquals(app.getString(R.string.option1), ((TextView) home.findViewById(R.id.title)).getText().toString());
        ListView list = home.findViewById(R.id.categoryList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add((String) list.getItemAtPosition(i));
        }
        assertEquals(4, names.size());
        // Only relative order is checked: the unlocked category at id 3 before the locked one at
        // id 2, and the category at id 1 before the locked one at id 4.
        assertTrue(names.indexOf("गणतंत्र दिवस") < names.indexOf("स्वतंत्रता दिवस"));
        assertTrue(names.indexOf("देशभक्ति शायरी") < names.indexOf("शहीदों को नमन"));
    }

    @Test
    public void anUnlockedCategoryOpensItsMessages() throws Exception {
        HomeActivity home = openHome();
        tap(home, "गणतंत्र दिवस");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(smsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(db, next.getStringExtra("category"));
        assertEquals("गणतंत्र दिवस", next.getStringExtra("MsgType"));
        assertEquals("3", next.getStringExtra("MsgId"));
    }

    @Test
    public void aLockedCategoryOpensOnceTheRewardIsEarned() throws Exception {
        HomeActivity home = openHome();
        // earnReward clears the recorded listener, runs the tap, steps the main looper until the
        // rewarded ad registers a listener, then fires the reward; idle() then runs whatever the
        // reward callback posted.
        RewardGrant.earnReward(() -> tap(home, "स्वतंत्रता दिवस"));
        shadowOf(Looper.getMainLooper()).idle();

        // The earned reward is stored as 50, the value HomeActivity treats as unlocked, so this
        // category opens without an ad afterwards.
        assertEquals(50, reward("2"));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(smsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("MsgId"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void aLockedCategoryStaysLockedWithoutAReward() throws Exception {
        HomeActivity home = openHome();
        tap(home, "शहीदों को नमन");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, reward("4"));
        assertNull(shadowOf(home).getNextStartedActivity());
        // With no reward earned nothing is started, yet HomeActivity is still finishing after the
        // ad flow.
        assertTrue(home.isFinishing());
    }

    @Test
    public void theGreetingsButtonOpensTheImagePagerUnderItsWord() throws Exception {
        HomeActivity home = openHome();
        TextView button = home.findViewById(R.id.btn_greetings);
        button.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GreetingView.class.getName(), next.getComponent().getClassName());
        assertEquals(button.getText().toString(), next.getStringExtra("MsgType"));
    }

    @Test
    public void backShowsThePreloadedInterstitial() throws Exception {
        HomeActivity home = openHome();
        // Lets the interstitial load posted to the main looper finish, so back has an ad to show;
        // InterstitialAd.show logs one line under the counted tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertTrue(home.isFinishing());
    }
}
