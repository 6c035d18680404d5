package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.ViewGroup;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

public class AppActivityTest extends AppTestBase {
    /**
     * The referrer script JS gets when no Play Store install-referrer service is set up, as in
     * every test that does not call playStoreAnswers.
     */
    private static final String REFERRER_NO_PLAY_STORE = "window.PeachBase.Peachutils.jniGGReferrer(\"responseCode2\")";

    /**
     * Gives each test a new directory, deleted afterwards, to serve as the game's writable path.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startShowsTheGlViewUnderTheManifestsApplication() {
        AppActivity activity = launch().get();
        assertTrue(activity.getApplication() instanceof AppsflyerBasicApp);
        assertSame(activity.getApplication(), AppsflyerBasicApp.currentApp);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(activity, AppActivity.appActive);
        assertEquals("Organic", AppsflyerBasicApp.afStatus);
    }

    @Test
    public void bridgeReachesTheRegisteredMethodThroughEachEntry() {
        launch();
        // Each entry point dispatches by index alone: 48 answers the int entry with 1, and 44 logs
        // an app event through either the boolean or the set entry.
        assertEquals(1, AppActivity.JniFunctionGetInt(48, "", "", "", "", 0, 0f, false));
        assertTrue(AppActivity.JniFunctionGetBoolean(44, "level_up", "", "", "", 0, 0f, false));
        AppActivity.JniFunctionSetValue(44, "tutorial_done", "", "", "", 0, 0f, false);
        assertEquals(Arrays.asList("level_up params={}", "tutorial_done params={}"), logged("AppEventsLogger"));

        // Index 99 has no method, so each entry returns its default: an empty string, -1 and true.
        assertEquals("", AppActivity.JniFunctionGetString(99, "", "", "", "", 0, 0f, false));
        assertEquals(-1, AppActivity.JniFunctionGetInt(99, "", "", "", "", 0, 0f, false));
        assertTrue(AppActivity.JniFunctionGetBoolean(99, "", "", "", "", 0, 0f, false));
        // A registered method whose result is not of the asked type gives the default too.
        assertEquals("", AppActivity.JniFunctionGetString(48, "", "", "", "", 0, 0f, false));
    }

    @Test
    public void deviceInfo() {
        AppActivity activity = launch().get();
        // The id is set after launch and still shapes the results, so indexes 7 and 16 read it at
        // call time; both expected strings are what the activity derives from id 1.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "1");
        assertEquals("1010105110", AppActivity.JniFunctionGetString(7, "", "", "", "", 0, 0f, false));
        assertEquals(Build.MODEL, AppActivity.JniFunctionGetString(10, "", "", "", "", 0, 0f, false));
        assertEquals("00000000-0000-0031-0000-003100000000", AppActivity.JniFunctionGetString(16, "", "", "", "", 0, 0f, false));
        assertEquals(Build.VERSION.RELEASE, AppActivity.JniFunctionGetString(17, "", "", "", "", 0, 0f, false));
    }

    @Test
    public void storagePermissionIsAskedWhileDenied() {
        AppActivity activity = launch().get();
        assertEquals(0, AppActivity.JniFunctionGetInt(29, "", "", "", "", 0, 0f, false));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // While either permission is denied, index 29 returns 0 and requests both with request
        // code 2.
        assertEquals(2, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(request.requestedPermissions));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Write alone is not enough; 1 comes only once both are granted.
        assertEquals(0, AppActivity.JniFunctionGetInt(29, "", "", "", "", 0, 0f, false));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals(1, AppActivity.JniFunctionGetInt(29, "", "", "", "", 0, 0f, false));
    }

    @Test
    public void referrerIsHeldUntilJsIsReadyAndAskedOnlyOnTheFirstStart() {
        launch();
        // The referrer has been read at launch but is held until JS says it is ready.
        assertTrue(js().isEmpty());
        jsReady("");
        assertEquals(Collections.singletonList(REFERRER_NO_PLAY_STORE), js());

        // A second launch in the same test sends nothing new after jsReady, so the referrer goes
        // out only for the first start.
        launch();
        jsReady("");
        assertEquals(Collections.singletonList(REFERRER_NO_PLAY_STORE), js());
    }

    @Test
    public void referrerFromThePlayStore() {
        playStoreAnswers(new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", "utm_source=\"ad\"");
                return answer;
            }
        });

        launch();
        jsReady("");
        // Quotes inside the referrer are escaped with a backslash before it is put into the
        // script.
        assertEquals(Collections.singletonList("window.PeachBase.Peachutils.jniGGReferrer(\"utm_source=\\\"ad\\\"\")"), js());
        // No service connection is left bound once the referrer has been read.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void referrerReadFailureStillEndsTheConnection() {
        playStoreAnswers(new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) throws RemoteException {
                throw new RemoteException("gone");
            }
        });

        launch();
        jsReady("");
        // On a failed read, the exception's toString text is sent in place of a referrer, and the
        // connection is still unbound.
        assertEquals(Collections.singletonList("window.PeachBase.Peachutils.jniGGReferrer(\"android.os.RemoteException: gone\")"), js());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    private static void playStoreAnswers(IGetInstallReferrerService.Stub referrerService) {
        // Installs a Play Store package and registers its referrer service for the bind intent, so
        // the activity's bind resolves to referrerService.
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        playStore.setLongVersionCode(80837300);
        shadowOf(app.getPackageManager()).installPackage(playStore);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, referrerService);
    }

    @Test
    public void heldResultsReplayWhenJsAsks() {
        AppActivity activity = launch().get();
        jsReady("");
        // After index 23 the share result below is held rather than sent; index 24 then sends what
        // was held.
        AppActivity.JniFunctionSetValue(23, "", "", "", "", 0, 0f, false);
        assertEquals(0, AppActivity.JniFunctionGetInt(42, "https://example.com", "", "", "", 0, 0f, false));
        // Delivers an OK result to the share dialog that index 42 opened.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals(Collections.singletonList(REFERRER_NO_PLAY_STORE), js());

        AppActivity.JniFunctionSetValue(24, "", "", "", "", 0, 0f, false);
        assertEquals(Arrays.asList(REFERRER_NO_PLAY_STORE, "window.PeachEngine.PeachJniUtl.jniFbShare(0)"), js());
    }

    @Test
    public void avatarPathUnderTheWritablePath() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        launch();
        String writable = folder.getRoot().getPath() + "/";
        jsReady(writable);
        // Index 20 puts avatar 7's path under the writable path given to jsReady and creates
        // avatars/27 on the way; the doubled slash is what the activity builds.
        assertEquals(writable + "avatars/27//image_7.png", AppActivity.JniFunctionGetString(20, "", "", "", "", 7, 0f, false));
        assertTrue(new File(writable + "avatars/27").isDirectory());

        // Without mounted external storage, index 20 returns an empty string.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals("", AppActivity.JniFunctionGetString(20, "", "", "", "", 7, 0f, false));
    }

    @Test
    public void openUrlStartsAView() {
        AppActivity activity = launch().get();
        // Index 27 starts a VIEW intent with the first string as its URI.
        AppActivity.JniFunctionSetValue(27, "https://example.com/page", "", "", "", 0, 0f, false);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/page"), intent.getData());
    }

    @Test
    public void clipboardGetsTheText() {
        AppActivity activity = launch().get();
        // Index 31 copies its first string to the primary clip and returns 0.
        assertEquals(0, AppActivity.JniFunctionGetInt(31, "invite code", "", "", "", 0, 0f, false));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite code", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void destroyIdlesTheState() {
        ActivityController<AppActivity> controller = launch();
        AppActivity activity = controller.get();
        jsReady("");
        assertEquals(1, AppActivity.JniFunctionGetInt(41, "", "", "", "", 1, 0f, false));
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        controller.pause().stop().destroy();
        // The login result arrives after destroy and no login script is sent for it; only the
        // referrer from before remains.
        shadowOf(activity).receiveResult(login, Activity.RESULT_CANCELED, null);
        assertEquals(Collections.singletonList(REFERRER_NO_PLAY_STORE), js());
    }
}
