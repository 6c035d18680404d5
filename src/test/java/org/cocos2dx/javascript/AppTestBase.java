package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.appsflyer.AppsFlyerLib;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Launches the app as Android does and reads what reached JS and the stand-ins' logs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @After
    public void resetStandIns() {
        AccessToken.setCurrentAccessToken(null);
        GraphRequest.setMe(null);
        AppsFlyerLib.getInstance().setConversionData(null);
    }

    protected static ActivityController<AppActivity> launch() {
        // setup() takes the activity through create, start and resume, so its onCreate work has
        // run when this returns.
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** The game's JS says it is ready: index 22 with its writable path. */
    protected static void jsReady(String writablePath) {
        AppActivity.JniFunctionSetValue(22, writablePath, "", "", "", 0, 0f, false);
    }

    protected static List<String> logged(String tag) {
        // Work the activity posted to the main thread runs first, so its log lines exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The scripts that reached JS, through the bridge stand-in's log. */
    protected static List<String> js() {
        return logged("Cocos2dxJavascriptJavaBridge");
    }

    protected static File pictureNamed(String name) throws IOException {
        // Share tests pass only the file name and the activity is expected to find it in this
        // directory; the three bytes only make the file non-empty.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }
}
