/*
 * Web screen opened by a long press on the FreeSat button.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityFreeSatWeb extends ActivityWeb {

    public ActivityFreeSatWeb() {
        super("https://www.freesat.cz/");
    }
}
