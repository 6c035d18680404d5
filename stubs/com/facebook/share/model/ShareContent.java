/*
 * Stand-in for the Facebook SDK's share content base type (not rebuilt here).
 */
package com.facebook.share.model;

/**
 * Holds no common fields here.
 */
public abstract class ShareContent {
}
