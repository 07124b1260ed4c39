/*
 * Robolectric tests that drive the app's screens through real activity lifecycles, from the
 * launcher splash to the genre choice, then length choice, then browsing or random picking. The
 * helpers start an activity with string extras, click a view and then run the main looper's
 * pending work, and read the intent the click started. Expected names are read from the asset
 * files on disk, so the checks follow whatever lists ship with the app. Some assertions read
 * package-visible fields of the screens (ad fields, index, filteredNames) directly.
 */
package com.solderio.names.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Extras come as alternating key and value, e.g. ("g", "girl", "type", "all") puts g=girl and
     * type=all. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Idling the main looper runs work posted during the click before the check.
     * getNextStartedActivity consumes the intent, and it returns null when the click started
     * nothing.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Passing null for genre or type asserts that the extra is absent, because getStringExtra
     * returns null for a missing key.
     */
    static void assertOpens(Intent intent, Class<?> screen, String genre, String type) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(genre, intent.getStringExtra("g"));
        assertEquals(type, intent.getStringExtra("type"));
    }

    /**
     * The path is relative, so it resolves against the working directory, and the tests must run
     * from the module root.
     */
    static List<String> asset(String name) throws Exception {
        return Files.readAllLines(Paths.get("src/main/assets", name));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The app's start: the launcher activity from the manifest, followed to the genre screen. */
    @Test
    public void launcherSplashOpensGenreScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        Intent next = null;
        // Polls in 100 ms steps for at most about ten seconds. If the splash never starts a
        // screen, next stays null and the assertion below fails with a NullPointerException.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Activity genre = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(genre.findViewById(R.id.boy));
        assertNotNull(genre.findViewById(R.id.girl));
    }

    @Test
    public void genreOpensLengthWithoutAds() {
        MainActivity main = start(MainActivity.class);
        assertOpens(click(main, R.id.boy), NameLength.class, "boy", null);
        assertOpens(click(main, R.id.girl), NameLength.class, "girl", null);
        // Both ad fields stay null after the clicks, so reaching the length screen did not load
        // any ads.
        assertNull(main.interstitialAd);
        assertNull(main.bannerAd);
    }

    @Test
    public void lengthOpensNamesOrRandom() {
        NameLength length = start(NameLength.class, "g", "girl");
        assertOpens(click(length, R.id.all), Names.class, "girl", "all");
        assertOpens(click(length, R.id.shorte), Names.class, "girl", "short");
        assertOpens(click(length, R.id.medium), Names.class, "girl", "medium");
        assertOpens(click(length, R.id.longe), Names.class, "girl", "long");
        Intent random = click(length, R.id.random);
        assertEquals(AleaActivity.class.getName(), random.getComponent().getClassName());
        assertEquals("girl", random.getStringExtra("g"));
    }

    @Test
    public void browseWishListAndShare() throws Exception {
        // The expected order comes from the same filter applied to the asset list, so the screen
        // must show that list's first entry first.
        List<String> longNames = Names.filterByLength(new ArrayList<>(asset("namesBoys.txt")), "long");
        Names names = start(Names.class, "g", "boy", "type", "long");
        assertEquals(longNames.get(0), text(names, R.id.suggest));

        // Sharing an empty shortlist starts no activity and only shows the msg toast.
        assertNull(click(names, R.id.share));
        assertEquals(names.getString(R.string.msg), ShadowToast.getTextOfLatestToast());

        click(names, R.id.next);
        assertEquals(longNames.get(1), text(names, R.id.suggest));
        // A favourite appends the current name plus a newline to the shortlist and leaves the
        // suggestion where it was.
        click(names, R.id.fav);
        assertEquals(longNames.get(1), text(names, R.id.suggest));
        assertEquals(longNames.get(1) + "\n", text(names, R.id.shortlist));

        Intent chooser = click(names, R.id.share);
        // The share chooser wraps the actual plain-text send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(longNames.get(1) + "\n", send.getStringExtra(Intent.EXTRA_TEXT));

        // Reset empties the shortlist and rewinds browsing to the first name.
        click(names, R.id.reset);
        assertEquals("", text(names, R.id.shortlist));
        assertEquals(longNames.get(0), text(names, R.id.suggest));
        assertEquals(0, names.index);
    }

    @Test
    public void nextWrapsToTheFirstName() {
        Names names = start(Names.class, "g", "girl", "type", "all");
        // Placing the index on the last name makes the next click test the wrap back to index 0.
        names.index = names.filteredNames.size() - 1;
        click(names, R.id.next);
        assertEquals(0, names.index);
        assertEquals(names.filteredNames.get(0), text(names, R.id.suggest));
    }

    @Test
    public void filterByLengthKeepsTheBounds() {
        // The lengths are 4, 5, 6, 8, 8 and 21. Short keeps only 4, medium keeps 5 and 6, and long
        // keeps 8. The 21-letter entry falls in no band but still appears under all.
        ArrayList<String> all = new ArrayList<>(Arrays.asList(
                "Anna", "Elise", "Olivia", "Juliette", "Isabella", "Alexandrinaxxxxxxxxxx"));
        assertEquals(Arrays.asList("Anna"), Names.filterByLength(all, "short"));
        assertEquals(Arrays.asList("Elise", "Olivia"), Names.filterByLength(all, "medium"));
        assertEquals(Arrays.asList("Juliette", "Isabella"), Names.filterByLength(all, "long"));
        assertEquals(all, Names.filterByLength(all, "all"));
    }

    @Test
    public void randomTenOncePerReset() throws Exception {
        List<String> boys = asset("namesBoys.txt");
        AleaActivity alea = start(AleaActivity.class, "g", "boy");
        assertNull(click(alea, R.id.share));
        assertEquals(alea.getString(R.string.msg), ShadowToast.getTextOfLatestToast());

        // A single click must yield exactly ten newline-separated names.
        click(alea, R.id.go);
        String[] picked = text(alea, R.id.shortlist).split("\n");
        assertEquals(10, picked.length);
        for (String name : picked) {
            // The file's first line is left out of the accepted picks. The name is passed as the
            // failure message.
            assertTrue(name, boys.subList(1, boys.size()).contains(name));
        }
        // Go stays disabled after one draw until reset re-enables it.
        assertFalse(alea.findViewById(R.id.go).isEnabled());

        Intent chooser = click(alea, R.id.share);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text(alea, R.id.shortlist), send.getStringExtra(Intent.EXTRA_TEXT));

        click(alea, R.id.reset);
        assertEquals("", text(alea, R.id.shortlist));
        assertTrue(alea.findViewById(R.id.go).isEnabled());
    }
}
