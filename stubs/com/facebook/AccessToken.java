/*
 * Stand-in for the Facebook SDK's access token (a sign-in service, not rebuilt here): a token,
 * its user id and its expiry; the current one is set by a login through LoginManager.
 */
package com.facebook;

import java.util.Date;

public class AccessToken {
    private static AccessToken sCurrentAccessToken = null;

    private final String mToken;
    private final String mUserId;
    private final Date mExpires;

    public AccessToken(String token, String userId, Date expires) {
        mToken = token;
        mUserId = userId;
        mExpires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return sCurrentAccessToken;
    }

    /**
     * Only sets the field; the SDK's setter also caches the token and notifies listeners.
     */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        sCurrentAccessToken = accessToken;
    }

    public String getUserId() {
        return mUserId;
    }

    public boolean isExpired() {
        return !new Date().before(mExpires);
    }
}
