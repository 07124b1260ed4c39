// Stand-in for the Mobile Ads SDK's interstitial load callback: handed the loaded ad.
package h2;

public abstract class b_2 {
    public void a(a_2 interstitialAd) {
    }
}
