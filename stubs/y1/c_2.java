// Stand-in for the Mobile Ads SDK's banner listener: told when the banner has loaded.
package y1;

public abstract class c_2 {
    public void a() {
    }
}
