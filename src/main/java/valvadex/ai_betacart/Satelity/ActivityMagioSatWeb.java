/*
 * Web screen: passes its fixed start address to ActivityWeb for display.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityMagioSatWeb extends ActivityWeb {

    public ActivityMagioSatWeb() {
        super("https://www.telekom.sk/");
    }
}
