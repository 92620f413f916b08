/*
 * Robolectric tests of admob's static banner and interstitial helpers. The ad classes answer loads
 * by posting to the main looper, so each test acts, drains the looper, then checks visibility,
 * children, shown dialogs and admob.mInterstitialAd. SettingsClasse fields and admob.mCount are
 * static and shared, so tests that change them restore them in finally blocks.
 */
package com.obdazo.SubulusSalamTerjemahan.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.obdazo.SubulusSalamTerjemahan.MainActivity;
import com.obdazo.SubulusSalamTerjemahan.SettingsClasse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class admobTest {
    /**
     * Built per test, so MainActivity's own interstitial and banner calls have already run before
     * each test body.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Runs the main looper's due tasks, at most 20, and says whether it came to rest. */
    private static boolean idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The cap stops a task chain that keeps reposting from hanging the test; the returned flag
        // tells the caller whether the looper came to rest.
        for (int i = 0; i < 20 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        return looper.isIdle();
    }

    @Test
    public void admobBannersStayHiddenUntilLoaded() {
        LinearLayout layout = new LinearLayout(activity);
        LinearLayout callp = new LinearLayout(activity);
        admob.admobBannerCallx(activity, layout);
        admob.admobBannerCallp(activity, callp);
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(View.GONE, callp.getVisibility());
        assertTrue(layout.getChildAt(0) instanceof AdView);
        assertTrue(callp.getChildAt(0) instanceof AdView);
        // Both layouts stay GONE until the posted onAdLoaded runs here and makes them VISIBLE.
        idle();
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(View.VISIBLE, callp.getVisibility());

        // Both load under the AdMob banner unit id, never under StartApp's app id.
        String admBanner = SettingsClasse.admBanner;
        // An empty unit id makes the AdView's load post no onAdLoaded, so these layouts must stay
        // GONE.
        SettingsClasse.admBanner = "";
        try {
            LinearLayout failed = new LinearLayout(activity);
            LinearLayout failedp = new LinearLayout(activity);
            admob.admobBannerCallx(activity, failed);
            admob.admobBannerCallp(activity, failedp);
            idle();
            assertEquals(View.GONE, failed.getVisibility());
            assertEquals(View.GONE, failedp.getVisibility());
        } finally {
            SettingsClasse.admBanner = admBanner;
        }
    }

    @Test
    public void facebookBannerShowsAtOnceAndFallsBackToAdmobOnce() {
        String fbBanner = SettingsClasse.fbBanner;
        // An empty placement id makes the Facebook banner's load end in onError, which is what
        // triggers the AdMob fallback.
        SettingsClasse.fbBanner = "";
        try {
            LinearLayout layout = new LinearLayout(activity);
            admob.admobBannerCall(activity, layout);
            assertEquals(View.VISIBLE, layout.getVisibility());
            assertTrue(layout.getChildAt(0) instanceof com.facebook.ads.AdView);
            // Coming to rest within 20 tasks with exactly two children shows the fallback is added
            // once, not retried in a loop.
            assertTrue(idle());
            assertEquals(2, layout.getChildCount());
            assertTrue(layout.getChildAt(1) instanceof AdView);
            assertEquals(View.VISIBLE, layout.getVisibility());
        } finally {
            SettingsClasse.fbBanner = fbBanner;
        }
    }

    private static int shown() {
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void countedShowsEveryNthFacebookFirstThenAdmob() {
        int frequency = SettingsClasse.interstitialFrequence;
        // With mCount at 1 and frequency 2, the dialog counts asserted below put a show on the
        // first, third and fifth counted calls, with mCount back at 0 after the fifth.
        SettingsClasse.interstitialFrequence = 2;
        admob.mCount = 1;
        try {
            admob.showInterstitial(true);
            admob.showInterstitial(true);
            assertEquals(1, shown());
            assertTrue(admob.mInterstitialAd.isLoaded());
            // Dismissing fires onInterstitialDismissed; the next counted show is Facebook's again
            // with AdMob still loaded, so a new Facebook ad must be ready once idle() returns.
            ShadowDialog.getLatestDialog().dismiss();
            idle();
            admob.showInterstitial(true);
            assertEquals(2, shown());
            assertTrue(admob.mInterstitialAd.isLoaded());
            admob.showInterstitial(true);
            admob.showInterstitial(true);
            assertEquals(3, shown());
            // The second Facebook dialog was never dismissed, so the third show fell to AdMob and
            // used its ad up.
            assertFalse(admob.mInterstitialAd.isLoaded());
            assertEquals(0, admob.mCount);
        } finally {
            SettingsClasse.interstitialFrequence = frequency;
        }
    }

    @Test
    public void uncountedShowsFacebookElseAdmobAndLeavesTheCount() {
        int count = admob.mCount;
        // There is no idle() first: both interstitials are expected to be loaded already by the
        // activity built for this test.
        admob.showInterstitial(false);
        assertTrue(admob.mInterstitialAd.isLoaded());
        admob.showInterstitial(false);
        assertFalse(admob.mInterstitialAd.isLoaded());
        assertEquals(2, shown());
        assertEquals(count, admob.mCount);
    }

    @Test
    public void admobReloadsFiveSecondsAfterShowAndRetriesWhenNotLoaded() {
        admob.mCount = 0;
        admob.showadmobInterstitial(true);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Idling 4999 ms, then 1 ms more, pins the reload to exactly 5000 ms after the show.
        looper.idleFor(Duration.ofMillis(4999));
        assertFalse(admob.mInterstitialAd.isLoaded());
        looper.idleFor(Duration.ofMillis(1));
        assertTrue(admob.mInterstitialAd.isLoaded());

        // These two calls show one dialog between them and leave the AdMob ad used up; the third
        // dialog below proves a new ad is loaded again by the time idle() returns.
        admob.showadmobInterstitial(false);
        admob.showadmobInterstitial(true);
        assertEquals(2, shown());
        idle();
        admob.showadmobInterstitial(true);
        assertEquals(3, shown());
    }
}
