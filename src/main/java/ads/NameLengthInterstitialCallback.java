package ads;

import android.content.Intent;
import android.os.Bundle;

import com.solderio.names.generator.NameLength;
import com.solderio.names.generator.Names;

/**
 * Keeps the loaded interstitial in NameLength.interstitialAd. Once the ad is dismissed, the "all"
 * choice that showed it goes on to Names with the screen's genre.
 */
public class NameLengthInterstitialCallback extends h2.b_2 {
    private final NameLength activity;

    public NameLengthInterstitialCallback(NameLength activity) {
        this.activity = activity;
    }

    @Override
    public void a(h2.a_2 interstitialAd) {
        activity.interstitialAd = interstitialAd;
        interstitialAd.b(new y1.k_2() {
            @Override
            public void a() {
                // Cleared before navigating, so this ad is not shown again; AdsTest expects null
                // afterwards.
                activity.interstitialAd = null;
                Bundle bundle = new Bundle();
                // The genre is copied from this screen, so a boy choice stays boy on Names.
                bundle.putString("g", activity.genre);
                // "all" matches the choice that showed the ad; AdsTest expects Names opened with
                // it.
                bundle.putString("type", "all");
                Intent intent = new Intent(activity, Names.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
    }
}
