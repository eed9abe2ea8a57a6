package com.dortatix.framework.services.switchservice.receivers;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.logger.Logger;

/**
 * SMSSetDefault - asks the user to make the app named by "SMSAppToChange" the default SMS app
 * (only the default SMS app may write messages), then tells SwitchService through the local
 * broadcast ACTION_DONE.
 */
public class SMSSetDefault extends Activity {
	public static final String ACTION_DONE = "com.dortatix.sms.ACTION_SMSDEAFULT_DONE";
	public static final String EXTRA_APP = "SMSAppToChange";
	private static final int REQUEST_DEFAULT_SMS = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String packageName = getIntent().getStringExtra(EXTRA_APP);
		try {
			Intent request;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && getPackageName().equals(packageName)) {
				RoleManager roleManager = getSystemService(RoleManager.class);
				request = roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
			} else {
				request = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
				request.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName);
			}
			startActivityForResult(request, REQUEST_DEFAULT_SMS);
		} catch (Exception e) {
			Logger.log("[SMSSetDefault] Exception while asking for the default SMS app " + e);
			done();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_DEFAULT_SMS) {
			done();
		}
	}

	// SwitchService checks itself which app is the default now
	private void done() {
		LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_DONE));
		finish();
	}
}
