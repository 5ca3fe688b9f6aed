/*
 * Web screen: passes its fixed start address to ActivityWeb for display.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityDotaceNaSatelitTelly extends ActivityWeb {

    public ActivityDotaceNaSatelitTelly() {
        super("https://www.satelitpresinternet.cz/");
    }
}
