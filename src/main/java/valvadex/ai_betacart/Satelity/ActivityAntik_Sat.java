/*
 * Provider list screen: passes its string-array resource to ActivitySeznam.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityAntik_Sat extends ActivitySeznam {

    public ActivityAntik_Sat() {
        super(R.array.Antik_Sat);
    }
}
