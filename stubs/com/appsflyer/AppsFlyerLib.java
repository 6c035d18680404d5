/*
 * Stand-in for the AppsFlyer SDK (an ad-attribution service, not rebuilt here; no attribution
 * server is here): start answers the conversion listener with the conversion data, by default
 * that of an install no ad led to; the device id is made once per install and kept in the
 * app's preferences; events are written to the log under this class's name.
 */
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyerLib";
    private static final String PREFERENCES = "appsflyer";
    private static final String KEY_UID = "uid";

    private static AppsFlyerLib sInstance = null;

    private AppsFlyerConversionListener mConversionListener = null;
    private Map<String, Object> mConversionData = null;
    private int mMinTimeBetweenSessions = 0;

    public static synchronized AppsFlyerLib getInstance() {
        if (sInstance == null) {
            sInstance = new AppsFlyerLib();
        }
        return sInstance;
    }

    public void setMinTimeBetweenSessions(int seconds) {
        mMinTimeBetweenSessions = seconds;
    }

    /**
     * devKey and context are ignored here, while the SDK uses the key to identify the app to its
     * servers.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        mConversionListener = conversionListener;
        return this;
    }

    /** What the attribution server says of this install; null means an organic install. */
    public void setConversionData(Map<String, Object> conversionData) {
        mConversionData = conversionData;
    }

    /**
     * Answers the listener at once on the calling thread from setConversionData, unlike the SDK,
     * which contacts its servers and answers later.
     */
    public void start(Context context) {
        Map<String, Object> data = new HashMap<>();
        if (mConversionData == null) {
            data.put("af_status", "Organic");
        } else {
            data.putAll(mConversionData);
        }
        if (mConversionListener == null) {
            return;
        }
        try {
            mConversionListener.onConversionDataSuccess(data);
        } catch (RuntimeException e) {
            Log.e(TAG, "conversion listener failed", e);
        }
    }

    public String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String uid = preferences.getString(KEY_UID, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_UID, uid).apply();
        }
        return uid;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
        Log.i(TAG, eventName + " " + (eventValues == null ? "{}" : new TreeMap<>(eventValues)));
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
