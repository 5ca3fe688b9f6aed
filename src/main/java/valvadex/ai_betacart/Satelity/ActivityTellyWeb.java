/*
 * Web screen opened by a long press on the Telly button.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityTellyWeb extends ActivityWeb {

    public ActivityTellyWeb() {
        super("https://www.telly.cz/");
    }
}
