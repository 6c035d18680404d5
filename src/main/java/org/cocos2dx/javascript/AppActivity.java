/*
 * Hosts the Cocos2d-x game view and connects the game's script layer to Android services: Facebook
 * login, sharing and event logging, AppsFlyer events and attribution data, the Play install
 * referrer, WhatsApp and browser intents, the clipboard, device identifiers and the storage
 * permission. Script calls enter through the JniFunction* entry points with an integer index.
 * FuncInvokeCall looks that index up in m_pfnNamePool, which onCreate fills, and runs the named
 * method by reflection with a fixed seven-argument signature. Results that arrive later go back
 * through sendToJs, which evaluates script on the GL thread only once iDyxGEZlLElcUDR has marked
 * the game resumed; until mHoldResults is cleared they are parked instead. Most state is static
 * and reached through appActive, so onCreate must run before any bridge call that touches the
 * activity.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {
    //base
    private CallbackManager mCallbackManager = null;
    /**
     * Computed once in onCreate from the cached Facebook token; zfSPBpNhPpqpSNpDTz reads it to
     * decide whether a login can skip the login UI.
     */
    private boolean mHasValidToken = false;
    //begin facebook event
    private AppEventsLogger mEventLogger = null;
    //end
    //share
    private static ShareDialog mShareDialog = null;
    //state
    public static final int STATE_IDLE = 0;
    /**
     * Lifecycle values held in mState: onCreate sets RESTART, iDyxGEZlLElcUDR sets RESUME and
     * onDestroy sets IDLE; sendToJs forwards results to the script only while the value is RESUME.
     */
    public static final int STATE_RESTART = 1;
    public static final int STATE_RESUME = 2;
    //message code
    public static final int TYPE_FB_LOGIN = 24625;
    /**
     * Message types passed to sendToJs; each one selects a branch there and, for the forwarded
     * types, one script callback.
     */
    public static final int TYPE_DESTROY = 24585;
    public static final int TYPE_REFERRER = 32768;
    public static final int TYPE_FB_SHARE = 24626;
    // save path
    private static String mWritablePath;
    /**
     * Set in onCreate of the task-root instance only. Every static method that starts intents,
     * logs Facebook events, checks permissions or reads settings dereferences it, so those calls
     * need onCreate to have run first.
     */
    public static AppActivity appActive = null;
    /**
     * Key in the "Config" preferences; true or absent means the install referrer has not yet been
     * fetched, and onCreate fetches it in that case.
     */
    String mFirstStartKey = "is_first_start";//判断是否首次启动
    /**
     * Static, so it outlives a recreated activity within the same process.
     */
    private static int mState = STATE_IDLE;

    //facebook回调缓存
    private static boolean mHasPendingLogin = false;
    /**
     * Parked Facebook login result: the value code plus user id, name and picture URL, replayed
     * once holding ends; a newer result overwrites an older one.
     */
    private static int mPendingLoginValue = -1;
    private static String mPendingLoginParam1 = null;
    private static String mPendingLoginParam2 = null;
    private static String mPendingLoginParam3 = null;
    /**
     * Parked share result code, kept and replayed under the same rules as the login fields above.
     */
    private static boolean mHasPendingShare = false;
    private static int mPendingShareValue = -1;
    //google referrer回调缓存
    private static boolean mHasPendingReferrer = false;
    /**
     * Parked referrer text. Unlike login and share, it is stored both while results are held and
     * while mState is not RESUME, so a referrer that arrives before the game is ready is not lost.
     */
    private static String mPendingReferrer = null;
    /**
     * aMOkVQVnRoqMxtmHY is the only method that sets it back to true after a replay has cleared
     * it.
     */
    private static boolean mHoldResults = true;

    /**
     * Maps the decimal index string built from the script's cJava argument to the name of a public
     * static method of this class. FuncNamePush fills it in onCreate, and the first registration
     * of an index wins.
     */
    public static Map<String, String> m_pfnNamePool = new HashMap<>();
    /**
     * Facebook event parameters built up across calls: ZMynQUpewCiJH creates the Bundle, the add
     * methods fill it, and vkXthULNx or xNjsNzkOhoxteRGF log it and clear it.
     */
    private static Bundle mEventParams = null;
    /**
     * AppsFlyer event values built the same way: rFwXNzCf creates the map, the put methods add to
     * it and TLmRabrWBPAqHqfRAzhy sends it and nulls it. The put methods need the map to exist
     * first.
     */
    public static Map<String, Object> mEventValueMap = null;

    /**
     * Process-wide helper instances created by the Init methods during onCreate; each call on them
     * elsewhere in this class is guarded by a null check.
     */
    public static AudioPlayer InstantAudioPlayer = null; //采样频
    public static AudioCapturer InstantAudioCapturer = null; //AudioCapturer
    public static AnimatorView InstantAnimatorView = null; //Animator
    public static CustomView InstantCustomView = null; //CustomView
    public static CustomViewGroup InstantCustomViewGroup = null; //CustomViewGroup

    /**
     * Each Init method builds its helper only while the static field is still null, so a recreated
     * activity keeps the instances from the first one; the view types receive that first activity
     * as their constructor argument.
     */
    private void InitCustomViewGroup() {
        if (InstantCustomViewGroup == null) {
            InstantCustomViewGroup = new CustomViewGroup(this);
        }
    }

    private void InitAudioCapturer() {
        if (InstantAudioCapturer == null) {
            InstantAudioCapturer = new AudioCapturer();
        }
    }



    private void InitAnimatorView() {
        if (InstantAnimatorView == null) {
            InstantAnimatorView = new AnimatorView(this);
        }
    }

    private void InitAudioPlayer() {
        if (InstantAudioPlayer == null) {
            InstantAudioPlayer = new AudioPlayer();
        }
    }

    private void InitCustomView() {
        if (InstantCustomView == null) {
            InstantCustomView = new CustomView(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance that is not the root of its task returns here without any of the setup
        // below, so appActive and the Facebook callbacks stay bound to the root instance.
        if(!isTaskRoot())
        {
            return;
        }
        InitAnimatorView();
        InitAudioCapturer();
        InitAudioPlayer();
        InitCustomView();
        InitCustomViewGroup();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
                builder.detectFileUriExposure();
        }
        // Publishes this instance to the static methods. The RESTART state keeps sendToJs from
        // forwarding anything until the script side calls iDyxGEZlLElcUDR.
        appActive = this;
        mState = STATE_RESTART;

        // One CallbackManager serves both the login and the share callbacks, and onActivityResult
        // must feed it for either of them to fire.
        mCallbackManager = CallbackManager.Factory.create();
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.SetAudioPlayerBSample();
        }
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.InitAudioPlayerDefalse();
        }
        // init facebook login
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Only checked here, so a token that expires while the app runs still counts as valid in
        // zfSPBpNhPpqpSNpDTz.
        mHasValidToken = accessToken != null && !accessToken.isExpired();
        // Login outcomes map to codes: success fetches the profile and reports 0, cancel reports
        // -2 and error reports -1; the failure codes carry empty strings for the profile fields.
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                fetchUserProfile(true, loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                sendToJs(TYPE_FB_LOGIN, -2, 0, "", "", "");
            }

            @Override
            public void onError(FacebookException exception) {
                sendToJs(TYPE_FB_LOGIN, -1, 0, "", "", "");
            }
        });

        // init facebook event
        mEventLogger = AppEventsLogger.newLogger(this);
        // init facebook share
        mShareDialog = new ShareDialog(this);
        // Share outcomes use the same codes: 0 for success, -2 for cancel and -1 for error.
        mShareDialog.registerCallback(mCallbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                sendToJs(TYPE_FB_SHARE, 0, 0, "", "", "");
            }

            @Override
            public void onCancel() {
                sendToJs(TYPE_FB_SHARE, -2, 0, "", "", "");
            }

            @Override
            public void onError(FacebookException error) {
                error.printStackTrace();
                sendToJs(TYPE_FB_SHARE, -1, 0, "", "", "");
            }
        });


        // get referrer
        SharedPreferences sp = getSharedPreferences("Config", MODE_PRIVATE);
        // Defaults to true, so a missing key, as on a fresh install or after app data is cleared,
        // triggers the referrer fetch below.
        boolean isFirstStart = sp.getBoolean(mFirstStartKey, true);

        // Registers the script indices. Each one maps to a method of this class with the
        // seven-argument bridge signature; for example, index "10" reaches DnfAxsUkXaSXYqoEpZ, so
        // JniFunctionGetString(10, ...) returns the device model. The pool is static and
        // FuncNamePush ignores a known index, so these calls change nothing when onCreate runs
        // again in the same process.
        FuncNamePush("2", "FocfWDDjVZUps");
        FuncNamePush("7", "TtdWtqPJjfw");
        FuncNamePush("10", "DnfAxsUkXaSXYqoEpZ");
        FuncNamePush("16", "lZvAxqNlCLJmqFnWdYWt");
        FuncNamePush("17", "dXoeYBuLrXEhV");
        FuncNamePush("20", "HneKPfSyXvdRhG");
        FuncNamePush("22", "iDyxGEZlLElcUDR");
        FuncNamePush("23", "aMOkVQVnRoqMxtmHY");
        FuncNamePush("24", "gLDdlWbIhaYbikFD");
        FuncNamePush("27", "pFHdiejrPRpzIHRedV");
        FuncNamePush("29", "hfwajiPW");
        FuncNamePush("31", "OiZTvTrYkPPq");
        FuncNamePush("41", "zfSPBpNhPpqpSNpDTz");
        FuncNamePush("42", "VpxeboJoRpVvlHbUIrtU");
        FuncNamePush("44", "FPodgZLbNRUHJBboQ");
        FuncNamePush("45", "SnKeCtICMxLakLeo");
        FuncNamePush("46", "vkXthULNx");
        FuncNamePush("47", "xNjsNzkOhoxteRGF");
        FuncNamePush("48", "ZMynQUpewCiJH");
        FuncNamePush("49", "kLdkpIJsmqUQ");
        FuncNamePush("50", "HlZJhMUcsD");
        FuncNamePush("64", "jfwvQWYwQyvlaD");
        FuncNamePush("66", "TLmRabrWBPAqHqfRAzhy");
        FuncNamePush("67", "rFwXNzCf");
        FuncNamePush("68", "VzeCYjwPPGA");
        FuncNamePush("69", "fHFMyuOqLhTCVzrPByR");
        FuncNamePush("70", "putEventValueFloat");
        FuncNamePush("71", "QJNbshzVdaDlBzADhXHH");
        FuncNamePush("72", "XigSzZAxYttpFzbCaPvT");
        FuncNamePush("73", "KANooBVaZgyfF");
        FuncNamePush("74", "mHeccfetNyXHgJUviO");
        FuncNamePush("75", "DsvhaOolueVZCWpxuO");


        if (isFirstStart) {
            // The flag is cleared before the connection starts, so a later launch does not fetch
            // again even if this one never gets a callback; only the SERVICE_UNAVAILABLE branch
            // sets it back.
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(mFirstStartKey, false);
            editor.commit();
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            try {
                                ReferrerDetails response = referrerClient.getInstallReferrer();
                                String referrerUrl = response.getInstallReferrer();
                                // An empty or null referrer is sent as the text "empty", so the
                                // script side always receives a non-empty string.
                                sendToJs(TYPE_REFERRER, 0, 0, TextUtils.isEmpty(referrerUrl) ? "empty" : referrerUrl, "", "");
                            } catch (Exception e) {
                                // On failure the exception text goes to JS in place of the
                                // referrer.
                                sendToJs(TYPE_REFERRER, 0, 0, e.toString(), "", "");
                            }
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            // try again on next start
                            editor.putBoolean(mFirstStartKey, true);
                            editor.commit();
                            // Failure codes reach the script as "responseCode" followed by the
                            // decimal code, in the same form in all three failure branches.
                            sendToJs(TYPE_REFERRER, 0, 0, "responseCode" + Integer.toString(responseCode), "", "");
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            sendToJs(TYPE_REFERRER, 0, 0, "responseCode" + Integer.toString(responseCode), "", "");
                            break;
                        default:
                            sendToJs(TYPE_REFERRER, 0, 0, "responseCode" + Integer.toString(responseCode), "", "");
                    }
                    // Runs after every outcome, including the failures and the exception path.
                    referrerClient.endConnection();
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {

                }
            });
        }
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors onCreate: only the root instance reports destruction and resets the state.
        if(!isTaskRoot())
        {
            return;
        }
        // Sent before mState goes to IDLE, because sendToJs handles TYPE_DESTROY only while the
        // state is still RESUME.
        sendToJs(TYPE_DESTROY, 0, 0, "", "", "");
        mState = STATE_IDLE;
    }

    @Override
    protected void onActivityResult(int requestCode, int requestValue, final Intent data) {
        // Gives Facebook login and share activity results to the shared CallbackManager, which
        // fires the callbacks registered in onCreate.
        mCallbackManager.onActivityResult(requestCode, requestValue, data);
        super.onActivityResult(requestCode, requestValue, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    // 获取String返回值
    public static String JniFunctionGetString(int cJava, String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.SetAudioCapturerListner();
        }
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.getMinBufferSize();
        }
        // Turns the script's index into the pool key, so 10 becomes "10". Any result that is not a
        // String, including the null from an unknown index or a failed call, becomes an empty
        // string.
        String strIndex = "" + cJava;
        Object obj = FuncInvokeCall(strIndex, strName, str1, str2, str3, n1, f1, bCheck);
        return obj instanceof String ? (String) obj : "";
    }

    // 获取int返回值
    public static int JniFunctionGetInt(int cJava, String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        // Same lookup. A non-Integer result becomes -1, so a target that throws, such as
        // XigSzZAxYttpFzbCaPvT when no app handles its intent, reads as -1 here.
        String strIndex = "" + cJava;
        Object obj = FuncInvokeCall(strIndex, strName, str1, str2, str3, n1, f1, bCheck);
        return obj instanceof Integer ? ((Integer) obj).intValue() : -1;
    }

    // 获取返回boolean
    public static boolean JniFunctionGetBoolean(int cJava, String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewHeight();
        }
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewcalculate();
        }
        String strIndex = "" + cJava;
        Object obj = FuncInvokeCall(strIndex, strName, str1, str2, str3, n1, f1, bCheck);
        // Defaults to true, not false, when the result is not a Boolean. No method registered in
        // onCreate returns a boolean, so every index registered there yields true here.
        return obj instanceof Boolean ? ((Boolean) obj).booleanValue() : true;
    }

    //get appsflayer usid
    public static String jfwvQWYwQyvlaD(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.isCaptureStarted();
        }
        // Index "64": returns the AppsFlyer UID for the application object held by
        // AppsflyerBasicApp.
        return AppsFlyerLib.getInstance().getAppsFlyerUID(AppsflyerBasicApp.currentApp);
    }

    // get appsflayer data
    public static String DsvhaOolueVZCWpxuO(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.getMinBufferSize();
        }
        // Index "75": strName is the key into the conversion data. A missing key makes
        // requireNonNull throw; FuncInvokeCall catches that, so JniFunctionGetString returns ""
        // for it.
        return Objects.requireNonNull(AppsflyerBasicApp.conversionData.get(strName)).toString();
    }

    // 设置值
    public static void JniFunctionSetValue(int cJava, String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        String strIndex = "" + cJava;
        // A void target makes invoke return null, so there is no result to pass back.
        FuncInvokeCall(strIndex, strName, str1, str2, str3, n1, f1, bCheck);
    }

    public static void aMOkVQVnRoqMxtmHY(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        // Index "23": from here on, login, share and referrer results are parked instead of sent.
        mHoldResults = true;
    }

    public static void gLDdlWbIhaYbikFD(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.getMinBufferSize();
        }
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.SetAudioPlayerMaxBuff();
        }
        // Index "24": the flag is cleared before the replay so that sendToJs forwards instead of
        // parking again. Each pending flag is reset before its send. A replayed login or share
        // still needs mState RESUME or it is dropped, while a referrer is parked again.
        mHoldResults = false;

        if (mHasPendingLogin) {
            mHasPendingLogin = false;
            sendToJs(TYPE_FB_LOGIN, mPendingLoginValue, 0, mPendingLoginParam1, mPendingLoginParam2, mPendingLoginParam3);
        }
        if (mHasPendingShare) {
            mHasPendingShare = false;
            sendToJs(TYPE_FB_SHARE, mPendingShareValue, 0, "", "", "");
        }
        if (mHasPendingReferrer) {
            mHasPendingReferrer = false;
            sendToJs(TYPE_REFERRER, 0, 0, mPendingReferrer, "", "");
        }
    }

    // 设置可写路径并发送缓存的回调
    public static void iDyxGEZlLElcUDR(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.isCaptureStarted();
        }
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.SetAudioCapturerListerValue();
        }
        // Index "22": the only place mState becomes RESUME, so this call must come before any
        // result can reach the script. strName becomes the base directory for HneKPfSyXvdRhG,
        // which appends "avatars/" directly, so it is expected to end with a separator. The replay
        // that follows matches gLDdlWbIhaYbikFD.
        mState = STATE_RESUME;
        mHoldResults = false;
        mWritablePath = strName;
        if (mHasPendingLogin) {
            mHasPendingLogin = false;
            sendToJs(TYPE_FB_LOGIN, mPendingLoginValue, 0, mPendingLoginParam1, mPendingLoginParam2, mPendingLoginParam3);
        }
        if (mHasPendingShare) {
            mHasPendingShare = false;
            sendToJs(TYPE_FB_SHARE, mPendingShareValue, 0, "", "", "");
        }
        if (mHasPendingReferrer) {
            mHasPendingReferrer = false;
            sendToJs(TYPE_REFERRER, 0, 0, mPendingReferrer, "", "");
        }
    }

    //生成key-value
    public static void rFwXNzCf(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewHeight();
        }
        // Index "67": starts a fresh value map, discarding any values that were never sent.
        mEventValueMap = new HashMap<>();
    }

    public static void setEventValueMapNull() {
        mEventValueMap = null;
    }

    //添加int值
    public static void fHFMyuOqLhTCVzrPByR(String pStrKey, String str1, String str2, String str3, int pValue, float f, boolean bCheck) {
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewWidth();
        }
        // Index "69": stores n1 under the first string argument; the map must already exist.
        mEventValueMap.put(pStrKey, pValue);
    }

    //添加Boolean值
    public static void QJNbshzVdaDlBzADhXHH(String strName, String pStrKey, String str2, String pValue, int n, float f, boolean bCheck) {
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewcalculate();
        }
        // Index "71": the key is the first string argument and the value comes from bCheck.
        mEventValueMap.put(strName, bCheck);
    }

    //添加String值
    public static void VzeCYjwPPGA(String strName, String pStrKey, String str2, String pValue, int n, float f, boolean bCheck) {
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.SetAudioPlayerMaxBuff();
        }
        // Index "68": the key is the first string and the value the second, so ("level", "boss")
        // stores level=boss.
        mEventValueMap.put(strName, pStrKey);
    }

    //添加float值
    public static void putEventValueFloat(String strName, String pStrKey, String str2, String pValue, int n, float f, boolean bCheck) {
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.getMinBufferSize();
        }
        // Index "70": the value comes from the float argument.
        mEventValueMap.put(strName, f);
    }

    //提交appsflyer事件
    public static void TLmRabrWBPAqHqfRAzhy(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewcalculate();
        }
        // Index "66": sends the event named strName with whatever the map holds, or with null if
        // rFwXNzCf was never called; the listener ignores both success and error. The map is
        // nulled afterwards, so the next event must start with rFwXNzCf again.
        AppsFlyerLib.getInstance().logEvent(AppsflyerBasicApp.currentApp.getApplicationContext(), strName, mEventValueMap,
                new AppsFlyerRequestListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
        setEventValueMapNull();
    }

    // 创建Bundle
    public static int ZMynQUpewCiJH(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewcalculate();
        }
        // Index "48": the constant 1 only signals that the call ran.
        mEventParams = new Bundle();
        return 1;
    }

    // 添加String到Bundle
    public static int kLdkpIJsmqUQ(final String pStrKey, final String pValue, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.getMinBufferSize();
        }
        // Index "49": the key is the first string and the value the second. When no Bundle exists,
        // the pair is skipped without notice.
        if (mEventParams != null)
            mEventParams.putString(pStrKey, pValue);
        return 1;
    }

    // 添加Int到Bundle
    public static int HlZJhMUcsD(final String pStrKey, String str1, String str2, String str3, final int pValue, float f1, boolean bCheck) {
        // Index "50": the value comes from n1, under the same null rule as the string version.
        if (mEventParams != null)
            mEventParams.putInt(pStrKey, pValue);
        return 1;
    }

    /**
     * Lacks the seven-argument signature, so FuncInvokeCall cannot reach it; only direct Java
     * callers can clear the Bundle this way.
     */
    public static int DoFbClearBundle() {
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewWidth();
        }
        mEventParams = null;
        return 1;
    }

    static public void FPodgZLbNRUHJBboQ(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.SetAudioPlayerBSample();
        }
        // Index "44": logs the bare event name. All four Facebook logging methods read the logger
        // through appActive.
        AppEventsLogger eventLogger = appActive.mEventLogger;
        if (eventLogger != null) {
            eventLogger.logEvent(strName);
        }
    }

    static public void SnKeCtICMxLakLeo(String strName, String str1, String str2, String str3, int n1, float fValue, boolean bCheck) {
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.getMinBufferSize();
        }
        AppEventsLogger eventLogger = appActive.mEventLogger;
        if (eventLogger != null) {
            // Index "45": fValue is passed as the event's value to sum.
            eventLogger.logEvent(strName, fValue);
        }
    }

    static public void vkXthULNx(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.SetAudioCapturerListerValue();
        }
        AppEventsLogger eventLogger = appActive.mEventLogger;
        if (eventLogger != null) {
            // Index "46": logs with the collected Bundle, which is null if none was built, then
            // clears it. If the logger is null, the Bundle stays for the next call.
            eventLogger.logEvent(strName, mEventParams);
            mEventParams = null;
        }
    }


    static public void xNjsNzkOhoxteRGF(String strName, String str1, String str2, String str3, int n1, float fValue, boolean bCheck) {
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.SetAudioPlayerMaxBuff();
        }
        AppEventsLogger eventLogger = appActive.mEventLogger;
        if (eventLogger != null) {
            // Index "47": logs the value and the Bundle together and clears the Bundle in the same
            // way.
            eventLogger.logEvent(strName, fValue, mEventParams);
            mEventParams = null;
        }
    }

    public static boolean hasSdcard() {
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.SetAudioCapturerListerValue();
        }
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.InitAudioCapturerListerValue();
        }
        String status = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        return status.equals(Environment.MEDIA_MOUNTED);
    }


    public static void pFHdiejrPRpzIHRedV(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewHeight();
        }
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewcalculate();
        }
        // Index "27": hands strName to whatever activity handles that Uri. If none does,
        // startActivity throws and the call ends in FuncInvokeCall's catch.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(strName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appActive.startActivity(intent);
    }


    public static int zfSPBpNhPpqpSNpDTz(String strName, String str1, String str2, String str3, final int n1, float f1, boolean bCheck) {
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewHeight();
        }
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewcalculate();
        }
        // Index "41": an n1 of 1 forces the login UI; otherwise a token judged valid in onCreate
        // is reused and the profile is fetched directly. Returns 2 for reuse and 1 when the UI
        // opened. The profile itself arrives later through sendToJs, with value 1 for reuse and 0
        // for a new login.
        if (n1 != 1 && appActive.mHasValidToken) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            fetchUserProfile(false, accessToken);
            return 2;
        } else {
            LoginManager.getInstance().logInWithReadPermissions(appActive, Arrays.asList("public_profile"));
            return 1;
        }
    }

    public static void onJsStart() {

    }


    public static String HneKPfSyXvdRhG(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.SetAudioPlayerMaxBuff();
        }
        if (!hasSdcard()) {
            return "";
        }
        // Index "20": for n1 = 5 the name is "image_5.png". The first two characters of its MD5
        // hex name a subfolder under mWritablePath + "avatars/", which spreads files across up to
        // 256 folders. Returns "" when external storage is not mounted or building the path
        // throws.
        String imgName = "image_" + n1 + ".png";
        String md5 = md5Hex(imgName);
        // check md5 value
        if (md5 == null || md5 == "") {
            return "";
        }
        String dir = mWritablePath + "avatars/";
        String imgPathDirName = "" + md5.charAt(0) + md5.charAt(1);
        String imgPathDir = dir + imgPathDirName + "/";
        try {
            File destDir = new File(imgPathDir);
            // create dir
            if (!destDir.exists()) {
                // The mkdirs result is not checked; the path is returned whether or not the folder
                // now exists.
                destDir.mkdirs();
            }
            return imgPathDir + "/" + imgName;
        } catch (Exception ex) {
        }
        return "";
    }

    public static int VpxeboJoRpVvlHbUIrtU(final String pStrUrl, final String pImgName, final String pTitle, final String pContent, int n1, float f1, boolean bCheck) {
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.isCaptureStarted();
        }
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.SetAudioCapturerListerValue();
        }
        // Index "42": if pImgName names an existing file in the public Pictures folder, that
        // picture is shared as a photo; otherwise pStrUrl is shared as a link. Returns 0 once a
        // dialog is shown and -1 when the link dialog cannot show; the outcome arrives later
        // through the share callback registered in onCreate.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            Uri imagePath = getPictureUri(pImgName);
            if (imagePath != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath.getPath());
                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(bitmap)
                        .build();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build();
                mShareDialog.show(content);

                // Release bitmap
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } else {
                ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
                builder.setContentUrl(Uri.parse(pStrUrl));
                ShareLinkContent content = builder.build();
                mShareDialog.show(content);
            }
            return 0;
        } else
            return -1;
    }

    public static String TtdWtqPJjfw(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.SetAudioPlayerBSample();
        }
        // Index "7": returns the same constant on every call.
        return "1010105110";
    }

    // 复制文本到剪贴板
    public static int OiZTvTrYkPPq(final String strContent, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewcalculate();
        }
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.isCaptureStarted();
        }
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.SetAudioCapturerListerValue();
        }
        // Index "31": the copy runs later on the UI thread, so 0 means the task was posted, not
        // that the clip was set. -1 comes only when posting itself throws, for example when
        // appActive is null.
        try {
            appActive.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ClipboardManager clipboard = (ClipboardManager) appActive.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("iCore_CopyText", strContent));
                }
            });
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }


    /**
     * First registration wins: a known index returns false and keeps its old name.
     */
    public static boolean FuncNamePush(String strIndex, String pfnCall) {
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.SetAudioCapturerListner();
        }
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.getMinBufferSize();
        }
        if (m_pfnNamePool.containsKey(strIndex)) {
            return false;
        }
        m_pfnNamePool.put(strIndex, pfnCall);
        return true;
    }

    public static Object FuncInvokeCall(String strIndex, String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.SetAudioPlayerMaxBuff();
        }
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.SetAudioPlayerBSample();
        }
        String pfnCall = m_pfnNamePool.get(strIndex);
        if (pfnCall == null) {
            return null;
        }
        try {
            // getMethod finds only public methods whose parameters are exactly four Strings, an
            // int, a float and a boolean, so methods such as hasSdcard or DoFbClearBundle cannot
            // be reached. invoke ignores the receiver for static methods. A wrong name, a wrong
            // signature or an exception inside the target all end in the catch and return null.
            Method method = AppActivity.class.getMethod(pfnCall, String.class, String.class, String.class, String.class, int.class, float.class, boolean.class);
            return method.invoke(AppActivity.class, strName, str1, str2, str3, n1, f1, bCheck);
        } catch (Exception e) {
            return null;
        }
    }

    public static int mHeccfetNyXHgJUviO(String strUrl, String strImg, String strTitle, String strContent, int n1, float f1, boolean bCheck) {
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.SetAudioCapturerListner();
        }
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.getMinBufferSize();
        }
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.SetAudioPlayerMaxBuff();
        }
        Uri imagePath = getPictureUri(strImg);
        int type = imagePath != null ? 1 : 0;
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        String shareText = strTitle + strUrl + strContent;
        if (type == 1) {
            whatsappIntent.setType("image/*");
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, imagePath);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        } else {
            whatsappIntent.setType("text/plain");
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        }
        // Both branches target the WhatsApp package. If nothing handles the intent, startActivity
        // throws and FuncInvokeCall returns null.
        appActive.startActivity(whatsappIntent);

        return 0;
    }

    public static Uri getPictureUri(String pImgName) {
        // An empty name means no picture, as does a name whose file is missing from the public
        // Pictures folder; a null name throws here.
        if (pImgName.length() <= 0) {
            return null;
        }
        String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        File imgFile = new File(imagePath, pImgName);
        Uri uri = null;
        if (imgFile.exists()) {
            uri = Uri.fromFile(imgFile);
        }
        return uri;
    }

    public static int XigSzZAxYttpFzbCaPvT(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        // Index "72": opens WhatsApp with a bare VIEW intent.
        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction(Intent.ACTION_VIEW);
        whatsappIntent.setPackage("com.whatsapp");
        appActive.startActivity(whatsappIntent);
        return 0;
    }

    public static int KANooBVaZgyfF(final String pStrContact, String strName, String str1, String str2, int n1, float f1, boolean bCheck) {
        // Index "74": pStrContact is appended to the query unchanged, so it must already be in a
        // form the URI accepts, such as digits only.
        Uri uri = Uri.parse("whatsapp://send?phone=" + pStrContact);
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
        appActive.startActivity(sendIntent);
        return 0;
    }

    public static String md5Hex(String str) {
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.SetAudioPlayerBSample();
        }
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.InitAudioPlayerDefalse();
        }
        // A missing MD5 algorithm ends the process. If UTF-8 is unsupported, the update is skipped
        // and the digest covers no input.
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            System.out.println("NoSuchAlgorithmException caught!");
            System.exit(-1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        byte[] byteArray = md5.digest();

        StringBuffer md5StrBuff = new StringBuffer();
        // Each byte becomes two lowercase hex digits, padded with a leading zero: 0x0a gives "0a"
        // and 0xff gives "ff". The 16-byte digest therefore always yields 32 characters.
        for (int i = 0; i < byteArray.length; i++) {
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            else
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
        }
        return md5StrBuff.toString();
    }

    public static String lZvAxqNlCLJmqFnWdYWt(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.SetAudioPlayerBSample();
        }
        // Index "16": both halves come from the Android ID's hashCode h. The high word is h
        // sign-extended, and the low word is h shifted into its top 32 bits. For h = 0x12345678
        // the result is 00000000-1234-5678-1234-567800000000, and the same ID always yields the
        // same string.
        String androidId = getAndroidId();
        long mostSigBits = androidId.hashCode();
        long leastSigBits = ((long) androidId.hashCode()) << 32;
        UUID uuid = new UUID(mostSigBits, leastSigBits);
        return uuid.toString();
    }

    public static String DnfAxsUkXaSXYqoEpZ(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.SetAudioCapturerListerValue();
        }
        // Index "10": returns the device model name.
        return Build.MODEL;
    }

    public static String FocfWDDjVZUps(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewHeight();
        }
        // Index "2": returns the status string kept by AppsflyerBasicApp.
        return AppsflyerBasicApp.afStatus;
    }

    public static String dXoeYBuLrXEhV(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        // Index "17": returns the OS release string, with null mapped to an empty string.
        String str = Build.VERSION.RELEASE;
        if (str == null) {
            str = "";
        }
        return str;
    }

    public static int hfwajiPW(String strName, String str1, String str2, String str3, int n1, float f1, boolean bCheck) {
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.SetAudioPlayerBSample();
        }
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.InitAudioPlayerDefalse();
        }
        // Index "29": returns 1 when both storage permissions are held, or before Android M, where
        // they are granted at install. Returns 0 after asking for them with request code 2; the
        // user's answer is not reported by this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = ContextCompat.checkSelfPermission(appActive, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = ContextCompat.checkSelfPermission(appActive, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writePermission == PackageManager.PERMISSION_DENIED || readPermission == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(appActive, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                return 0;
            }
        }
        return 1;
    }

    private static void fetchUserProfile(final boolean isNew, final AccessToken accessToken) {
        if (InstantAudioCapturer != null) {
            InstantAudioCapturer.SetAudioCapturerListner();
        }
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.getMinBufferSize();
        }
        if (InstantAudioPlayer != null) {
            InstantAudioPlayer.SetAudioPlayerMaxBuff();
        }
        // Asks the Graph API for the current user's id, name, gender and picture. isNew selects
        // the value code: 0 after a fresh login and 1 for a reused token. Missing picture data
        // gives an empty URL, and a null response object or any exception reports -1.
        Bundle params = new Bundle();
        params.putString("fields", "id,name,gender,picture");

        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                try {
                    String name, gender, pictureUrl;
                    if (object != null) {
                        name = object.optString("name");
                        gender = object.optString("gender");
                        JSONObject picture = object.optJSONObject("picture");
                        if (picture != null) {
                            JSONObject picData = picture.optJSONObject("data");
                            if (picData != null) {
                                pictureUrl = picData.optString("url");
                            } else {
                                pictureUrl = "";
                            }
                        } else {
                            pictureUrl = "";
                        }
                        // The user id comes from the token, not from the response. The string
                        // order (id, name, picture URL) matches the jniFbLogin arguments in
                        // sendToJs.
                        sendToJs(TYPE_FB_LOGIN, isNew ? 0 : 1, 0, accessToken.getUserId(), name, pictureUrl);
                    } else {
                        sendToJs(TYPE_FB_LOGIN, -1, 0, "", "", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    sendToJs(TYPE_FB_LOGIN, -1, 0, "", "", "");
                }
            }
        });
        request.setParameters(params);
        request.executeAsync();
    }

    // escape text placed inside a double-quoted JS string literal
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added for quotes and line breaks are
        // not doubled again; a"b becomes a\"b. Null is returned unchanged, and String.format
        // prints it as null.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }


    public static void sendToJs(int type, final int value1, final int value2, final String value3, final String value4, final String value5) {
        // Every branch first requires mState RESUME. Login and share results are dropped
        // otherwise, while the referrer is parked. Script runs through evalString inside
        // runOnGLThread, the thread on which the Cocos2d-x script engine runs.
        switch (type) {
            case TYPE_DESTROY:
                if (InstantAudioPlayer != null) {
                    InstantAudioPlayer.SetAudioPlayerBSample();
                }
                if (mState != STATE_RESUME) {
                    return;
                }
                // The queued task is empty, so TYPE_DESTROY reaches no script.
                appActive.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                break;
            case TYPE_FB_LOGIN:
                if (InstantAudioPlayer != null) {
                    InstantAudioPlayer.getMinBufferSize();
                }
                if (mState != STATE_RESUME) {
                    return;
                }
                // While mHoldResults is true, login and share results are parked in the pending
                // fields instead of sent. Only the latest one of each kind is kept. The flag starts
                // true, and only gLDdlWbIhaYbikFD or iDyxGEZlLElcUDR clear it and replay what was
                // parked.
                if (mHoldResults) {
                    mHasPendingLogin = true;
                    mPendingLoginValue = value1;
                    mPendingLoginParam1 = value3;
                    mPendingLoginParam2 = value4;
                    mPendingLoginParam3 = value5;
                    return;
                }
                appActive.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // %d receives the code 0, 1, -1 or -2, and the three strings are escaped
                        // before they go inside the quotes.
                        Cocos2dxJavascriptJavaBridge.evalString(String.format("window.PeachEngine.PeachJniUtl.jniFbLogin(%d, \"%s\", \"%s\", \"%s\")",
                                value1, escapeJsString(value3), escapeJsString(value4), escapeJsString(value5)));
                    }
                });
                break;
            case TYPE_FB_SHARE:
                if (InstantAnimatorView != null) {
                    InstantAnimatorView.SetAnimatorViewcalculate();
                }
                if (mState != STATE_RESUME) {
                    return;
                }
                if (mHoldResults) {
                    mHasPendingShare = true;
                    mPendingShareValue = value1;
                    return;
                }
                appActive.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(String.format("window.PeachEngine.PeachJniUtl.jniFbShare(%d)",
                                value1));
                    }
                });
                break;
            case TYPE_REFERRER:
                if (InstantAnimatorView != null) {
                    InstantAnimatorView.SetAnimatorViewWidth();
                }
                // Sent by gLDdlWbIhaYbikFD or iDyxGEZlLElcUDR once the state is RESUME and holding
                // has ended.
                if (mState != STATE_RESUME) {
                    mHasPendingReferrer = true;
                    mPendingReferrer = value3;
                    return;
                }
                if (mHoldResults) {
                    mHasPendingReferrer = true;
                    mPendingReferrer = value3;
                    return;
                }
                appActive.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // Goes to a different script object than the Facebook callbacks, and
                        // carries only the referrer text.
                        Cocos2dxJavascriptJavaBridge.evalString(String.format("window.PeachBase.Peachutils.jniGGReferrer(\"%s\")",
                                escapeJsString(value3)));
                    }
                });
                break;
            default:
                break;
        }
    }

    public static String getAndroidId() {
        if (InstantAnimatorView != null) {
            InstantAnimatorView.SetAnimatorViewWidth();
        }
        // Null from the settings lookup becomes an empty string, so lZvAxqNlCLJmqFnWdYWt can take
        // its hashCode without a null check.
        String androidId = Settings.Secure.getString(
                appActive.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
        if (androidId == null) {
            androidId = "";
        }
        return androidId;
    }

}
