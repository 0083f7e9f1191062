package c.i.a.a.a.a.a.a.a.a.g;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

/**
 * Banner and interstitial ads of the screens.
 */
public class AdsHelper {
    public static void loadFbBannerAd(LinearLayout container, AdView adView) {
        container.addView(adView);
        adView.loadAd();
    }

    public static InterstitialAd loadFbInterstitialAd(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.loadAd();
        return interstitialAd;
    }

    /** Shows the interstitial when one has loaded, and opens the screen either way. */
    public static void adBeforeNewActivity(Activity activity, InterstitialAd interstitialAd, Intent intent) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        activity.startActivity(intent);
    }
}
