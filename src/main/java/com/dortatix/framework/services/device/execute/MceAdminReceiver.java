package com.dortatix.framework.services.device.execute;

import android.app.Activity;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import com.dortatix.logger.Logger;

/**
 * MceAdminReceiver - the framework's device administrator (needed to wipe the device for a
 * factory reset). AdminActivity asks the user to enable it and then tells the caller, through
 * the Messenger passed as "backwardsHandler", that the prompt is over.
 */
public class MceAdminReceiver extends DeviceAdminReceiver {

    public static class AdminActivity extends Activity {
        private static final int REQUEST_ENABLE_ADMIN = 1;
        private Messenger mBackwardsHandler;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                mBackwardsHandler = extras.getParcelable("backwardsHandler");
            }
            Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, new ComponentName(this, MceAdminReceiver.class));
            try {
                startActivityForResult(intent, REQUEST_ENABLE_ADMIN);
            } catch (Exception e) {
                Logger.error("[MceAdminReceiver] (AdminActivity) Exception: " + e);
                notifyDone();
                finish();
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_ENABLE_ADMIN) {
                notifyDone();
                finish();
            }
        }

        // the caller checks itself whether admin rights are active now
        private void notifyDone() {
            if (mBackwardsHandler == null) return;
            try {
                mBackwardsHandler.send(Message.obtain());
            } catch (Exception e) {
                Logger.error("[MceAdminReceiver] (notifyDone) Exception: " + e);
            }
        }
    }
}
