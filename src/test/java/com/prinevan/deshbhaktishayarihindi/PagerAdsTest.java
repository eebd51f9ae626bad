/*
 * Drives MessageDetailActivity and GreetingView with their next and previous buttons and counts
 * interstitials by the log lines InterstitialAd.show writes under its tag. Both tests run one
 * shared sequence, so the same counting rule is checked on each pager.
 */
package com.prinevan.deshbhaktishayarihindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

/** Every fifth page change of either pager shows an interstitial, and the count starts again. */
@RunWith(RobolectricTestRunner.class)
public class PagerAdsTest {

    private static void press(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
            // Idling after every click runs posted work such as the interstitial load, so an ad
            // shown by that click is logged before counting.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int interstitials() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    /**
     * Four forward presses show nothing and the fifth shows one ad; four back presses then show
     * nothing more and the tenth change shows a second ad, so backward moves count too and the
     * count restarts after each ad.
     */
    private static void assertFifthChangeShowsAnInterstitial(Activity pager) {
        press(pager, R.id.btn_forw, 4);
        assertEquals(0, interstitials());
        press(pager, R.id.btn_forw, 1);
        assertEquals(1, interstitials());
        press(pager, R.id.btn_prev, 4);
        assertEquals(1, interstitials());
        press(pager, R.id.btn_prev, 1);
        assertEquals(2, interstitials());
    }

    @Test
    public void messageDetailPager() {
        ArrayList<String> messages = new ArrayList<>();
        // Eight messages give room for the walk: from MsgId 1 five forward moves reach page 6, and
        // five back moves return to page 1.
        for (int i = 0; i < 8; i++) {
            messages.add("message " + i);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra("MsgType", "list")
                .putStringArrayListExtra("Messages", messages)
                .putExtra("MsgId", 1);
        assertFifthChangeShowsAnInterstitial(Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get());
    }

    @Test
    public void greetingImagePager() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreetingView.class).putExtra("MsgType", "greetings");
        assertFifthChangeShowsAnInterstitial(Robolectric.buildActivity(GreetingView.class, intent).setup().get());
    }
}
