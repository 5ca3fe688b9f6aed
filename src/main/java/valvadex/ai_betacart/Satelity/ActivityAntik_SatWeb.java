/*
 * Web screen: passes its fixed start address to ActivityWeb.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityAntik_SatWeb extends ActivityWeb {

    public ActivityAntik_SatWeb() {
        super("https://www.antik.sk/");
    }
}
