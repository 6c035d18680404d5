/*
 * Stand-in for the Facebook SDK's share dialog (a sign-in service's dialog, not rebuilt here):
 * like the web share dialog it can show any content; show starts the share screen for result,
 * telling link content from photo content. RESULT_OK is a share, RESULT_CANCELED a cancel,
 * anything else an error.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;

public class ShareDialog {
    public static final int REQUEST_CODE = 0xFB02;
    public static final String ACTION_SHARE = "com.facebook.share.SHARE";
    public static final String EXTRA_CONTENT_TYPE = "content_type";
    public static final String EXTRA_CONTENT_URL = "content_url";
    public static final String EXTRA_PHOTO_COUNT = "photo_count";
    public static final String CONTENT_TYPE_LINK = "link";
    public static final String CONTENT_TYPE_PHOTO = "photo";

    private final Activity mActivity;

    public ShareDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * Ignores the type it is given.
     */
    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return true;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Sharer.Result> callback) {
        callbackManager.registerHandler(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(new Sharer.Result());
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new FacebookException("share failed with result " + resultCode));
            }
        });
    }

    public void show(ShareContent content) {
        Intent intent = new Intent(ACTION_SHARE);
        if (content instanceof SharePhotoContent) {
            intent.putExtra(EXTRA_CONTENT_TYPE, CONTENT_TYPE_PHOTO);
            // Only the number of photos goes into the intent, so the bitmaps never reach the share
            // screen.
            intent.putExtra(EXTRA_PHOTO_COUNT, ((SharePhotoContent) content).getPhotos().size());
        } else {
            Uri url = ((ShareLinkContent) content).getContentUrl();
            intent.putExtra(EXTRA_CONTENT_TYPE, CONTENT_TYPE_LINK);
            intent.putExtra(EXTRA_CONTENT_URL, url == null ? null : url.toString());
        }
        mActivity.startActivityForResult(intent, REQUEST_CODE);
    }
}
