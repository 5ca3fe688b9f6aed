/*
 * Provider list screen: passes its string-array resource to ActivitySeznam.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityNovaDigiTV extends ActivitySeznam {

    public ActivityNovaDigiTV() {
        super(R.array.NovaDigiTV);
    }
}
