/*
 * Reuses the dish-setting screen's layout, its field parser cislo and its nastaveni formula. A tap
 * reads latitude and longitude and calls the formula once per arc position. It keeps the positions
 * with positive elevation, formatting each through the PoziceNaDraze string as one result line.
 */
package valvadex.ai_betacart.Satelity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The geostationary arc from a site: each position from 90°W to 90°E, in steps of 10°, above the
 * horizon.
 */
public class ActivityOrbitalniDraha extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vypocet_nastaveni_paraboly);
        // The layout's satellite-position field is hidden because the loop supplies the positions
        // itself.
        findViewById(R.id.PoziceDruzice).setVisibility(View.GONE);

        final EditText sirka = findViewById(R.id.ZemepisnaSirka);
        final EditText delka = findViewById(R.id.ZemepisnaDelka);
        final TextView vysledek = findViewById(R.id.Vysledek);
        findViewById(R.id.Vypocitat).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both fields are parsed before the null check, so each bad field gets its own
                // error mark.
                Double fi = ActivityVypocetNastaveniParaboly.cislo(sirka);
                Double lambda = ActivityVypocetNastaveniParaboly.cislo(delka);
                if (fi == null || lambda == null) {
                    vysledek.setText("");
                    return;
                }
                StringBuilder draha = new StringBuilder();
                for (int pozice = -90; pozice <= 90; pozice += 10) {
                    double[] n = ActivityVypocetNastaveniParaboly.nastaveni(fi, lambda, pozice);
                    // n[1] is elevation; at 50°N 15°E, 90°W to 70°W come out negative and are left
                    // out.
                    if (n[1] > 0) {
                        String nazev = pozice < 0 ? -pozice + "°W" : pozice > 0 ? pozice + "°E" : "0°";
                        draha.append(getString(R.string.PoziceNaDraze, nazev, n[0], n[1])).append('\n');
                    }
                }
                // trim drops the newline after the last appended line.
                vysledek.setText(draha.toString().trim());
            }
        });
    }
}
