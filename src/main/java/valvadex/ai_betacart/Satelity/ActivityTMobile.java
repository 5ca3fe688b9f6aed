/*
 * Provider list screen: passes its string-array resource to ActivitySeznam.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityTMobile extends ActivitySeznam {

    public ActivityTMobile() {
        super(R.array.TMobile);
    }
}
