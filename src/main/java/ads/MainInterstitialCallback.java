package ads;

import android.content.Intent;

import com.solderio.names.generator.MainActivity;
import com.solderio.names.generator.NameLength;

/**
 * Keeps the loaded interstitial in MainActivity.interstitialAd. Once the ad is dismissed, the
 * girl choice that showed it goes on to NameLength.
 */
public class MainInterstitialCallback extends h2.b_2 {
    private final MainActivity activity;

    public MainInterstitialCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h2.a_2 interstitialAd) {
        // Kept on the activity so the girl choice can show it; AdsTest expects it set once the
        // screen has started.
        activity.interstitialAd = interstitialAd;
        interstitialAd.b(new y1.k_2() {
            @Override
            public void a() {
                // Cleared before navigating, so this ad is not shown again; AdsTest expects null
                // afterwards.
                activity.interstitialAd = null;
                Intent intent = new Intent(activity, NameLength.class);
                // The genre travels under key "g", the same key NameLengthInterstitialCallback
                // passes on.
                intent.putExtra("g", "girl");
                activity.startActivity(intent);
            }
        });
    }
}
