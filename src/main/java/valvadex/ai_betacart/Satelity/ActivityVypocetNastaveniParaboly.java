/*
 * Computes dish azimuth, elevation and LNB skew from a typed latitude, longitude and satellite
 * position. A tap parses all three fields with cislo and clears the result if any field fails.
 * Otherwise it formats the three angles from nastaveni. Both helpers are static and
 * package-visible, so the orbital-path screen reuses them for each arc position.
 */
package valvadex.ai_betacart.Satelity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

public class ActivityVypocetNastaveniParaboly extends Activity {

    /**
     * Azimuth, elevation and LNB skew in degrees for a site (latitude °N, longitude °E) and a
     * satellite's orbital position (°E); west is negative.
     */
    static double[] nastaveni(double sirka, double delka, double druzice) {
        // Longitude difference from site to satellite; e.g. 23.5 − 14.43 gives 9.07°.
        double rozdil = Math.toRadians(druzice - delka);
        double fi = Math.toRadians(sirka);
        // Cosine of the angle at the earth's centre between the site and the point under the
        // satellite.
        double cosinus = Math.cos(rozdil) * Math.cos(fi);
        // 180 minus the offset, so a satellite due south reads 180°; e.g. tan 9.07° / sin 50.08° =
        // 0.208, atan 11.8°, azimuth 168.2°.
        double azimut = 180 - Math.toDegrees(Math.atan(Math.tan(rozdil) / Math.sin(fi)));
        double elevace = Math.toDegrees(Math.atan((cosinus - 0.1512) / Math.sqrt(1 - cosinus * cosinus)));
        // e.g. sin 9.07° / tan 50.08° = 0.132, giving a skew of 7.5°.
        double natoceni = Math.toDegrees(Math.atan(Math.sin(rozdil) / Math.tan(fi)));
        return new double[]{azimut, elevace, natoceni};
    }

    /** The field's number, or null with an error on the field. */
    static Double cislo(EditText pole) {
        try {
            // Surrounding spaces are trimmed; an empty field throws NumberFormatException and ends
            // in the catch.
            return Double.valueOf(pole.getText().toString().trim());
        } catch (NumberFormatException e) {
            pole.setError(pole.getContext().getString(R.string.ChybnaHodnota));
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vypocet_nastaveni_paraboly);

        final EditText sirka = findViewById(R.id.ZemepisnaSirka);
        final EditText delka = findViewById(R.id.ZemepisnaDelka);
        final EditText druzice = findViewById(R.id.PoziceDruzice);
        final TextView vysledek = findViewById(R.id.Vysledek);
        findViewById(R.id.Vypocitat).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Double fi = cislo(sirka);
                Double lambda = cislo(delka);
                Double pozice = cislo(druzice);
                // Any bad field empties the result, so a stale earlier answer is not left showing.
                if (fi == null || lambda == null || pozice == null) {
                    vysledek.setText("");
                    return;
                }
                double[] n = nastaveni(fi, lambda, pozice);
                // The VysledekParaboly string sets the layout; the test expects one decimal per
                // angle.
                vysledek.setText(getString(R.string.VysledekParaboly, n[0], n[1], n[2]));
            }
        });
    }
}
