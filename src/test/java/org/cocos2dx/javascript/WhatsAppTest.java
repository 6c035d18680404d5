/*
 * Checks the intents AppActivity starts for WhatsApp, reading each back from the shadow activity
 * in the order it was started; the share and open intents are aimed at the com.whatsapp package.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;

import java.io.File;

public class WhatsAppTest extends AppTestBase {

    @Test
    public void shareTextOrImage() throws Exception {
        AppActivity activity = launch().get();
        // Index 74 shares text built as third string + URL + fourth string, so the spaces come
        // from the caller: Play, the URL, now.
        AppActivity.JniFunctionGetInt(74, "https://game.example", "", "Play ", " now", 0, 0f, false);
        Intent text = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals("text/plain", text.getType());
        assertEquals("com.whatsapp", text.getPackage());
        assertEquals("Play https://game.example now", text.getStringExtra(Intent.EXTRA_TEXT));

        File picture = pictureNamed("card.png");
        // When the picture name is found in Pictures, the share carries the file's URI as
        // EXTRA_STREAM with an image type instead of text.
        AppActivity.JniFunctionGetInt(74, "https://game.example", "card.png", "Play ", " now", 0, 0f, false);
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals("image/*", image.getType());
        assertEquals("com.whatsapp", image.getPackage());
        assertEquals(Uri.fromFile(picture), image.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void openWhatsApp() {
        AppActivity activity = launch().get();
        // Index 72 returns 0 and starts a VIEW intent for the app.
        assertEquals(0, AppActivity.JniFunctionGetInt(72, "", "", "", "", 0, 0f, false));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.whatsapp", intent.getPackage());
    }

    @Test
    public void chatWithANumber() {
        AppActivity activity = launch().get();
        assertEquals(0, AppActivity.JniFunctionGetInt(73, "15550100", "", "", "", 0, 0f, false));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("whatsapp://send?phone=15550100"), intent.getData());
    }
}
