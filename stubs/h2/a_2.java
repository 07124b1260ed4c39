// Stand-in for the Mobile Ads SDK's interstitial: a blank ad that loads at once and, when shown,
// is dismissed straight away. No network, no ad UI.
package h2;

import android.app.Activity;
import android.content.Context;

public class a_2 {
    private y1.k_2 callback;

    public static void a(Context context, String adUnitId, y1.e_2 request, b_2 loadCallback) {
        loadCallback.a(new a_2());
    }

    public void b(y1.k_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.a();
        }
    }
}
