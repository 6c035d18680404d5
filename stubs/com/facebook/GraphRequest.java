/*
 * Stand-in for the Facebook SDK's Graph API request (no Graph server is here, and it is not
 * rebuilt): a "me" request answers later on the main looper with the requested fields of the
 * profile set through setMe, or with null, as a failed request, when none is set or the token
 * is missing or expired.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private static JSONObject sMe = null;

    private final AccessToken mAccessToken;
    private final GraphJSONObjectCallback mCallback;
    private Bundle mParameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        mAccessToken = accessToken;
        mCallback = callback;
    }

    /** The profile that the Graph server answers for "me"; null makes the request fail. */
    public static void setMe(JSONObject me) {
        sMe = me;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        mParameters = parameters;
    }

    /**
     * Returns nothing here, unlike the SDK, which returns a GraphRequestAsyncTask; a failed
     * request's response also carries no error object.
     */
    public void executeAsync() {
        JSONObject answer = null;
        if (mAccessToken != null && !mAccessToken.isExpired() && sMe != null) {
            try {
                answer = new JSONObject(sMe, mParameters.getString("fields", "").split(","));
            } catch (JSONException e) {
                answer = null;
            }
        }
        final JSONObject me = answer;
        new Handler(Looper.getMainLooper()).post(() -> mCallback.onCompleted(me, new GraphResponse(me)));
    }
}
