/*
 * Provider list screen; in tests its first tap asks the subsidy question.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityFreeSat extends ActivitySeznam {

    public ActivityFreeSat() {
        super(R.array.FreeSat);
    }
}
