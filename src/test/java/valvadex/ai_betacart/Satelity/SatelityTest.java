/*
 * Drives the main Satelity screen under Robolectric. Taps, long presses and menu items are checked
 * by reading the next started intent rather than running the target screen. The static helpers
 * here are shared with the other test classes. Since reading an intent takes it off the queue,
 * otevrene must come right after the click that queued it. Tests cover the first-tap subsidy
 * dialog and its remembered answer, the locale-chosen tab, and the email and about menu items.
 */
package valvadex.ai_betacart.Satelity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MenuItem;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SatelityTest {

    /**
     * setup() takes a new Satelity through create, start and resume so its views and listeners
     * exist.
     */
    static Satelity spust() {
        return Robolectric.buildActivity(Satelity.class).setup().get();
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call sees only later starts;
     * null means nothing started.
     */
    static String spusteno(Activity activity) {
        Intent nova = shadowOf(activity).getNextStartedActivity();
        return nova == null ? null : nova.getComponent().getClassName();
    }

    /**
     * Builds the given class with the queued intent; it does not check that the intent names that
     * class.
     */
    static <T extends Activity> T otevrene(Activity activity, Class<T> trida) {
        return Robolectric.buildActivity(trida, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /**
     * For buttons that must show a dialog instead of starting a screen: it presses the given
     * dialog button and returns the class started in response.
     */
    static String odpovez(Satelity activity, int idTlacitka, int tlacitko) {
        activity.findViewById(idTlacitka).performClick();
        assertNull(spusteno(activity));
        AlertDialog dotaz = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dotaz.isShowing());
        dotaz.getButton(tlacitko).performClick();
        // Dialog button clicks are delivered through the main looper; idling runs them so the
        // start is queued before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return spusteno(activity);
    }

    /**
     * Positive opens the subsidy page, negative goes on to the plain list; a second launch then
     * opens each list directly, so the answer outlives the activity.
     */
    @Test
    public void subsidyPromptOnFirstTapOnlyAcrossLaunches() {
        Satelity activity = spust();
        assertEquals(ActivityDotaceNaSatelitFreesat.class.getName(),
                odpovez(activity, R.id.ImgFreeSat, DialogInterface.BUTTON_POSITIVE));
        assertEquals(ActivityTelly.class.getName(),
                odpovez(activity, R.id.ImgTelly, DialogInterface.BUTTON_NEGATIVE));

        Satelity znovu = spust();
        znovu.findViewById(R.id.ImgFreeSat).performClick();
        assertEquals(ActivityFreeSat.class.getName(), spusteno(znovu));
        znovu.findViewById(R.id.ImgTelly).performClick();
        assertEquals(ActivityTelly.class.getName(), spusteno(znovu));
    }

    @Test
    public void buttonsAndLongPressesStartTheirScreens() {
        Satelity activity = spust();
        // Rows: button id, class expected on tap, class expected on long press; null skips the
        // tap, whose first use asks the subsidy question.
        Object[][] tlacitka = {
                {R.id.ImgSkylink, ActivitySkylink.class, ActivitySkylinkWeb.class},
                {R.id.ImgTMobile, ActivityTMobile.class, ActivityTMobileWeb.class},
                {R.id.ImgAntikSat, ActivityAntik_Sat.class, ActivityAntik_SatWeb.class},
                {R.id.ImgNovaDigiTV, ActivityNovaDigiTV.class, ActivityNovaDigiTVWeb.class},
                {R.id.ImgMagioSat, ActivityMagioSat.class, ActivityMagioSatWeb.class},
                {R.id.ImgFreeSat, null, ActivityFreeSatWeb.class},
                {R.id.ImgTelly, null, ActivityTellyWeb.class},
        };
        for (Object[] t : tlacitka) {
            if (t[1] != null) {
                activity.findViewById((Integer) t[0]).performClick();
                assertEquals(((Class<?>) t[1]).getName(), spusteno(activity));
            }
            // performLongClick returns true only if a listener consumed the press.
            assertTrue(activity.findViewById((Integer) t[0]).performLongClick());
            assertEquals(((Class<?>) t[2]).getName(), spusteno(activity));
        }
    }

    @Test
    public void slovakLocaleOpensSlovakTab() {
        // The default locale is JVM-wide, so it is restored in finally to keep later tests
        // unaffected.
        Locale puvodni = Locale.getDefault();
        Locale.setDefault(new Locale("sk", "SK"));
        try {
            TabHost vyber = spust().findViewById(android.R.id.tabhost);
            assertEquals(1, vyber.getCurrentTab());
        } finally {
            Locale.setDefault(puvodni);
        }
    }

    @Test
    public void menuItemsStartTheirScreens() {
        Satelity activity = spust();
        RoboMenu menu = new RoboMenu(activity);
        // getItem(i) below assumes the first four inflated items are these screens in this order.
        assertTrue(activity.onCreateOptionsMenu(menu));
        Class<?>[] obrazovky = {ActivityFTA01W.class, ActivityFTA235E.class,
                ActivityVypocetNastaveniParaboly.class, ActivityOrbitalniDraha.class};
        for (int i = 0; i < obrazovky.length; i++) {
            assertTrue(activity.onOptionsItemSelected(menu.getItem(i)));
            assertEquals(obrazovky[i].getName(), spusteno(activity));
        }

        // The email item wraps a mailto SENDTO intent in a chooser; the inner intent is read from
        // EXTRA_INTENT.
        activity.onOptionsItemSelected(menu.findItem(R.id.action_email));
        Intent vyber = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, vyber.getAction());
        Intent email = vyber.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getScheme());
        assertEquals("developer@example.com", email.getData().getSchemeSpecificPart());
        assertEquals(activity.getString(R.string.Predmet), email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.TextEmailu), email.getStringExtra(Intent.EXTRA_TEXT));

        MenuItem oAplikaci = menu.findItem(R.id.action_oaplikaci);
        activity.onOptionsItemSelected(oAplikaci);
        TextView zprava = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        // LinkMovementMethod is what makes the URL spans in the message clickable.
        assertTrue(zprava.getMovementMethod() instanceof LinkMovementMethod);
        Spanned text = (Spanned) zprava.getText();
        URLSpan[] odkazy = text.getSpans(0, text.length(), URLSpan.class);
        // Exactly four links; index 1 must be the subsidy site.
        assertEquals(4, odkazy.length);
        assertEquals("https://www.dotacenasatelit.cz/", odkazy[1].getURL());
        assertTrue(text.toString().startsWith("Verze 6.4.3\n"));
    }
}
