package com.dortatix.framework.services.device.helpers.sound;

import android.content.Context;
import android.media.AudioManager;

/**
 * AudioInfo - the device's audio state: volumes of a stream and whether headphones are plugged.
 */
public class AudioInfo {
    private final Context mContext;
    private final AudioManager mAudioManager;

    public AudioInfo(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public int GetVolume(int streamType) {
        return mAudioManager == null ? -1 : mAudioManager.getStreamVolume(streamType);
    }

    public int GetMaxVolume(int streamType) {
        return mAudioManager == null ? -1 : mAudioManager.getStreamMaxVolume(streamType);
    }

    // current volume of the stream in percent of its maximum, -1 when unknown
    public int GetVolumePercent(int streamType) {
        int max = GetMaxVolume(streamType);
        if (max <= 0) return -1;
        return Math.round(100f * GetVolume(streamType) / max);
    }

    public boolean IsHeadphonesConnected() {
        if (mAudioManager == null) return false;
        for (android.media.AudioDeviceInfo device : mAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = device.getType();
            if (type == android.media.AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || type == android.media.AudioDeviceInfo.TYPE_WIRED_HEADSET
                    || type == android.media.AudioDeviceInfo.TYPE_USB_HEADSET
                    || type == android.media.AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                return true;
            }
        }
        return false;
    }
}
