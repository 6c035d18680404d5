/*
 * Starts the AppsFlyer SDK when the app process starts and stores the latest conversion result in
 * static fields. Other code can then read conversionData, afStatus and currentApp without a
 * reference to the Application.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;
import java.util.Objects;

public class AppsflyerBasicApp extends Application {
    public static Map<String, Object> conversionData;
    public static AppsflyerBasicApp currentApp;
    /**
     * Stays empty until a conversion success callback replaces it.
     */
    public static String afStatus = "";

    @Override
    public void onCreate() {
        super.onCreate();

        AppsFlyerLib instance = AppsFlyerLib.getInstance();
        // A zero interval lets every launch count as a new session.
        instance.setMinTimeBetweenSessions(0);
        instance.init("YOUR_APPSFLYER_DEV_KEY", new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionDataMap) {
                // A map without "af_status" throws NullPointerException here, before either static
                // field is set.
                String afStatus = Objects.requireNonNull(conversionDataMap.get("af_status")).toString();
                AppsflyerBasicApp.conversionData = conversionDataMap;
                AppsflyerBasicApp.afStatus = afStatus;
            }

            @Override
            public void onConversionDataFail(String s) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {

            }

            @Override
            public void onAttributionFailure(String s) {

            }
        }, this);
        // Runs after init, so the listener registered there is already attached.
        instance.start(this);
        AppsflyerBasicApp.currentApp = this;
    }
}
