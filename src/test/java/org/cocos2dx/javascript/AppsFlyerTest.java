package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.appsflyer.AppsFlyerLib;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class AppsFlyerTest extends AppTestBase {

    @Test
    public void statusAndConversionData() {
        launch();
        assertEquals("Organic", AppActivity.JniFunctionGetString(2, "", "", "", "", 0, 0f, false));
        assertEquals("Organic", AppActivity.JniFunctionGetString(75, "af_status", "", "", "", 0, 0f, false));
        assertEquals("", AppActivity.JniFunctionGetString(75, "campaign", "", "", "", 0, 0f, false));

        // Conversion data without af_status leaves both fields as they were.
        AppsFlyerLib.getInstance().setConversionData(Collections.singletonMap("campaign", "spring"));
        AppsFlyerLib.getInstance().start(AppsflyerBasicApp.currentApp);
        assertEquals("Organic", AppActivity.JniFunctionGetString(2, "", "", "", "", 0, 0f, false));
        assertEquals("", AppActivity.JniFunctionGetString(75, "campaign", "", "", "", 0, 0f, false));
    }

    @Test
    public void uidStaysTheSame() {
        launch();
        String uid = AppActivity.JniFunctionGetString(64, "", "", "", "", 0, 0f, false);
        assertFalse(uid.isEmpty());
        assertEquals(uid, AppActivity.JniFunctionGetString(64, "", "", "", "", 0, 0f, false));
    }

    @Test
    public void eventCarriesTheValuesPutSinceTheNewMap() {
        launch();
        // Index 67 starts a new map; 68, 69, 70 and 71 put a string, the int, the float and the
        // boolean under the first string; 66 sends the map under its name.
        AppActivity.JniFunctionSetValue(67, "", "", "", "", 0, 0f, false);
        AppActivity.JniFunctionSetValue(68, "item", "sword", "", "", 0, 0f, false);
        AppActivity.JniFunctionSetValue(69, "count", "", "", "", 3, 0f, false);
        AppActivity.JniFunctionSetValue(70, "price", "", "", "", 0, 1.5f, false);
        AppActivity.JniFunctionSetValue(71, "first", "", "", "", 0, 0f, true);
        AppActivity.JniFunctionSetValue(66, "af_purchase", "", "", "", 0, 0f, false);

        AppActivity.JniFunctionSetValue(68, "lost", "value", "", "", 0, 0f, false);
        AppActivity.JniFunctionSetValue(66, "af_level", "", "", "", 0, 0f, false);
        assertEquals(Arrays.asList("af_purchase {count=3, first=true, item=sword, price=1.5}", "af_level {}"),
                logged("AppsFlyerLib"));
    }
}
