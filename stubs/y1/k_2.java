// Stand-in for the Mobile Ads SDK's full-screen callback: told when the ad is dismissed.
package y1;

public abstract class k_2 {
    public void a() {
    }
}
