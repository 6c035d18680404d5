/*
 * Stand-in for the Facebook SDK's Graph API response (not rebuilt here): a plain holder.
 */
package com.facebook;

import org.json.JSONObject;

/**
 * Has no getError here, unlike the SDK.
 */
public class GraphResponse {
    private final JSONObject mJSONObject;

    public GraphResponse(JSONObject jsonObject) {
        mJSONObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return mJSONObject;
    }
}
