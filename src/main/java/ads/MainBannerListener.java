package ads;

import android.util.Log;

/**
 * Banner listener of the Main screen's adView.
 */
public class MainBannerListener extends y1.c_2 {
    @Override
    public void a() {
        // AdsTest looks for this exact message under the MyApp tag.
        Log.d("MyApp", "Main banner loaded");
    }
}
