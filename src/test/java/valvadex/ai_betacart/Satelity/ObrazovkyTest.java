/*
 * Checks the two shared screen kinds through real button presses. A tap opens a provider list
 * whose adapter mirrors its string array item for item. A long press opens a web screen whose
 * WebView has loaded its address and keeps links inside the app.
 */
package valvadex.ai_betacart.Satelity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObrazovkyTest {

    @Test
    public void providerListShowsItsArrayInOrder() {
        Satelity satelity = SatelityTest.spust();
        satelity.findViewById(R.id.ImgSkylink).performClick();
        ActivitySkylink activity = SatelityTest.otevrene(satelity, ActivitySkylink.class);
        ListAdapter seznam = activity.getListView().getAdapter();
        String[] pole = activity.getResources().getStringArray(R.array.Skylink);
        assertEquals(pole.length, seznam.getCount());
        for (int i = 0; i < pole.length; i++) {
            assertEquals(pole[i], seznam.getItem(i));
        }
        // Also pins the first entry to the satellite-and-position header line.
        assertEquals("Družice Astra 3B, 23.5°E", seznam.getItem(0));
    }

    @Test
    public void webScreenLoadsItsAddressInside() {
        Satelity satelity = SatelityTest.spust();
        satelity.findViewById(R.id.ImgMagioSat).performLongClick();
        ActivityMagioSatWeb activity = SatelityTest.otevrene(satelity, ActivityMagioSatWeb.class);
        // ActivityWeb sets the WebView as the whole content view, so it is the first child of
        // android.R.id.content.
        WebView stranka = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.telekom.sk/", shadowOf(stranka).getLastLoadedUrl());
        // Having a WebViewClient set is what keeps followed links in the WebView instead of
        // handing them to a browser.
        assertNotNull(shadowOf(stranka).getWebViewClient());
    }
}
