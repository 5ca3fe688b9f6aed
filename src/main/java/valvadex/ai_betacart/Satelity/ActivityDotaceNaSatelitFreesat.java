/*
 * Web screen that SatelityTest expects after the FreeSat prompt's positive answer.
 */
package valvadex.ai_betacart.Satelity;

public class ActivityDotaceNaSatelitFreesat extends ActivityWeb {

    public ActivityDotaceNaSatelitFreesat() {
        super("https://www.dotacenasatelit.cz/");
    }
}
