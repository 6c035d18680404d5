/*
 * Stand-in for the Facebook SDK's sharer types (a sign-in service's share dialog, not rebuilt
 * here).
 */
package com.facebook.share;

public interface Sharer {

    /**
     * Carries no post id here.
     */
    class Result {
    }
}
