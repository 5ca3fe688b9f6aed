/*
 * List screen for the FTA235E array, started from the options menu.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityFTA235E extends ActivitySeznam {

    public ActivityFTA235E() {
        super(R.array.FTA235E);
    }
}
