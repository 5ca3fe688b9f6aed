package valvadex.ai_betacart.Satelity;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

/**
 * Shared list screen: shows one string-array, first the satellite and position, then channels.
 */
public class ActivitySeznam extends ListActivity {

    private final int pole;

    protected ActivitySeznam(int pole) {
        this.pole = pole;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(pole)));
    }
}
