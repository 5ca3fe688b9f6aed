/*
 * Provider list screen; in tests its first tap asks the subsidy question.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityTelly extends ActivitySeznam {

    public ActivityTelly() {
        super(R.array.Telly);
    }
}
