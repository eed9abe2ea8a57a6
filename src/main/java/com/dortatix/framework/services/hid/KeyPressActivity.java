/*
 * Runs as an untouchable activity that watches the hardware keys named in its "keysToListen" extra
 * and reports each press of a listened key as a local "action.hid.service.keyPressed" broadcast.
 * Back and the volume keys arrive through onKeyDown. Home and recent-apps presses are inferred
 * from close-system-dialogs broadcasts, and power presses from screen-off broadcasts; onCreate
 * registers these receivers only when a matching key is listened. Home, recent-apps and unlock
 * events relaunch the activity with the same key list so it returns to the front. A power press
 * also wakes the screen and lifts the keyguard, and onDestroy restores a keyguard that was
 * disabled. A local "action.hid.service.finishActivity" broadcast unregisters every receiver and
 * closes the activity.
 */
package com.dortatix.framework.services.hid;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.logger.Logger;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public class KeyPressActivity extends Activity {
    /**
     * Set to this activity in onCreate; the receivers use it instead of the context they are
     * handed when relaunching or unlocking.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * The receivers replace this with a fresh intent for each press, while onKeyDown reuses
     * whichever intent was stored last.
     */
    private Intent buttonPressedIntent;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Never null after onCreate: it holds either the parsed keys or an empty list, and duplicates
     * are kept as given.
     */
    private ArrayList<HID.PhysicalKeys> keysToListen;
    /**
     * This flag and the next record which system receivers onCreate registered, so finishActivity
     * and onDestroy unregister only those.
     */
    private boolean isHomeOrRecentAppsAvailable = false;
    private boolean isPowerAvailable = false;
    /**
     * Static, so the flag outlives a single instance. reEnableScreenLock acts only after
     * openScreenLock or openScreenLockAndroidOreo has set it.
     */
    private static boolean isDismissKeyguardActivated = false;
    /**
     * The lock openScreenLock disabled the keyguard with; only this lock can re-enable it.
     */
    private static KeyguardManager.KeyguardLock disabledKeyguardLock;

    /**
     * Each entry is tried first as an index into HID.PhysicalKeys.values() and, on any failure, as
     * a constant name passed to valueOf. An entry that fits neither is logged and skipped, so the
     * list can be shorter than the input, and null input gives an empty list. Example: for [-1,
     * "Power"], values()[-1] throws, and the String cast of that Integer throws too, so it is
     * dropped; "Power" fails the int cast and is then added by name.
     */
    private static ArrayList<HID.PhysicalKeys> getEnumsFromJsonArray(JSONArray intInput) {
        ArrayList<HID.PhysicalKeys> outputKeys = new ArrayList<>();
        if (intInput == null) {
            return outputKeys;
        }
        for (int i = 0; i < intInput.length(); i++) {
            try {
                outputKeys.add(HID.PhysicalKeys.values()[(int) intInput.get(i)]);
            } catch (Exception e) {
                Logger.error("[KeyPressActivity] (getEnumsFromJsonArray) Failed to add key to List: " + e);
                try {
                    outputKeys.add(HID.PhysicalKeys.valueOf((String) intInput.get(i)));
                } catch (Exception error) {
                    Logger.error("[KeyPressActivity] (getEnumsFromJsonArray) Failed to add key to List: " + error);
                }
            }
        }
        return outputKeys;
    }

    /**
     * Used before Android O. The wake lock turns the screen on and times out by itself after 60000
     * ms (one minute), and ON_AFTER_RELEASE keeps the screen on briefly after that, so no release
     * call is needed.
     */
    private static void openScreenLock(Context context) {
        PowerManager.WakeLock fullWakeLock;
        KeyguardManager keyguardManager;
        PowerManager powerManager = (PowerManager) context.getSystemService(POWER_SERVICE);
        try {
            if (powerManager != null) {
                fullWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP |
                        PowerManager.ON_AFTER_RELEASE, "mce:openScreenLock");
                fullWakeLock.acquire(60000L);
            }
            keyguardManager = (KeyguardManager) context.getSystemService(KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                // The existing lock is reused so the lock that disables the keyguard is the same
                // one reEnableScreenLock later re-enables.
                if (disabledKeyguardLock == null) {
                    disabledKeyguardLock = keyguardManager.newKeyguardLock("mce:openScreenLock");
                }
                disabledKeyguardLock.disableKeyguard();
                isDismissKeyguardActivated = true;
            }
        } catch (Exception e) {
            // On failure the flag keeps its earlier value, so a keyguard that was never disabled
            // is not re-enabled later.
            Logger.log("[KeyPressActivity] (openScreenLock) Exception: " + e);
        }
    }

    /**
     * Asks the system to dismiss the keyguard for this activity only when it is currently locked,
     * and takes a one-minute wake lock only when the screen is not interactive; a null callback
     * means the outcome of the dismiss request is not reported.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void openScreenLockAndroidOreo(Context context, Activity activity) {
        try {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(KEYGUARD_SERVICE);
            PowerManager powerManager = (PowerManager) context.getSystemService(POWER_SERVICE);
            if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                keyguardManager.requestDismissKeyguard(activity, null);
                isDismissKeyguardActivated = true;
            }
            if (powerManager != null && !powerManager.isInteractive()) {
                PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP |
                        PowerManager.ON_AFTER_RELEASE, "mce:openScreenLockAndroidOreo");
                if (!wakeLock.isHeld())
                {
                    wakeLock.acquire(60000L);
                }
            }
        } catch (Exception e) {
            Logger.log("[KeyPressActivity] (openScreenLockAndroidOreo) failed to requestDismissKeyguard " + e);
        }
    }

    /**
     * Does nothing unless the keyguard was disabled or a dismiss request was made. Only the lock
     * openScreenLock disabled is re-enabled; a dismiss request leaves nothing to re-enable.
     */
    private static void reEnableScreenLock(Context context, Activity activity) {
        if (isDismissKeyguardActivated) {
            try {
                if (disabledKeyguardLock != null) {
                    disabledKeyguardLock.reenableKeyguard();
                    disabledKeyguardLock = null;
                }
                isDismissKeyguardActivated = false;
            } catch (Exception e) {
                Logger.log("[KeyPressActivity] (reEnableScreenLock) Exception " + e);
            }
        }
    }

    /**
     * Unregisters the system receivers named by the flags, then itself with the
     * LocalBroadcastManager, and only then calls finish(); the keyguard is restored later in
     * onDestroy.
     */
    private BroadcastReceiver finishActivity = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intentData) {
            try {
                if (isPowerAvailable) {
                    unregisterReceiver(powerButtonReceiver);

                }
                if (isHomeOrRecentAppsAvailable) {
                    unregisterReceiver(homeRecentAppsReceiver);
                }
            } catch (Exception e) {
                Logger.error("[KeyPressActivity] (finishActivity) failed to unregister receiver " + e);
            }
            if (localBroadcastManager != null) {
                localBroadcastManager.unregisterReceiver(finishActivity);
            }
            finish();
        }
    };

    /**
     * The key list travels as the list's string form, which onCreate of the launched instance
     * parses again through getEnumsFromJsonArray. FLAG_ACTIVITY_NEW_TASK lets the start succeed
     * from a context that is not an activity, and FLAG_ACTIVITY_CLEAR_TOP removes activities above
     * an existing instance in its task.
     */
    private void relaunchActivity(Context context, String keysList) {
        Intent notificationIntent = new Intent(context, KeyPressActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.putExtra("keysToListen", keysList);
        context.startActivity(notificationIntent);
    }

    /**
     * Called after a power press. From API 27 the activity also asks to be shown over the lock
     * screen and to turn the screen on; both branches add FLAG_DISMISS_KEYGUARD.
     */
    private void unlockScreen() {
        final Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
    }

    /**
     * The system sends ACTION_CLOSE_SYSTEM_DIALOGS with a "reason" extra; only the "homekey" and
     * "recentapps" reasons are acted on, and any other reason or a missing one is ignored.
     */
    private BroadcastReceiver homeRecentAppsReceiver = new BroadcastReceiver() {
        private final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        private final String SYSTEM_DIALOG_REASON_RECENT_APPS_KEY = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                final String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (reason != null) {
                    // Only a listened key is reported; the relaunch keeps the other keys listened.
                    if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                        if (keysToListen.contains(HID.PhysicalKeys.Home)) {
                            buttonPressedIntent = new Intent("action.hid.service.keyPressed");
                            HID.PhysicalKeys.Home.attachTo(buttonPressedIntent);
                            localBroadcastManager.sendBroadcast(buttonPressedIntent);
                        }
                        // With keys [RecentApps], a Home press sends no broadcast but still
                        // relaunches the activity, bringing it back in front after the user left
                        // it.
                        relaunchActivity(mContext, keysToListen.toString());
                    } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS_KEY)) {
                        if (keysToListen.contains(HID.PhysicalKeys.RecentApps)) {
                            buttonPressedIntent = new Intent("action.hid.service.keyPressed");
                            HID.PhysicalKeys.RecentApps.attachTo(buttonPressedIntent);
                            localBroadcastManager.sendBroadcast(buttonPressedIntent);
                        }
                        relaunchActivity(mContext, keysToListen.toString());
                    }
                }
            }
        }
    };

    /**
     * A screen-off event is taken as a power press: the screen is woken and the keyguard lifted
     * before the Power broadcast goes out. After the user unlocks, ACTION_USER_PRESENT relaunches
     * the activity with the same keys.
     */
    private BroadcastReceiver powerButtonReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && Objects.equals(intent.getAction(), Intent.ACTION_SCREEN_OFF)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        openScreenLockAndroidOreo(context, mActivity);
                    } else {
                        openScreenLock(mContext);
                    }
                    unlockScreen();
                    buttonPressedIntent = new Intent("action.hid.service.keyPressed");
                    HID.PhysicalKeys.Power.attachTo(buttonPressedIntent);
                    localBroadcastManager.sendBroadcast(buttonPressedIntent);
            } else if (intent != null && Objects.equals(intent.getAction(), Intent.ACTION_USER_PRESENT)) {
                relaunchActivity(context, keysToListen.toString());
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_NOT_TOUCHABLE and FLAG_NOT_TOUCH_MODAL pass touches to the windows behind. Because
        // FLAG_NOT_FOCUSABLE is not set, the window still receives key focus, which onKeyDown
        // depends on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        mActivity = this;
        mContext = this;
        String keysToListenOutput = getIntent().getStringExtra("keysToListen");
        try {
            // A parse error leaves an empty list, so no key is listened and no system receiver is
            // registered, yet the finish broadcast still closes the activity.
            keysToListen = getEnumsFromJsonArray(new JSONArray(keysToListenOutput));
        } catch (JSONException e) {
            Logger.error("[KeyPressActivity] (onCreate) failed to handle enum keys " + e);
            keysToListen = new ArrayList<>();
        }
        // Both actions share one receiver: screen-off marks the press and user-present marks the
        // later unlock.
        if (keysToListen.contains(HID.PhysicalKeys.Power)) {
            isPowerAvailable = true;
            IntentFilter powerButtonFilter = new IntentFilter();
            powerButtonFilter.addAction(Intent.ACTION_SCREEN_OFF);
            powerButtonFilter.addAction(Intent.ACTION_USER_PRESENT);
            registerReceiver(powerButtonReceiver, powerButtonFilter);
        }
        if (keysToListen.contains(HID.PhysicalKeys.Home) ||
                keysToListen.contains(HID.PhysicalKeys.RecentApps)) {
            isHomeOrRecentAppsAvailable = true;
            IntentFilter homeRecentAppsFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            registerReceiver(homeRecentAppsReceiver, homeRecentAppsFilter);
        }
        // Assigned after the system receivers are registered. Those receivers run on the main
        // thread, so their callbacks cannot start before onCreate returns, and by then this field
        // is set.
        this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
        buttonPressedIntent = new Intent("action.hid.service.keyPressed");
        // Registered through the LocalBroadcastManager, so only broadcasts sent inside this app
        // can close the activity.
        localBroadcastManager.registerReceiver(finishActivity, new IntentFilter("action.hid.service.finishActivity"));
    }

    /**
     * Repeats the unregistering that finishActivity performs, because the activity can also be
     * destroyed without that broadcast.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (isPowerAvailable) {
                unregisterReceiver(powerButtonReceiver);
            }
            if (isHomeOrRecentAppsAvailable) {
                unregisterReceiver(homeRecentAppsReceiver);
            }
        } catch (Exception e) {
            Logger.error("[KeyPressActivity] (finishActivity) failed to unregister receiver " + e);
        }
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(finishActivity);
        }
        // The flag and lock are static, so this restores a keyguard disabled by this instance or
        // by an earlier one, and does nothing if none was disabled.
        reEnableScreenLock(mContext, mActivity);
    }

    /**
     * Only Back, VolumeUp and VolumeDown are mapped; Home, recent-apps and power are handled by
     * the receivers. Returning true consumes a listened key so the system does not act on it.
     * Example: with keys [VolumeUp], VolumeUp is broadcast and the volume stays the same, while
     * VolumeDown reaches super.onKeyDown and changes the volume as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        HID.PhysicalKeys keypressed = null;
        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
                keypressed = HID.PhysicalKeys.Back;
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                keypressed = HID.PhysicalKeys.VolumeUp;
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                keypressed = HID.PhysicalKeys.VolumeDown;
                break;
            default:
                break;
        }
        if (keypressed != null && keysToListen.contains(keypressed)) {
            keypressed.attachTo(buttonPressedIntent);
            localBroadcastManager.sendBroadcast(buttonPressedIntent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
