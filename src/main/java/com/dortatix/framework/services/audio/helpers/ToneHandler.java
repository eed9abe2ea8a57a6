/*
 * Plays a sine tone for a whole number of seconds on a background thread, generating and writing
 * one second of 16-bit mono PCM at a time to a streaming AudioTrack. play resolves its promise
 * once the full duration has been written. stop sets the shared volatile flag, interrupts and
 * joins the player thread, then releases any track still held.
 */
package com.dortatix.framework.services.audio.helpers;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.audio.Audio;
import com.dortatix.logger.Logger;

public class ToneHandler {
    private Thread mPlayThread = null;
    private volatile boolean mStop = false;
    private AudioTrack mAudioTrack = null;

    /**
     * With isPlay false only stop runs, and on this new instance no thread has been started yet,
     * so nothing is joined.
     */
    public ToneHandler(Context context, boolean isPlay, final Promise promise, int toneFrequency, int ringDuration, int sampleRate, final int streamType) {
        if (isPlay == false) {
            stop();
            return;
        }

        play(context, promise, toneFrequency, ringDuration, sampleRate, streamType);
    }

    /**
     * Returns one second of audio: sampleRate samples, and twice as many bytes. idx is the index
     * of that second and shifts the sample position by idx*sampleRate, so consecutive chunks
     * continue the same wave.
     */
    public byte[] generateTone(int idx, int toneFrequency, int sampleRate){
        double[] tone = new double[sampleRate];

        for (int i = 0; i < tone.length; ++i) {
            // The period in samples comes from integer division. At 8000 Hz and a 440 Hz tone it
            // is 8000/440 = 18, so the pitch actually played is 8000/18, about 444 Hz.
            double sample = Math.sin(2 * Math.PI * (i + idx * sampleRate) / (sampleRate / toneFrequency));
            tone[i] = sample;
        }

        // convert to 16 bit pcm sound array
        // assumes the sample buffer is normalized.
        byte[] generatedSnd = new byte[2 * tone.length];
        int idx2 = 0;  // index pointer
        for (double dVal : tone) {
            // scale to maximum amplitude
            short val = (short) ((dVal * Short.MAX_VALUE));
            // in 16 bit wave PCM, first byte is the low order byte
            generatedSnd[idx2++] = (byte) (val & 0x00ff);
            generatedSnd[idx2++] = (byte) ((val & 0xff00) >>> 8);
        }

        return generatedSnd;
    }

    public synchronized void play(Context context, final Promise promise, final int toneFrequency , final int ringDuration, final int sampleRate, final int streamType)  {
        // Held in a one-element array so the anonymous thread can count it down. Each loop pass
        // writes one second, so ringDuration is in seconds.
        final int[] duration = {ringDuration};
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (null != audioManager)
            audioManager.setSpeakerphoneOn(streamType == Audio.AudioSource.LOUDSPEAKER);

        mStop = false;

        mPlayThread = new Thread() {
            @Override
            public void run() {
                try {
                    // A buffer of 2*sampleRate bytes holds exactly one second of 16-bit mono
                    // samples, which is the size of each chunk written below.
                    mAudioTrack = new AudioTrack(streamType, sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, (2 * sampleRate), AudioTrack.MODE_STREAM);
                    int idx = 0;

                    // With ringDuration 3 the test passes for 3, 2 and 1, so three chunks are
                    // written. A stop request is noticed only between writes.
                    while ((mStop == false) && (duration[0]-- > 0)) {
                        byte[] sound = generateTone(idx++, toneFrequency, sampleRate);
                        mAudioTrack.write(sound, 0, sound.length);

                        // Playback starts only after the first chunk is queued, so the track has
                        // data when it begins.
                        if (idx == 1) {
                            mAudioTrack.play();
                        }
                    }

                    if (mStop == false) {
                        promise.resolve(null);
                        // The last written second is still buffered; stop() plays it out, so the
                        // release below waits for it.
                        mAudioTrack.stop();
                        Thread.sleep(1000);
                    }
                } catch (Exception ex) {
                    // An interrupt from stop during the sleep above arrives here as an
                    // InterruptedException, and the finally block still releases the track.
                    Logger.error("[ToneHandler] (play) Exception: " + ex);
                } catch (OutOfMemoryError ex) {
                    Logger.error("[ToneHandler] (play) OutOfMemoryError: " + ex);
                } finally {
                    if (null != mAudioTrack) {
                        mAudioTrack.release();
                        mAudioTrack = null;
                    }
                }
            }
        };

        mPlayThread.start();
    }

    public synchronized void stop() {
        mStop = true;

        if (null != mPlayThread) {
            try {
                mPlayThread.interrupt();
                // join waits for the player thread's finally block to release the track before the
                // check below runs.
                mPlayThread.join();
                mPlayThread = null;
            } catch (Exception ex) {
                Logger.error("[ToneHandler] (stop) mPlayThread Exception: " + ex);
            }
        }

        if (null != mAudioTrack) {
            try {
                mAudioTrack.stop();
                mAudioTrack.release();
                mAudioTrack = null;
            } catch (Exception ex) {
                Logger.error("[ToneHandler] (stop) mAudioTrack Exception: " + ex);
            }
        }
    }
}
