/*
 * Web screen: passes its fixed start address to ActivityWeb for display.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityNovaDigiTVWeb extends ActivityWeb {

    public ActivityNovaDigiTVWeb() {
        super("https://www.digislovakia.sk/");
    }
}
