/*
 * Stand-in for the Facebook SDK's app events logger (an ad service, not rebuilt here): each
 * event, its value to sum and its parameters are written to the log under this class's name.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    /**
     * Ignores the context, which the SDK's logger uses.
     */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        write(eventName, null, null);
    }

    public void logEvent(String eventName, double valueToSum) {
        write(eventName, valueToSum, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        write(eventName, null, parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        write(eventName, valueToSum, parameters);
    }

    private static void write(String eventName, Double valueToSum, Bundle parameters) {
        StringBuilder line = new StringBuilder(eventName);
        if (valueToSum != null) {
            line.append(" valueToSum=").append(valueToSum);
        }
        line.append(" params={");
        if (parameters != null) {
            String separator = "";
            for (String key : new TreeSet<>(parameters.keySet())) {
                line.append(separator).append(key).append('=').append(parameters.get(key));
                separator = ", ";
            }
        }
        Log.i(TAG, line.append('}').toString());
    }
}
