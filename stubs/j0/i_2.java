// Stand-in for the Mobile Ads SDK's entry point: initialisation completes at once, with no adapters.
package j0;

import android.content.Context;

public final class i_2 {
    public static void a(Context context, c2.c_2 listener) {
        listener.a(new c2.b_2());
    }
}
