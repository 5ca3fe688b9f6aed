/*
 * Provider list screen: passes its string-array resource to ActivitySeznam.
 */
package valvadex.ai_betacart.Satelity;

public class ActivitySkylink extends ActivitySeznam {

    public ActivitySkylink() {
        super(R.array.Skylink);
    }
}
