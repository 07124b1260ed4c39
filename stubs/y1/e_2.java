// Stand-in for the Mobile Ads SDK's ad request and its builder: this stand-in needs nothing in it.
package y1;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
