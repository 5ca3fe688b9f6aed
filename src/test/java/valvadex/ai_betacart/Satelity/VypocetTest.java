/*
 * Checks both calculators along the user's path: open Satelity, pick the menu item, build the
 * started screen, fill the fields and tap calculate. The result is read from the result view as
 * shown. So parsing, the formula and string formatting are tested together.
 */
package valvadex.ai_betacart.Satelity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class VypocetTest {

    /**
     * The menu selection only queues an intent; otevrene then builds the screen from it.
     */
    static <T extends Activity> T zMenu(int idPolozky, Class<T> trida) {
        Satelity satelity = SatelityTest.spust();
        RoboMenu menu = new RoboMenu(satelity);
        satelity.onCreateOptionsMenu(menu);
        satelity.onOptionsItemSelected(menu.findItem(idPolozky));
        return SatelityTest.otevrene(satelity, trida);
    }

    /**
     * The orbital screen still has the hidden satellite field, so one helper serves both screens;
     * there its value is ignored.
     */
    static String vypocitej(Activity activity, String sirka, String delka, String druzice) {
        ((EditText) activity.findViewById(R.id.ZemepisnaSirka)).setText(sirka);
        ((EditText) activity.findViewById(R.id.ZemepisnaDelka)).setText(delka);
        ((EditText) activity.findViewById(R.id.PoziceDruzice)).setText(druzice);
        activity.findViewById(R.id.Vypocitat).performClick();
        return ((TextView) activity.findViewById(R.id.Vysledek)).getText().toString();
    }

    @Test
    public void dishSettingAndEmptyFieldError() {
        ActivityVypocetNastaveniParaboly activity = zMenu(R.id.action_vypocetnastaveniparaboly,
                ActivityVypocetNastaveniParaboly.class);
        // A site at 50.08°N 14.43°E aimed at 23.5°E: difference 9.07° gives azimuth 168.2° and
        // skew 7.5°.
        assertEquals("Azimut: 168.2°\nElevace: 32.0°\nNatočení LNB: 7.5°",
                vypocitej(activity, "50.08", "14.43", "23.5"));

        // An empty latitude clears the result and puts an error on that field.
        assertEquals("", vypocitej(activity, "", "14.43", "23.5"));
        assertNotNull(((EditText) activity.findViewById(R.id.ZemepisnaSirka)).getError());
    }

    @Test
    public void orbitalPathListsVisiblePositions() {
        ActivityOrbitalniDraha activity = zMenu(R.id.action_orbitalnidraha, ActivityOrbitalniDraha.class);
        // For position 0 the difference is −15°: 180 − atan(tan(−15°) / sin 50°) = 180 + 19.3 =
        // 199.3°.
        String draha = vypocitej(activity, "50", "15", "");
        assertTrue(draha, draha.contains("\n0°: azimut 199.3°, elevace 30.9°\n"));
        assertTrue(draha, draha.contains("\n20°E: azimut 173.5°, elevace 32.5°\n"));
        // 60°W is the first position above the horizon; at 70°W the cosine 0.056 is below 0.1512,
        // so elevation is negative.
        assertTrue(draha, draha.startsWith("60°W: "));
        assertFalse(draha, draha.contains("90°W"));
    }
}
