/*
 * Web screen opened by a long press on its provider button.
 */
package valvadex.ai_betacart.Satelity;

public class ActivitySkylinkWeb extends ActivityWeb {

    public ActivitySkylinkWeb() {
        super("https://www.skylink.cz/");
    }
}
