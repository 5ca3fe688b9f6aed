/*
 * List screen for the FTA01W array, started from the options menu.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityFTA01W extends ActivitySeznam {

    public ActivityFTA01W() {
        super(R.array.FTA01W);
    }
}
