/*
 * Provider list screen: passes its string-array resource to ActivitySeznam.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityMagioSat extends ActivitySeznam {

    public ActivityMagioSat() {
        super(R.array.MagioSat);
    }
}
