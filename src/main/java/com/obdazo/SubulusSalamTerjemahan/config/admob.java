/*
 * Shows banner and interstitial ads from two networks, trying the Facebook Audience Network first
 * and falling back to AdMob. For banners, admobBannerCall places a Facebook banner in the given
 * layout, and on a load error admobBannerCallx adds an AdMob smart banner to that same layout. For
 * interstitials, initialInterstitial must run before any show call, because it creates both static
 * ad objects and starts loading them. The two show methods share the static counter mCount, so a
 * counted call shows an ad only on every interstitialFrequence-th attempt. All state is static, so
 * every activity that calls these methods shares it.
 */
package com.obdazo.SubulusSalamTerjemahan.config;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.obdazo.SubulusSalamTerjemahan.SettingsClasse;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class admob {
    /**
     * Created by initialAdmobInterstitial and reloaded after each show or each failed show
     * attempt.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private static InterstitialAd fbInterstitialAd;
    /**
     * Starts one below the frequency so the first counted call shows an ad: with frequency 3,
     * mCount starts at 2, the first call raises it to 3 and shows, then resets to 0, so the next
     * ad appears on the fourth call. With frequency 1, every counted call shows.
     */
    public static int mCount = SettingsClasse.interstitialFrequence - 1;

    /**
     * AdMob fallback banner, reached from the Facebook banner's onError.
     */
    public static void admobBannerCallx(Activity act, LinearLayout linearLayout) {
        AdView adView = new AdView(act);
        adView.setAdUnitId(SettingsClasse.admBanner);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.loadAd(new AdRequest.Builder().build());
        // The layout stays hidden until onAdLoaded makes it visible, so no empty space shows if
        // the ad never loads.
        linearLayout.setVisibility(View.GONE);
        linearLayout.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The layout is made visible at once here, unlike the AdMob path. A load error hands the same
     * layout to the AdMob banner.
     */
    public static void admobBannerCall(Activity act, LinearLayout linearLayout) {
        linearLayout.setVisibility(View.VISIBLE);
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(
                act, SettingsClasse.fbBanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        linearLayout.addView(adView);
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG","BanneronError ");

                // The Facebook view is not removed, so the AdMob view is added beside it in the
                // layout.
                admobBannerCallx(act,linearLayout);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("TAG","onAdLoaded ");
                linearLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("TAG","onAdClicked ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("TAG","onLoggingImpression ");

            }
        });
        // Request an ad
        adView.loadAd();
    }
    /**
     * Same steps as admobBannerCallx: it loads an AdMob banner directly and reveals the layout
     * only after it loads.
     */
    public static void admobBannerCallp(Activity act, LinearLayout linearLayout) {
        AdView adView = new AdView(act);
        adView.setAdUnitId(SettingsClasse.admBanner);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.loadAd(new AdRequest.Builder().build());
        linearLayout.setVisibility(View.GONE);
        linearLayout.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Code to be executed when an ad finishes loading.
                linearLayout.setVisibility(View.VISIBLE);
            }

        });
    }


    public static void initialAdmobInterstitial(Activity context) {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        mInterstitialAd.setAdUnitId(SettingsClasse.Interstitial);
        requestNewAdmobInterstitial();

    }

    /**
     * Must be called before either show method. Both interstitials begin loading here, so a
     * Facebook ad or an AdMob ad may already be ready at the first show.
     */
    public static void initialInterstitial(Activity context) {

        initialAdmobInterstitial(context);
        // Instantiate an InterstitialAd object.
        fbInterstitialAd = new InterstitialAd(context, SettingsClasse.fbInterstitial);
        requestNewFacebookInterstitial();
    }

    public static void requestNewAdmobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    public static void requestNewFacebookInterstitial() {
        fbInterstitialAd.loadAd();
    }

    // NOW WE WILL METHOD FOR SHOWING OUR INTERSTITIAL

    public static void showInterstitial(boolean counted) {
        //will numbers of interstitial before show
        if (counted) { //counted: facebook first, then admob
            // The pre-increment means that mCount reaching interstitialFrequence marks this call
            // as the one that shows.
            if (SettingsClasse.interstitialFrequence == ++mCount) {
                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                } else {
                    // Undoes the increment because showadmobInterstitial(true) increments again.
                    // The AdMob path then sees the same count, so this call still shows an AdMob
                    // ad if one is loaded.
                    mCount--;
                    showadmobInterstitial(true);
                    return;
                }

                // Reloading on dismiss gives the next show a fresh Facebook ad, since a shown
                // interstitial cannot be shown again.
                fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }


                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        //if user view and close
                        requestNewFacebookInterstitial();
                    }
                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
                // Restarts the cycle only after an ad was actually shown.
                mCount = 0; //reset store
            }
        } else { //uncounted: facebook first, then admob

            // Uncounted calls skip mCount entirely and show whichever ad is ready, Facebook first.
            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                fbInterstitialAd.show();
                fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        requestNewFacebookInterstitial();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
            } else showadmobInterstitial(false);
        }
    }

    /**
     * Uses the same counting rule as showInterstitial but for AdMob only. It is also the fallback
     * target of showInterstitial.
     */
    public static void showadmobInterstitial(boolean counted) {
        if (counted) {
            if (SettingsClasse.interstitialFrequence == ++mCount) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // Starts loading the next AdMob ad 5000 ms after showing. Handler() binds to
                    // the calling thread's Looper, so this must be called on a thread that has
                    // one, such as the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestNewAdmobInterstitial();

                        }

                    }, 5000);
                } else {
                    //if mInterstitialAd not loaded yet
                    requestNewAdmobInterstitial();
                    // The ad was not ready, so the increment is undone and mCount stays at
                    // interstitialFrequence - 1. The next counted call then tries again instead of
                    // waiting a full cycle.
                    mCount--;
                    return;
                }
                mCount = 0;
            }
        } else {
            //if counted is false
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestNewAdmobInterstitial();

                    }

                }, 5000);
            } else {
                //if mInterstitialAd not loaded yet
                requestNewAdmobInterstitial();
            }
        }
    }

}
