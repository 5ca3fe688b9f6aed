package valvadex.ai_betacart.Satelity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shared web screen: opens one address in a WebView, and links stay in it.
 */
public class ActivityWeb extends Activity {

    private final String adresa;

    protected ActivityWeb(String adresa) {
        this.adresa = adresa;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView stranka = new WebView(this);
        stranka.setWebViewClient(new WebViewClient());
        setContentView(stranka);
        stranka.loadUrl(adresa);
    }
}
