package com.dortatix.framework.services.device.helpers.battery;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.view.WindowManager;

import com.dortatix.frameworkhost.FrameworkHostService;
import com.dortatix.logger.Logger;

/**
 * PowerUtils - keeps the device awake: a partial wake lock while the user is sent elsewhere
 * (e.g. to a settings screen), and the keep-screen-on flag of the container activity.
 */
public class PowerUtils {
    private static final String WAKELOCK_TAG = "dortatix:PowerUtils";
    private static PowerManager.WakeLock sWakeLock;

    private final Context mContext;

    public PowerUtils(Context context) {
        mContext = context;
    }

    /**
     * Takes (true) or releases (false) the wake lock; taking it twice keeps one lock. Returns
     * whether the lock is now in the asked state.
     */
    public synchronized boolean SetWakelock(boolean acquire) {
        try {
            if (acquire) {
                if (sWakeLock == null) {
                    PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
                    sWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKELOCK_TAG);
                    sWakeLock.setReferenceCounted(false);
                }
                if (!sWakeLock.isHeld()) sWakeLock.acquire();
                return sWakeLock.isHeld();
            }
            if (sWakeLock != null && sWakeLock.isHeld()) sWakeLock.release();
            return true;
        } catch (Exception e) {
            Logger.error("[PowerUtils] (SetWakelock) Exception: " + e);
            return false;
        }
    }

    /**
     * Sets or clears FLAG_KEEP_SCREEN_ON on the container activity; false when there is none.
     */
    public boolean KeepDeviceScreenTurnedOn(final boolean keepOn) {
        final Activity activity = FrameworkHostService.containerActivity;
        if (activity == null) return false;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (keepOn) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        });
        return true;
    }
}
