/*
 * Keeps 44.1 kHz mono 16-bit PCM as the playback format and asks AudioTrack for the smallest
 * buffer that format needs, keeping the largest answer seen so far.
 */
package org.cocos2dx.javascript;

import android.media.AudioFormat;
import android.media.AudioTrack;

/**
 * Playback settings for PCM audio: sample rate, channels, encoding and the buffer size that
 * Android's AudioTrack asks for. Nothing is played.
 */
public class AudioPlayer {
    public static final int DEFAULT_SAMPLE_RATE = 44100;

    private int mSampleRate = DEFAULT_SAMPLE_RATE;
    private int mChannelConfig = AudioFormat.CHANNEL_OUT_MONO;
    private int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private int mMaxBufferSize = 0;

    public void SetAudioPlayerBSample() {
        mSampleRate = DEFAULT_SAMPLE_RATE;
    }

    public void InitAudioPlayerDefalse() {
        mChannelConfig = AudioFormat.CHANNEL_OUT_MONO;
        mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
    }

    public int getMinBufferSize() {
        // Asks AudioTrack with the current fields, so it reflects any change the two setters made;
        // a negative result is an error code, not a size.
        return AudioTrack.getMinBufferSize(mSampleRate, mChannelConfig, mAudioFormat);
    }

    public void SetAudioPlayerMaxBuff() {
        // The maximum starts at 0, so a negative error code never replaces it; answers of 3528 and
        // then 3000 leave 3528.
        mMaxBufferSize = Math.max(mMaxBufferSize, getMinBufferSize());
    }
}
