/*
 * Registers as "audio" and maps eight IPC commands to methods that read and set stream volume,
 * play a tone through the earpiece or loudspeaker, and report headphone state. Every method picks
 * its stream from an AudioSource value, uses the AudioManager from mContext, and returns a
 * Promise. The tone and listener methods keep their promise open: they react to a "stop"
 * notification that the service handler delivers through the Promise, and the listener also sends
 * an event for each plug change.
 */
package com.dortatix.framework.services.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.audio.helpers.ToneHandler;
import com.dortatix.logger.Logger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class Audio extends Service {

    /**
     * Audio source codes that callers send as the audioSource argument; only EARPIECE and
     * LOUDSPEAKER change behavior below.
     */
    public static class AudioSource {
        public static int UNKNOWN = -1;
        public static int EARPIECE = 0;
        public static int LOUDSPEAKER = 1;
        public static int HEADPHONES = 2;
    }

    /**
     * EARPIECE selects the voice-call stream; every other value, including UNKNOWN and HEADPHONES,
     * selects the music stream.
     */
    public static int getStreamTypeForAudioSource(int audioSource) {
        return audioSource == AudioSource.EARPIECE ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
    }

    /**
     * Keys and classes are listed in parameter order. setDeviceVolumeByLevel is looked up with
     * double, so its level may be fractional, while the percent variant takes int. playTone itself
     * is not mapped and is reached only through the two tone wrappers.
     */
    @Override
    public void setServiceMethodsMap() {
        mServiceMethodsMap.put(IPC.protocol.request.PLAY_TONE_EARPIECE, "playToneEarpiece");
        mServiceMethodsMap.put(IPC.protocol.request.GET_DEVICE_VOLUME_BY_LEVEL, "getDeviceVolumeByLevel");
        mServiceMethodsMap.put(IPC.protocol.request.GET_DEVICE_VOLUME_BY_PERCENT, "getDeviceVolumeByPercent");
        mServiceMethodsMap.put(IPC.protocol.request.SET_DEVICE_VOLUME_BY_LEVEL, "setDeviceVolumeByLevel");
        mServiceMethodsMap.put(IPC.protocol.request.SET_DEVICE_VOLUME_BY_PERCENT, "setDeviceVolumeByPercent");
        mServiceMethodsMap.put(IPC.protocol.request.PLAY_TONE_LOUDSPEAKER, "playToneLoudspeaker");
        mServiceMethodsMap.put(IPC.protocol.request.IS_HEADPHONES_CONNECTED, "isHeadphoneConnected");
        mServiceMethodsMap.put(IPC.protocol.request.LISTEN_TO_HEADPHONE_STATE, "listenToHeadphonesStateChanges");

        mNativeMethodParamNames.put("playToneEarpiece", new String[]{"params"});
        mNativeMethodParamNames.put("getDeviceVolumeByLevel", new String[]{"audioSource"});
        mNativeMethodParamNames.put("getDeviceVolumeByPercent", new String[]{"audioSource"});
        mNativeMethodParamNames.put("setDeviceVolumeByLevel", new String[]{"volumeLevelToSet", "audioSource"});
        mNativeMethodParamNames.put("setDeviceVolumeByPercent", new String[]{"volumeLevelToSet", "audioSource"});
        mNativeMethodParamNames.put("playToneLoudspeaker", new String[]{"params"});
        mNativeMethodParamNames.put("isHeadphoneConnected", new String[]{});
        mNativeMethodParamNames.put("listenToHeadphonesStateChanges", new String[]{"durationMs"});

        mNativeMethodParamTypes.put("playToneEarpiece", new Class[]{JSONObject.class});
        mNativeMethodParamTypes.put("getDeviceVolumeByLevel", new Class[]{int.class});
        mNativeMethodParamTypes.put("getDeviceVolumeByPercent", new Class[]{int.class});
        mNativeMethodParamTypes.put("setDeviceVolumeByLevel", new Class[]{double.class, int.class});
        mNativeMethodParamTypes.put("setDeviceVolumeByPercent", new Class[]{int.class, int.class});
        mNativeMethodParamTypes.put("playToneLoudspeaker", new Class[]{JSONObject.class});
        mNativeMethodParamTypes.put("isHeadphoneConnected", new Class[]{});
        mNativeMethodParamTypes.put("listenToHeadphonesStateChanges", new Class[]{int.class});
    }


    @Override
    public void setServiceName() {
        mServiceName = "audio";
    }



    /**
     * Resolves with the stream's current volume index, or -1 when no AudioManager is available.
     */
    public Promise getDeviceVolumeByLevel(int audioSource) {
        Promise promise = new Promise();

        AudioManager audioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            promise.resolve(audioManager.getStreamVolume(getStreamTypeForAudioSource(audioSource)));
        }
        else {
            promise.resolve(-1);
        }

        return promise;
    }

    public Promise getDeviceVolumeByPercent(int audioSource) {
        Promise promise = new Promise();

        AudioManager audioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            int stream = getStreamTypeForAudioSource(audioSource);
            // Example: index 7 of a maximum of 15 resolves 46.666..., a double that is not
            // rounded.
            promise.resolve((audioManager.getStreamVolume(stream) * 100.0 / audioManager.getStreamMaxVolume(stream)));
        }
        else {
            promise.resolve(-1);
        }

        return promise;
    }

    /**
     * Scans all devices for wired headphones, a wired headset, a USB headset or a USB accessory,
     * and resolves true on the first match. Below API level 23, or without an AudioManager, it
     * resolves false.
     */
    public Promise isHeadphoneConnected() {
        Promise promise = new Promise();

        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        /* Api level 23 is where we can start to use the AudioDeviceInfo class */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && audioManager != null) {
            final AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
            for (AudioDeviceInfo device : devices) {
                final int deviceType = device.getType();
                if (deviceType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || deviceType == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || deviceType == AudioDeviceInfo.TYPE_USB_HEADSET
                        || deviceType == AudioDeviceInfo.TYPE_USB_ACCESSORY) {

                    promise.resolve(true);
                    return promise;
                }
            }
        }

        promise.resolve(false);
        return promise;
    }

    /**
     * Registers a headset-plug receiver and keeps the promise open, sending one event per
     * broadcast. A durationMs of 0 or more unregisters and resolves after that many milliseconds;
     * -1 or less listens until a "stop" notification.
     */
    public Promise listenToHeadphonesStateChanges(int durationMs) {
        final Promise promise = new Promise();

        final BroadcastReceiver headphonesListener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isHeadsetPlugged = false;
                boolean isHeadsetSupportsMic = false;
                try {
                    // A state of 1 means plugged and a microphone of 1 means a microphone is
                    // present; missing extras count as 0, so the event reports false.
                    final int state = intent.getIntExtra("state", 0);
                    isHeadsetPlugged = state == 1;
                    isHeadsetSupportsMic = intent.getIntExtra("microphone", 0) == 1;
                } catch (Exception e) {
                    Logger.error("[Audio] (listenToHeadphonesStateChanges) Exception try to obtain headset state: " + e );
                }

                try {
                    String device = intent.getStringExtra("portName");
                    if (device != null && device.toLowerCase().contains("usb") && isHeadsetPlugged && !isHeadsetSupportsMic) {
                        // a plugged USB port without a microphone is not reported
                        return;
                    }
                } catch (Exception e) {
                    Logger.error("[Audio] (listenToHeadphonesStateChanges) Exception try to obtain headset portName: " + e );
                }

                try {
                    // Event shape is
                    // {"name":"headphoneStateChanged","data":{"isHeadsetPlugged":..,"isHeadsetSupportsMic":..}};
                    // the service handler forwards it to the caller as an "event" message.
                    promise.event(new JSONObject()
                            .put("name", "headphoneStateChanged")
                            .put("data", new JSONObject()
                                    .put("isHeadsetPlugged", isHeadsetPlugged)
                                    .put("isHeadsetSupportsMic", isHeadsetSupportsMic)));
                } catch (JSONException e) {
                    Logger.error("[Audio] (listenToHeadphonesStateChanges) failed to post event: " + e);
                }
            }
        };

        // Registered before the timer is scheduled; both the timer and the stop notification
        // unregister it.
        this.mContext.registerReceiver(headphonesListener, new IntentFilter(Intent.ACTION_HEADSET_PLUG));

        final ScheduledExecutorService testTimer = Executors.newSingleThreadScheduledExecutor();
        if (durationMs > -1) {
            testTimer.schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        mContext.unregisterReceiver(headphonesListener);
                        promise.resolve(null);
                    } catch (Exception e) {
                        Logger.error("[Audio] (listenToHeadphonesStateChanges) failed to report timeout " + e);
                    }
                    // Shuts down the single-thread executor once the timeout task has run.
                    testTimer.shutdown();
                }
            }, durationMs, TimeUnit.MILLISECONDS);
        }

        // Notifications arrive as {"notification":{"name":...}}, and only "stop" acts: it cancels
        // the pending timer, unregisters the receiver and resolves. Other names are ignored, and a
        // payload without these keys is logged.
        promise.onNotify(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object value) {
                JSONObject json = (JSONObject) value;
                try {
                    JSONObject notification = json.getJSONObject("notification");
                    if (notification.getString("name").equals("stop")) {
                        if (testTimer != null) {
                            testTimer.shutdownNow();
                        }

                        mContext.unregisterReceiver(headphonesListener);
                        promise.resolve(null);
                    }
                } catch (JSONException e) {
                    Logger.error("[Audio] (listenToHeadphonesStateChanges) (onTrigger) Exception " + e);
                }
            }
        });

        return promise;
    }

    /**
     * Reads volumeLevel (a percentage), frequency and duration from params; if any is missing or
     * not an int, the promise is rejected with null and nothing plays.
     */
    public Promise playTone(JSONObject params, int audioSource) {
        final Promise promise = new Promise();

        int volumeLevel = 0;
        int frequency = 0;
        int duration = 0;

        try {
            volumeLevel = params.getInt("volumeLevel");
            frequency = params.getInt("frequency");
            duration = params.getInt("duration");
        } catch (Exception e) {
            Logger.error("[playTone] failed to get values from json " + e);
            promise.reject(null);
            return promise;
        }

        // Volume is set and the speakerphone switched before the tone is built, so the tone plays
        // at the requested percentage on the chosen route.
        setDeviceVolumeByPercent(volumeLevel, audioSource);
        final int streamMode = getStreamTypeForAudioSource(audioSource);
        // ToneHandler receives the same promise that is returned, along with the stream chosen
        // above.
        final ToneHandler toneHandler = new ToneHandler(mContext, true, promise, frequency, duration, 44100, streamMode);

        // A "stop" notification stops the tone and resolves; other names are ignored.
        promise.onNotify(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object value) {
                JSONObject json = (JSONObject)value;
                try {
                    JSONObject notification = json.getJSONObject("notification");
                    if (notification.getString("name").equals("stop")) {
                        toneHandler.stop();
                        promise.resolve(null);
                    }
                } catch (JSONException e) {
                    Logger.log("[playTone] Exception (onTrigger): "+e);
                }
            }
        });

        return promise;
    }

    public Promise playToneEarpiece(JSONObject params) {
        return playTone(params, AudioSource.EARPIECE);
    }

    public Promise playToneLoudspeaker(JSONObject params) {
        return playTone(params, AudioSource.LOUDSPEAKER);
    }

    /**
     * volumeLevelToSet is an index and is truncated to int, so 7.9 sets 7. The volume is written
     * only when it differs from the current index, and the speakerphone is on only for
     * LOUDSPEAKER. The promise resolves null even without an AudioManager.
     */
    public Promise setDeviceVolumeByLevel(double volumeLevelToSet, int audioSource) {
        Promise promise = new Promise();

        AudioManager audioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            int streamMode = getStreamTypeForAudioSource(audioSource);
            double volumeLevel = audioManager.getStreamVolume(streamMode);

            if (volumeLevel != volumeLevelToSet) {
                audioManager.setStreamVolume(streamMode, (int)volumeLevelToSet, 0);
            }
            audioManager.setSpeakerphoneOn(audioSource == AudioSource.LOUDSPEAKER);
        }

        promise.resolve(null);
        return promise;
    }

    /**
     * Converts a percentage to an index by truncation and resolves null in every case.
     */
    public Promise setDeviceVolumeByPercent(int volumeLevelToSet, int audioSource) {
        Promise promise = new Promise();

        AudioManager audioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            int streamMode = getStreamTypeForAudioSource(audioSource);

            /* The speakerphone follows the requested audio source before the volume is set */
            audioManager.setSpeakerphoneOn(audioSource == AudioSource.LOUDSPEAKER);

            double volumeLevel = audioManager.getStreamVolume(streamMode);
            int maxVolume = audioManager.getStreamMaxVolume(streamMode);
            // Example: with a maximum of 15, a request of 50 gives index (int)(750 / 100.0) = 7.
            // If the current index is already 7, it reads as 46.67 percent, which differs from 50,
            // so 7 is written again.
            if ((volumeLevel * 100.0 / maxVolume) != volumeLevelToSet) {
                audioManager.setStreamVolume(streamMode, (int)(volumeLevelToSet * maxVolume / 100.0), 0);
            }
        }
        promise.resolve(null);
        return promise;
    }
}
