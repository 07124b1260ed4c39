/*
 * Robolectric tests of the ad flow across the app's three screens. Each test starts an activity
 * with AppTest helpers and checks that its interstitial or banner loaded. It clicks the button
 * that an interstitial guards, then checks the screen that opens, with its extras. It also checks
 * that the activity's ad field is cleared once the ad is dismissed.
 */
package com.solderio.names.generator;

import static com.solderio.names.generator.AppTest.assertOpens;
import static com.solderio.names.generator.AppTest.click;
import static com.solderio.names.generator.AppTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void installFromPlayStore() {
        Context context = RuntimeEnvironment.getApplication();
        // Runs before every test, so each test starts with this installer set for the app's
        // package.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
    }

    /**
     * Matches one exact message logged under the MyApp tag.
     */
    static boolean logged(String message) {
        return ShadowLog.getLogsForTag("MyApp").stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void girlGoesThroughInterstitial() {
        MainActivity main = start(MainActivity.class);
        assertNotNull(main.interstitialAd);
        assertTrue(logged("Main banner loaded"));
        // The girl button opens NameLength with g=girl once the interstitial closes, and closing
        // it clears the field.
        assertOpens(click(main, R.id.girl), NameLength.class, "girl", null);
        assertNull(main.interstitialAd);
    }

    @Test
    public void allGoesThroughInterstitial() {
        NameLength length = start(NameLength.class, "g", "boy");
        assertNotNull(length.interstitialAd);
        // NameLength started with g=boy passes that genre, together with type=all, on to Names.
        assertOpens(click(length, R.id.all), Names.class, "boy", "all");
        assertNull(length.interstitialAd);
        assertTrue(logged("NameLength banner loaded"));
    }

    @Test
    public void namesLoadsBanner() {
        Names names = start(Names.class, "g", "boy", "type", "all");
        // Names keeps the adView from its layout as its banner.
        assertEquals(names.findViewById(R.id.adView), names.bannerAd);
        assertTrue(logged("Names banner loaded"));
    }
}
