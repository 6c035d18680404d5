package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.share.widget.ShareDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class FacebookTest extends AppTestBase {
    private static final String LOGIN = "window.PeachEngine.PeachJniUtl.jniFbLogin";

    private static void setMe(String id, String name, String pictureUrl) throws Exception {
        GraphRequest.setMe(new JSONObject().put("id", id).put("name", name)
                .put("picture", new JSONObject().put("data", new JSONObject().put("url", pictureUrl))));
    }

    private static Intent loginAnswer(String token, String userId) {
        return new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, token).putExtra(LoginManager.EXTRA_USER_ID, userId);
    }

    private static String lastJs() {
        List<String> scripts = js();
        return scripts.get(scripts.size() - 1);
    }

    @Test
    public void loginThroughTheDialog() throws Exception {
        setMe("10", "Ann Lee", "https://pics.example/10.png");
        AppActivity activity = launch().get();
        jsReady("");
        // Index 41 with int 1 returns 1 and opens the login dialog for result, asking only
        // public_profile.
        assertEquals(1, AppActivity.JniFunctionGetInt(41, "", "", "", "", 1, 0f, false));
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Collections.singletonList("public_profile"), login.intent.getStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS));
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, loginAnswer("token-10", "10"));
        // After the OK answer the profile is fetched and sent with code 0.
        assertEquals(LOGIN + "(0, \"10\", \"Ann Lee\", \"https://pics.example/10.png\")", lastJs());

        AppActivity.JniFunctionGetInt(41, "", "", "", "", 1, 0f, false);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancel sends -2 with three empty strings.
        assertEquals(LOGIN + "(-2, \"\", \"\", \"\")", lastJs());

        AppActivity.JniFunctionGetInt(41, "", "", "", "", 1, 0f, false);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // OK with no token extras sends -1.
        assertEquals(LOGIN + "(-1, \"\", \"\", \"\")", lastJs());
    }

    @Test
    public void validTokenAtLaunchIsReused() throws Exception {
        AccessToken.setCurrentAccessToken(new AccessToken("token-20", "20", new Date(System.currentTimeMillis() + 60000)));
        AppActivity activity = launch().get();
        jsReady("");
        // A token that has not expired when index 41 runs is reused: it returns 2 and sends the
        // profile without a dialog.
        assertEquals(2, AppActivity.JniFunctionGetInt(41, "", "", "", "", 0, 0f, false));
        // The profile request failed: no profile is set on the Graph stand-in.
        assertEquals(LOGIN + "(-1, \"\", \"\", \"\")", lastJs());

        setMe("20", "Bo \"B\" Ng", "");
        assertEquals(2, AppActivity.JniFunctionGetInt(41, "", "", "", "", 0, 0f, false));
        // The name's quotes are escaped with a backslash so the script string stays intact, and
        // the code is 1 for a reused token.
        assertEquals(LOGIN + "(1, \"20\", \"Bo \\\"B\\\" Ng\", \"\")", lastJs());
        // Reuse never started the dialog.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());

        // A token 1 ms in the past counts as expired, so a new launch falls back to the dialog and
        // index 41 returns 1.
        AccessToken.setCurrentAccessToken(new AccessToken("token-21", "21", new Date(System.currentTimeMillis() - 1)));
        activity = launch().get();
        assertEquals(1, AppActivity.JniFunctionGetInt(41, "", "", "", "", 0, 0f, false));
    }

    @Test
    public void shareLinkOrPhoto() throws Exception {
        AppActivity activity = launch().get();
        jsReady("");
        // Index 42 with no picture name shares the link; the title and text strings are passed
        // too.
        assertEquals(0, AppActivity.JniFunctionGetInt(42, "https://game.example/invite", "", "Title", "Text", 0, 0f, false));
        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ShareDialog.CONTENT_TYPE_LINK, share.getStringExtra(ShareDialog.EXTRA_CONTENT_TYPE));
        assertEquals("https://game.example/invite", share.getStringExtra(ShareDialog.EXTRA_CONTENT_URL));
        shadowOf(activity).receiveResult(share, Activity.RESULT_OK, new Intent());
        assertEquals("window.PeachEngine.PeachJniUtl.jniFbShare(0)", lastJs());

        pictureNamed("shot.png");
        // With a picture name found in Pictures, photo content is shared instead of the link.
        assertEquals(0, AppActivity.JniFunctionGetInt(42, "https://game.example/invite", "shot.png", "", "", 0, 0f, false));
        share = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ShareDialog.CONTENT_TYPE_PHOTO, share.getStringExtra(ShareDialog.EXTRA_CONTENT_TYPE));
        shadowOf(activity).receiveResult(share, Activity.RESULT_CANCELED, null);
        // A cancel reaches JS as -2.
        assertEquals("window.PeachEngine.PeachJniUtl.jniFbShare(-2)", lastJs());
    }

    @Test
    public void appEventsWithValuesAndParameters() {
        launch();
        // 48 starts a parameter bundle, 49 and 50 put a string and an int into it; 46 logs an
        // event, 45 logs one with the float as valueToSum, and 47 does both with the bundle.
        AppActivity.JniFunctionGetInt(48, "", "", "", "", 0, 0f, false);
        AppActivity.JniFunctionGetInt(49, "level", "castle", "", "", 0, 0f, false);
        AppActivity.JniFunctionGetInt(50, "stars", "", "", "", 3, 0f, false);
        AppActivity.JniFunctionSetValue(46, "level_done", "", "", "", 0, 0f, false);
        // Logged with empty params: the first 46 took the bundle, and a new one must be started
        // with 48.
        AppActivity.JniFunctionSetValue(46, "level_done", "", "", "", 0, 0f, false);
        AppActivity.JniFunctionSetValue(45, "coins", "", "", "", 0, 2.5f, false);
        AppActivity.JniFunctionGetInt(48, "", "", "", "", 0, 0f, false);
        AppActivity.JniFunctionGetInt(49, "item", "sword", "", "", 0, 0f, false);
        AppActivity.JniFunctionSetValue(47, "purchase", "", "", "", 0, 1.5f, false);
        // A string put with no bundle started is skipped.
        AppActivity.JniFunctionGetInt(49, "lost", "value", "", "", 0, 0f, false);
        AppActivity.JniFunctionSetValue(46, "after", "", "", "", 0, 0f, false);
        assertEquals(Arrays.asList("level_done params={level=castle, stars=3}", "level_done params={}",
                "coins valueToSum=2.5 params={}", "purchase valueToSum=1.5 params={item=sword}", "after params={}"),
                logged("AppEventsLogger"));
        // App events never reach JS.
        assertTrue(js().isEmpty());
    }
}
