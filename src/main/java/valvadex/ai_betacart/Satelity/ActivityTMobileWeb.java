/*
 * Web screen opened by a long press on its provider button.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityTMobileWeb extends ActivityWeb {

    public ActivityTMobileWeb() {
        super("https://www.t-mobile.cz/");
    }
}
