/*
 * Runs an interactive NFC test that passes when the device reads a tag. onCreate prepares the
 * window and layout and checks the NFC permission. Once the permission is granted, it records
 * whether an adapter exists and signals readiness. On start, it reads the texts and timeout,
 * switches NFC on if needed (reflectively, or via a settings dialog), then schedules the timeout.
 * While the activity is resumed with an adapter, foreground dispatch routes discovered tags to
 * onNewIntent. cleanup stops the timer, closes the dialog and switches NFC back off if the test
 * turned it on.
 */
package com.dortatix.diagnostics.Connectivity;

import android.Manifest.permission;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SvgResource;

public class NFCTest extends TestLibraryActivity {

	/**
	 * Created by initTestTimer and stopped in cleanup, which both the done and cancel paths call.
	 */
	private static ScheduledExecutorService testTimer;
	/**
	 * Variables
	 */

	public Context context;
	/**
	 * Set only after the permission is confirmed. While false, internalOnTestStart cancels at
	 * once.
	 */
	private boolean isHardwareAvailable = false;
	/**
	 * Selects CANCELED instead of ABORTED in internalOnTestCancel.
	 */
	private boolean isCanceledByUser = false;
	private NfcAdapter mNfcAdapter;
	private boolean permissionNotGranted = false;
	/**
	 * Set only when changeNFCStatus succeeded during start. cleanup uses it to switch NFC off
	 * again.
	 */
	private boolean nfcEnabledByTest = false;
	/**
	 * Matches the return from the NFC settings screen in onActivityResult.
	 */
	private static int REQUEST_CODE_FOR_ENABLE_NFC_TOGGLE = 1234;
	/**
	 * Timeout in seconds from the "timeout" parameter, 15 when absent.
	 */
	private int JSONTimeoutValue;
	private String alertTitle = " ";
	private String alertMessage= " ";
	private PendingIntent pendingIntent;
	private IntentFilter[] nfcIntentFilter;
	private NfcManager mNfcManager;
	private AlertDialog alert;

	/**
	 * UI
	 */

	private ImageView iconImg;
	private ImageView deviceImage;
	private TextView header;
	private TextView mTextStatus;
	private int PERMS_REQUEST_CODE = 121212;

	/**
	 * Reports FAIL with reason "Timeout" directly on the timer thread.
	 */
	public Runnable testTimeout = new MCERunnable(mThrowableHandler) {
		@Override
		public void mce_run() {
			internalTestDone(false, true);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// These flags turn the screen on, dismiss the keyguard and keep the screen on while the
		// test runs.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		context = this;
		setContentView(R.layout.activity_diagnostics_generic);
		setLayout();
		checkNFCPermission();
	}

	/**
	 * Asks the user to enable NFC from the system settings.
	 */
	private void alertDialog() {

		m_bBlockOnPauseBackKeyPressed = true;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(alertTitle);
		builder.setMessage(alertMessage);
		builder.setPositiveButton("Enable NFC", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				/**
				 * Open NFC settings to allow user to turn on the NFC Adapter
				 */
				try{
					// The settings screen is opened for a result. onActivityResult then rechecks
					// the NFC state and either starts the timer or shows this dialog again.
					startActivityForResult(new Intent(Settings.ACTION_NFC_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK), REQUEST_CODE_FOR_ENABLE_NFC_TOGGLE);
				}catch(Exception e){
					e.printStackTrace();
					dialog.dismiss();
				}

			}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				try{
					// Marks the cancel as the user's, so the result is CANCELED with reason
					// "userCancel".
					m_cancelMsg = "userCancel";
					isCanceledByUser = true;
					internalOnTestCancel();
				}catch(Exception e){
					e.printStackTrace();
					dialog.dismiss();
				}
				dialog.dismiss();
			}
		}).setOnCancelListener(new DialogInterface.OnCancelListener() {
			// Dismissing the dialog with the back key is treated the same as pressing Cancel.
			@Override
			public void onCancel(DialogInterface dialog) {
				m_cancelMsg = "userCancel";
				isCanceledByUser = true;
				internalOnTestCancel();

			}
		});

		alert= builder.create();
		// Touches outside the dialog are ignored, so the user must choose a button or press back.
		alert.setCanceledOnTouchOutside(false);
		try {
			alert.show();
		} catch (Exception e) {
            String msg = "Alert Exception " + e;
		}
	}

	/**
	 * Toggles NFC by reflectively calling the adapter's "enable" or "disable" method. On a
	 * reflection error or a false result, it returns false, and when enabling it also shows the
	 * settings dialog.
	 */
	private boolean changeNFCStatus(Context context,boolean bEnable) {


		mNfcManager = (NfcManager)getSystemService(Context.NFC_SERVICE);
		mNfcAdapter = null;

		if (mNfcManager != null)
			mNfcAdapter = mNfcManager.getDefaultAdapter();
			mNfcAdapter = NfcAdapter.getDefaultAdapter(context);
			if (mNfcAdapter == null)
				return false;




		String msg = "Setting NFC enabled state to: " + bEnable;
		boolean bEnabled = false;

			try {
				Method method;
				// Looks up a no-argument "enable" or "disable" method declared on the adapter's
				// runtime class, makes it accessible and invokes it. The boolean it returns is the
				// result.
				method = Class.forName(mNfcAdapter.getClass().getName()).getDeclaredMethod(bEnable ? "enable" : "disable");
				method.setAccessible(true);
				bEnabled = (boolean)method.invoke(mNfcAdapter);
			} catch (ClassNotFoundException | NoSuchMethodException | IllegalArgumentException
					| IllegalAccessException | InvocationTargetException e) {
                // On any reflection failure, enabling falls back to the settings dialog, while
                // disabling just returns false.
                if (bEnable) alertDialog();
				return false;

			}

			// Success requires the invoked method to return true. A false result is handled like a
			// failure.
			if (bEnabled)
                        {
							return true;
                        }
			else
                        {
                            if (bEnable) alertDialog();

                            return false;
                        }

	}

	/**
	 * Returns false when the service or adapter is missing, when the adapter is off, or when any
	 * exception occurs.
	 */
	private boolean checkNFCEnabled()
			{
		boolean bNFCEnabled = false;
		mNfcManager = (NfcManager)getApplicationContext().getSystemService(Context.NFC_SERVICE);
		try {
			NfcAdapter adapter = mNfcManager.getDefaultAdapter();
			bNFCEnabled = (adapter != null && adapter.isEnabled());
		} catch (Exception e) {
			bNFCEnabled = false;
		}

		return bNFCEnabled;
	}

	private boolean checkNFCFunctionality() {
		// Only checks that an adapter exists. Whether it is switched on is checked separately by
		// checkNFCEnabled.
		return NfcAdapter.getDefaultAdapter(getApplicationContext()) != null;
	}

	private void checkNFCPermission(){

		// When the permission is granted, hardware availability is recorded and readiness is
		// signalled. Otherwise it is requested only when a rationale should be shown, and the
		// answer arrives in onRequestPermissionsResult.
		if (ContextCompat.checkSelfPermission(this, permission.NFC) != PackageManager.PERMISSION_GRANTED) {

			// Should we show an explanation?
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission.NFC)) {

					ActivityCompat.requestPermissions(this, new String[]{permission.NFC}, PERMS_REQUEST_CODE);

			}
		}else {

			isHardwareAvailable = checkNFCFunctionality();
			mDiagnosticsProxy.ready();
		}

	}

	/**
	 * Stops the timeout, closes any open dialog, then turns NFC off again on the UI thread if the
	 * test turned it on.
	 */
	private void cleanup(){
		if (testTimer != null) testTimer.shutdownNow();
		if (alert != null) alert.dismiss();
			// cleanup can run on the timer thread (testTimeout to internalTestDone), so switching
			// NFC off is posted to the UI thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (nfcEnabledByTest) changeNFCStatus(getApplicationContext(), false);

				}
			});


	}

	/**
	 * Each key falls back independently. The header uses the literal "NFC Test" and the other
	 * three use string resources.
	 */
	private void getTextsFromJSON(JSONObject params){

		try {
			header.setText(params.getString("testTitle"));
		} catch (JSONException e) {
			header.setText("NFC Test");
		}

		try {
			mTextStatus.setText(params.getString("testInstructions"));
		} catch (JSONException e) {
			mTextStatus.setText(getString(R.string.nfc_interactive_test_instructions));
		}

		try {
			alertTitle = params.getString("alertTitle");
		} catch (JSONException e) {
			alertTitle = getString(R.string.nfc_alert_title);
		}

		try {
			alertMessage = params.getString("alertMessage");
		} catch (JSONException e) {
			alertMessage = getString(R.string.nfc_alert_message);
		}
	}

	private void initTestTimer() {
		testTimer = Executors.newSingleThreadScheduledExecutor();
		// A one-shot task that fails the test after JSONTimeoutValue seconds unless cleanup shuts
		// the executor down first.
		testTimer.schedule(testTimeout,JSONTimeoutValue, TimeUnit.SECONDS);

	}

	private void intentFilters(){

		// Tags matching any of the three discovery actions are delivered to this activity while
		// foreground dispatch is enabled.
		IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
		IntentFilter tag = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
		IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
		nfcIntentFilter = new IntentFilter[]{tech,tag,ndef};
		// SINGLE_TOP makes the dispatch reach this running instance through onNewIntent. The
		// intent must be mutable so the system can add the tag extras.
		pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The dialog is dismissed here so it does not outlive the activity window.
		if (alert != null) alert.dismiss();
	}

	private void setLayout() {
		header = (TextView) findViewById(R.id.generic_text_header);
		mTextStatus = (TextView) findViewById(R.id.generic_text_instructions);
		iconImg = (ImageView) findViewById(R.id.generic_icon);

		try {
			SvgResource svgResource = m_ResourceLoader.GetSVGResourceFromDevice("iconconnectivity.svg");
			iconImg.setImageDrawable(svgResource.getDrawable());
			iconImg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}  catch (Exception e) {
            String msg = "[NFCTest] Error parsing SVG: " + e.getClass().toString();
		}

		deviceImage = (ImageView) findViewById(R.id.generic_image_full);

		try {
			Drawable can = m_ResourceLoader.GetDrawableResourceFromDevice("ic_nfc.png");
			deviceImage.setImageDrawable(can);
			deviceImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		} catch (Exception e) {
			String msg = "[NFCTest] Error get drawable: " +e.getClass().toString();
		}
	}
	@Override
	public void internalOnTestCancel() {

		cleanup();
		// For example, missing hardware or a user cancel gives CANCELED, while a cancel from the
		// base class with hardware present gives ABORTED.
		if (isHardwareAvailable && !isCanceledByUser) {
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.ABORTED).reason(m_cancelMsg));
		} else {
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.CANCELED).reason(m_cancelMsg));
		}
		finish();

	}

	@Override
	public void internalOnTestStart(JSONObject params) {

		if (!isHardwareAvailable) {
			m_cancelMsg = "Hardware isn't available";
			internalOnTestCancel();
			return;
		}
		getTextsFromJSON(params);
		try {
			// A missing or non-integer "timeout" leaves the default of 15 seconds.
			JSONTimeoutValue = params.getInt("timeout");
		} catch (JSONException e) {
			JSONTimeoutValue = 15;
			e.printStackTrace();
		}
		// If switching NFC on fails, no timer starts here. changeNFCStatus has shown the settings
		// dialog, and onActivityResult starts the timer once NFC is on.
		if (!checkNFCEnabled()) {
			if (!changeNFCStatus(this, true))
				return;
			nfcEnabledByTest = true;
		}
		// This adapter is the one onResume and onPause use for foreground dispatch.
		mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
		initTestTimer();
	}

	@Override
	public void internalTestDone(boolean bSuccess, boolean bTimeOut) {
		// cleanup runs first, so the timer cannot fire after this result and NFC is switched off
		// again if the test turned it on.
		cleanup();
		if (bSuccess) mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.PASS).reason("Test Success"));
			else mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(DiagnosticsResultBuilder.Results.FAIL).reason(bTimeOut? "Timeout": "Test Failed"));
        finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == REQUEST_CODE_FOR_ENABLE_NFC_TOGGLE) {

			// If NFC is still off after returning from settings, the dialog is shown again. This
			// repeats until NFC is enabled or the user cancels.
			if (checkNFCEnabled()) {
				mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
				initTestTimer();
			} else {
					alertDialog();

			}
		}

	}

	@Override
	public void onNewIntent(Intent intent) {
		// Any delivered intent carrying a Tag extra passes the test. Intents without a tag are
		// ignored.
		Tag nfcTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		if (nfcTag != null) 	internalTestDone(true,false);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Foreground dispatch is switched off whenever the activity pauses. Exceptions from the
		// adapter are ignored.
		if (mNfcAdapter!= null ) 	try {mNfcAdapter.disableForegroundDispatch(this);}catch (Exception e){}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == PERMS_REQUEST_CODE) {

			// The permission is checked again rather than reading grantResults. On denial,
			// readiness is still signalled before cancelling, and isHardwareAvailable stays false,
			// so the result is CANCELED.
			if (ContextCompat.checkSelfPermission(this, permission.NFC) != PackageManager.PERMISSION_GRANTED) {
				permissionNotGranted = true;
				m_cancelMsg = "Permission Not Granted";
				mDiagnosticsProxy.ready();

				internalOnTestCancel();
				return;
			}else {
				isHardwareAvailable = checkNFCFunctionality();
				mDiagnosticsProxy.ready();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The filters and pending intent are rebuilt on each resume. Dispatch is enabled only once
		// mNfcAdapter has been set by a test start or a return from settings.
		intentFilters();
		if (mNfcAdapter != null )
			try{
				mNfcAdapter.enableForegroundDispatch
					(this, pendingIntent, nfcIntentFilter, null);
			}catch (Exception e){}

	}

}
