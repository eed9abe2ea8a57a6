package com.dortatix.framework.services.hid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.logger.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HID - physical keys. listenToPhysicalKeys starts KeyPressActivity for the given keys (ordinals
 * or names of PhysicalKeys) and sends every press as an event {name: "keyPressed", data: {key}};
 * a "stop" notification closes the activity and resolves null.
 */
public class HID extends Service {
    public static final String ACTION_KEY_PRESSED = "action.hid.service.keyPressed";
    public static final String ACTION_FINISH_ACTIVITY = "action.hid.service.finishActivity";
    public static final String EXTRA_KEY = "key";

    public enum PhysicalKeys {
        Back, VolumeUp, VolumeDown, Home, RecentApps, Power;

        // marks the key-pressed intent with this key
        public void attachTo(Intent intent) {
            intent.putExtra(EXTRA_KEY, name());
        }

        // the key an intent was marked with, or null
        public static PhysicalKeys detachFrom(Intent intent) {
            String name = intent == null ? null : intent.getStringExtra(EXTRA_KEY);
            if (name == null) return null;
            try {
                return valueOf(name);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }

    public Promise listenToPhysicalKeys(JSONArray keys) {
        final Promise promise = new Promise();
        final LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(mContext);

        final BroadcastReceiver keyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PhysicalKeys key = PhysicalKeys.detachFrom(intent);
                if (key == null) return;
                try {
                    promise.event(new JSONObject().put("name", "keyPressed").put("data", new JSONObject().put("key", key.name())));
                } catch (JSONException e) {
                    Logger.error("[HID] (listenToPhysicalKeys) failed to send event " + e);
                }
            }
        };

        promise.onNotify(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object data) {
                try {
                    JSONObject notification = ((JSONObject) data).getJSONObject("notification");
                    if (notification.getString("name").equals("stop")) {
                        lbm.unregisterReceiver(keyReceiver);
                        lbm.sendBroadcast(new Intent(ACTION_FINISH_ACTIVITY));
                        promise.resolve(null);
                    }
                } catch (Exception e) {
                    Logger.error("[HID] (listenToPhysicalKeys) (onTrigger) Exception: " + e);
                }
            }
        });

        lbm.registerReceiver(keyReceiver, new IntentFilter(ACTION_KEY_PRESSED));
        Intent intent = new Intent(mContext, KeyPressActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("keysToListen", keys == null ? "[]" : keys.toString());
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            Logger.error("[HID] (listenToPhysicalKeys) failed to start KeyPressActivity " + e);
            lbm.unregisterReceiver(keyReceiver);
            promise.reject(null);
        }
        return promise;
    }

    @Override
    public void setServiceName() {
        this.mServiceName = "hID";
    }

    @Override
    public void setServiceMethodsMap() {
        mServiceMethodsMap.put(IPC.request.LISTEN_TO_PHYSICAL_KEYS, "listenToPhysicalKeys");
        mNativeMethodParamNames.put("listenToPhysicalKeys", new String[]{"keys"});
        mNativeMethodParamTypes.put("listenToPhysicalKeys", new Class[]{JSONArray.class});
    }

    @Override
    public Promise internalServiceInitialize() {
        return Promise.resolveImmediate(null);
    }
}
