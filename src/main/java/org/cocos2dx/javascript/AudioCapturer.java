/*
 * Holds capture settings as fields: a listener flag and the minimum buffer size AudioRecord
 * reports for 44.1 kHz mono 16-bit input, using AudioPlayer's sample rate.
 */
package org.cocos2dx.javascript;

import android.media.AudioFormat;
import android.media.AudioRecord;

/**
 * Capture settings for PCM audio: whether a listener is set, the buffer size that Android's
 * AudioRecord asks for, and whether capture has started. Nothing is recorded.
 */
public class AudioCapturer {
    private boolean mHasListener = false;
    private int mListenerBufferSize = 0;
    private boolean mIsCaptureStarted = false;

    public void SetAudioCapturerListner() {
        mHasListener = true;
    }

    /**
     * Puts the size back to 0 until SetAudioCapturerListerValue asks AudioRecord again.
     */
    public void InitAudioCapturerListerValue() {
        mListenerBufferSize = 0;
    }

    public void SetAudioCapturerListerValue() {
        // AudioRecord.getMinBufferSize gives a negative error code instead of a size when the
        // device cannot record in this format, and that value is stored unchanged.
        mListenerBufferSize = AudioRecord.getMinBufferSize(AudioPlayer.DEFAULT_SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
    }

    public boolean isCaptureStarted() {
        return mIsCaptureStarted;
    }
}
