package ads;

import android.util.Log;

/**
 * Banner listener of the NameLength screen's adView.
 */
public class NameLengthBannerListener extends y1.c_2 {
    @Override
    public void a() {
        // AdsTest looks for this exact message under the MyApp tag.
        Log.d("MyApp", "NameLength banner loaded");
    }
}
