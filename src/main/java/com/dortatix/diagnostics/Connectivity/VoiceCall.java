/*
 * Runs a voice-call diagnostic on the device: it refuses to start in airplane mode or without a
 * usable radio or SIM. Otherwise it registers a call-state listener and arms a timeout. Then it
 * offers one of three ways to place the call: a contact list, a dial pad, or a preset number. When
 * the listener sees a call go off-hook and then return to idle, it reads the duration from the
 * call log and asks the user to confirm pass or fail. That answer, a timeout or a cancel, reports
 * one result through mDiagnosticsProxy and finishes the activity.
 */
package com.dortatix.diagnostics.Connectivity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dortatix.diagnostics.MCERunnable;
import com.dortatix.diagnostics.R;
import com.dortatix.diagnostics.ResourcesLoader;
import com.dortatix.diagnostics.TestLibraryActivity;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsInterface;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder;
import com.dortatix.mceiotraceagent.diagnostics.DiagnosticsResultBuilder.Results;
import com.dortatix.mceiotraceagent.diagnostics.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each test run goes internalOnTestStart, then the chosen screen, then makeCall, then
 * EndCallListener, then DisplayTestMessage, and ends in internalTestDone or internalOnTestCancel;
 * both release timers, the toast and the listener before reporting.
 */
public class VoiceCall extends TestLibraryActivity implements
		DiagnosticsInterface {
	private TextView tvNumber;
	private Button bDel;
	private Button bCall;
	private Button num0;
	private Context ctx;
	public String toastparams = "";
	/**
	 * Static, so the timers are shared by every instance of this activity; each start replaces the
	 * reference.
	 */
	private static ScheduledExecutorService timer;
	private static ScheduledExecutorService AlertTimer;
	private boolean end_call = false;
	public EditText inputSearch;
	public ListView list;
	public ArrayAdapter<String> adapter;
	public Toast toast;
	/**
	 * Filled by LoadContactsAyscn: the list holds the display keys shown in the ListView, and the
	 * map resolves each key back to its phone number.
	 */
	private ArrayList<String> contacts = new ArrayList<String>();
	private HashMap<String, String> contactsPhoneNumber = new HashMap<String, String>();
	/**
	 * A value of -1 (or any value of 0 or below) means no off-hook state has been seen since the
	 * last idle.
	 */
	private long startCallTime = -1;
	private boolean eventFromCall = false;
	/**
	 * Digits typed on the dial pad, shown in tvNumber after every change.
	 */
	private String numberCall = "";
	private int callOptions;
	private boolean isCalled = false;
	private boolean showMaessage = false;
	private int MinimumCallTime;
	private int callDuration;
	private String defaultPhone;
	private int simState;
	private int type;
	private EndCallListener endCallListener;

	private Object m_testParam3;

	/**
	 * Both the overall test timeout and the post-call answer timeout end the test as a failure
	 * flagged as a timeout.
	 */
	private Runnable Timeout = new MCERunnable(mThrowableHandler) {
		public void mce_run() {
			TestDone(false, true);
		}
	};
	private Runnable testCancel = new MCERunnable(mThrowableHandler) {
		public void mce_run() {
			TestDone(false, true);
		}
	};

	private void DialPredefinedNumber() {

		makeCall(defaultPhone);

	}

	/**
	 * Does nothing unless fBRes is true. If passKey, failKey, askTitle or askDescription is
	 * missing, the outer catch skips the prompt and the alert timer.
	 */
	private void DisplayTestMessage(final boolean fBRes) {

		Handler _mh = new Handler(Looper.getMainLooper());
		_mh.post(new MCERunnable(mThrowableHandler) {
			public void mce_run() {

				if (fBRes) {

					JSONArray jarr_response_options;
					try {
						// Two answer options: id "1" carries the pass caption and id "2" the fail
						// caption.
						jarr_response_options = new JSONArray(
								"[{\"caption\" : "
										+ JSONObject.quote(m_jsonTestParams
												.getString("passKey"))
										+ ", \"id\" : \"1\"},"
										+ "{\"caption\" :"
										+ JSONObject.quote(m_jsonTestParams
												.getString("failKey"))
										+ ", \"id\" : \"2\"}]");

						ResponseCallback uiResponseCB = new ResponseCallback() {
							@Override
							public void onResponse(JSONObject response) {
								// Any response whose id is missing or not numeric stays 0 and
								// counts as a fail, as does id 2.
								int nResponseId = 0;
								try {
									nResponseId = Integer.parseInt(response
											.getString("id"));
								} catch (Exception e) {
								}
								boolean isPass = (nResponseId == 1) ? true
										: false;
								TestDone(isPass, false);
							}
						};

						if (showMaessage)

							mDiagnosticsProxy
									.askUser(
											m_jsonTestParams
													.getString("askTitle"),
											String.format(
													m_jsonTestParams
															.getString("askDescription"),
													1),
											"normal", jarr_response_options,
											uiResponseCB, ctx);

						// Any alert timer from an earlier call is stopped first, so only the
						// latest prompt can time out.
						if (AlertTimer != null) {
							AlertTimer.shutdownNow();
						}
						AlertTimer = Executors.newSingleThreadScheduledExecutor();
						try {
							int timeoutDetect = m_jsonTestParams
									.getInt("alertTimeout");
							// For example, an alertTimeout of 15 cancels the test 15 seconds after
							// the prompt; a missing key falls back to 10 seconds.
							AlertTimer.schedule(testCancel, timeoutDetect,
									TimeUnit.SECONDS);

						} catch (Exception e) {
							AlertTimer.schedule(testCancel, 10,
									TimeUnit.SECONDS);
						}
					} catch (Exception e1) {

					}
				}

			}
		});

	}

	private void OpenDialPad() {
		setContentView(R.layout.activity_dialpad);
		Window localWindow = getWindow();
		// Lets the dial pad show over the lock screen, wake the display and keep it on while the
		// user dials.
		localWindow
				.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
						| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		Typeface mediaFont = ResourcesLoader.GetInstance(this).LoadFont(
				"mce_icons_font.ttf");

		tvNumber = (TextView) this.findViewById(R.id.tv_number);
		bDel = (Button) this.findViewById(R.id.button_delete);
		bCall = (Button) this.findViewById(R.id.button_call);
		num0 = (Button) this.findViewById(R.id.button_num_0);
		bDel.setTypeface(mediaFont);
		bCall.setTypeface(mediaFont);

		// A long press on 0 appends "+" for international numbers, and a long press on delete
		// clears the whole number.
		num0.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {

				numberCall = numberCall + "+";
				tvNumber.setText(numberCall);

				return true;
			}
		});

		bDel.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				numberCall = "";
				tvNumber.setText(numberCall);

				return true;
			}
		});

	}

	/**
	 * Each resource is checked for null, so this can run before the timers or toast were ever
	 * created.
	 */
	private void cleanup() {

		if (timer != null) {
			timer.shutdownNow();
		}
		if (AlertTimer != null) {
			AlertTimer.shutdownNow();
		}
		if (toast != null) {
			toast.cancel();
		}
		return;

	}

	private void get_Call_Duration() {
		// Reads only the first row of the call log under the provider's default ordering. If the
		// log is empty, callDuration keeps its previous value.
		Cursor cur = managedQuery(CallLog.Calls.CONTENT_URI, null, null, null,
				null);
		int duration = cur
				.getColumnIndex(android.provider.CallLog.Calls.DURATION);
		if (cur.moveToNext()) {
			callDuration = cur.getInt(duration);
		}

	}

	@SuppressWarnings("deprecation")
	private static boolean isAirplaneModeOn(Context context) {

		// The global setting holds 0 when airplane mode is off; any other value counts as on.
		return Settings.System.getInt(context.getContentResolver(),
				Settings.System.AIRPLANE_MODE_ON, 0) != 0;
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// True only when an active network exists and reports itself connected.
		return networkInfo != null && networkInfo.isConnected();
	}

	private void makeCall(String phone) {

		// Set before starting the dialer so the pause and cancel caused by leaving this screen do
		// not abort the test. It is cleared again if starting the call throws.
		isCalled = true;
		try {

			Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:" + phone));
			startActivity(callIntent);

		} catch (Exception e) {
			isCalled = false;
		}

	}

	private void openContactList() {

		setContentView(R.layout.activity_voice_call);

		inputSearch = (EditText) findViewById(R.id.inputSearch);
		list = (ListView) findViewById(R.id.listView1);

		try {
			// testParam01 supplies the hint toast text. The toast is not shown when simState is 1
			// (TelephonyManager.SIM_STATE_ABSENT), but it is still created so later cancel calls
			// have a target.
			toastparams = m_jsonTestParams.getString("testParam01");
			toast = Toast.makeText(ctx, toastparams, Toast.LENGTH_LONG);
			if (simState != 1) {
				toast.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		new LoadContactsAyscn().execute();

		// Each keystroke filters the adapter by the typed text; typing before the contacts finish
		// loading does nothing because adapter is still null.
		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				if (adapter != null) {
					// When user changed the Text
					adapter.getFilter().filter(cs.toString());
					adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {

				try {

					// ...Get Contact Name on each Item Click

					try {
						if (toast != null) {
							toast.cancel();
						}
					} catch (Exception e) {

						e.printStackTrace();
					}
					try {
						// The clicked row's text is the map key, so a key made unique with a
						// number suffix still resolves to its own number.
						String strContactName = adapter.getItem(position)
								.toString();
						eventFromCall = true;
						makeCall(contactsPhoneNumber.get(strContactName));

					} catch (Exception e) {

						e.printStackTrace();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Sets the reason that internalOnTestCancel reports as ABORTED.
		m_cancelMsg = "Back key pressed";
		onTestCancel();
		return;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ctx = this;
		// Tells the diagnostics proxy the activity can receive the start request.
		mDiagnosticsProxy.ready();
	}

	public void onTestCancelBackKey() {
		m_cancelMsg = "Back key pressed";
		onTestCancel();
		return;

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returning true without adding items leaves the options menu empty.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return true;
	}

	/**
	 * Loads contact phone entries sorted by display name on a background thread, then binds them
	 * to the list on the UI thread.
	 */
	public class LoadContactsAyscn extends
			AsyncTask<Void, Void, ArrayList<String>> {

		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public ArrayList<String> doInBackground(Void... arg0) {
			// get All Phone Contacts.
			Cursor phones = getContentResolver().query(
					ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
					null, null,
					ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
			while (phones.moveToNext()) {
				String strName = phones
						.getString(phones
								.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
				String strPhoneNumber = phones
						.getString(phones
								.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
				// Put the Contact in an ArrayList
				String strKey = strName;
				// Duplicate names are kept apart by appending the number: a second "Ann" with 555
				// becomes the key "Ann 555", so both rows stay clickable.
				if (contactsPhoneNumber.containsKey(strKey)) {
					strKey = strName + " " + strPhoneNumber;
				}
				contactsPhoneNumber.put(strKey, strPhoneNumber);
				contacts.add(strKey);
			}
			phones.close();
			return contacts;
		}

		@Override
		public void onPostExecute(ArrayList<String> result) {
			super.onPostExecute(result);
			adapter = new ArrayAdapter<String>(getApplicationContext(),
					R.layout.text, result);
			list.setAdapter(adapter);
		}
	}

	/**
	 * The call button dials only a non-empty number; with nothing typed it just shows "0". Delete
	 * drops the last character, for example "123" becomes "12". Any other button appends its own
	 * label text.
	 */
	public void buttonClick(View v) {

		if (v.getId() == R.id.button_call) {
			if (numberCall != null && !numberCall.equals("")) {
				makeCall(numberCall);
			} else {
				numberCall = "0";
			}
		} else if (v.getId() == R.id.button_delete) {
			numberCall = removeLastChar(numberCall);
		} else {
			Button buttonClicked = (Button) v;
			numberCall = numberCall + buttonClicked.getText();

		}
		tvNumber.setText(numberCall);
	}

	private void stopCallListener() {
		// Unregisters by listening for LISTEN_NONE, then drops the reference so a second call is a
		// no-op.
		if (endCallListener != null) {
			((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
					.listen(endCallListener, PhoneStateListener.LISTEN_NONE);
			endCallListener = null;
		}
	}

	private String removeLastChar(String str) {
		// Null and empty strings are returned unchanged.
		if (str != null && str.length() != 0) {
			str = str.substring(0, str.length() - 1);
		}
		return str;
	}

	/**
	 * Tracks one call at a time: OFFHOOK stamps the start, and the next IDLE after it triggers the
	 * result prompt.
	 */
	public class EndCallListener extends PhoneStateListener {
		private EndCallListener() {
		}

		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			switch (state) {
			case TelephonyManager.CALL_STATE_RINGING:
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				startCallTime = System.currentTimeMillis();
				eventFromCall = true;
				break;
			case TelephonyManager.CALL_STATE_IDLE:
				// An IDLE with no earlier OFFHOOK, such as the state reported when the listener is
				// first registered, is ignored.
				if (startCallTime > 0) {
					end_call = true;
					get_Call_Duration();
				}

				if (startCallTime > 0 && callDuration < MinimumCallTime) {
					DisplayTestMessage(true);
					showMaessage = true;
				}
				if (startCallTime > 0 && callDuration >= MinimumCallTime) {
					DisplayTestMessage(true);
					showMaessage = true;
				}

				// Reset so a later IDLE without a new call does not prompt again.
				startCallTime = -1;
				eventFromCall = false;

				break;

			}
		}
	}

	@Override
	public void InitTestDefaultParams() {

		super.InitTestDefaultParams();

		m_testAskTitle = getString(R.string.VoiceCall_test_askHeader);

		m_testDescriptionStr = getString(R.string.VoiceCall_test_description);

		m_testParam1 = getString(R.string.VoiceCall_toast1);

		m_testParam2 = getString(R.string.VoiceCall_toast2);

		// Default minimum call length in seconds; internalOnTestStart also falls back to 5 when
		// testParam03 is absent.
		m_testParam3 = 5;// second

		m_testParam5 = 1;

		m_testTimeout = 60;

		m_alertTimeout = 10;

	}

	/**
	 * Handles the three extra keys that internalOnTestStart reads: testParam03 (minimum call
	 * seconds), testParam04 (preset number) and testParam05 (screen choice).
	 */
	public void OverrideTestDefaultParams(JSONObject i_jsonObj) {

		super.OverrideTestDefaultParams(i_jsonObj);
		initTestKey("testParam03", i_jsonObj);
		initTestKey("testParam04", i_jsonObj);
		initTestKey("testParam05", i_jsonObj);

	}

	@Override
	public void internalTestDone(boolean pass, boolean fBTimeout) {

		// Set before finish() so the pause that follows is treated as part of ending the test.
		m_bIsOnPauseCalledAfterTestDone = true;

		cleanup();
		stopCallListener();
		if (pass)
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(
					Results.PASS).reason("Test Success"));
		else
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(
					Results.FAIL).reason(fBTimeout ? "Timeout" : "Test Failed"));
		finish();

	}

	@Override
	public void internalOnTestCancel() {
		// Once the dialer has been launched, cancels are ignored. The run then ends only by the
		// user's answer or a timeout.
		if (!isCalled) {
			cleanup();
			stopCallListener();
			 m_bIsOnPauseCalledAfterTestDone = true;
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(
					Results.ABORTED).reason(m_cancelMsg));
			finish();

		}
	}

	@Override
	public void internalOnPause() {
		// While a call is in progress, leaving for the dialer must not stop the timers.
		if (!isCalled) {
			cleanup();
			if (eventFromCall) {
				m_bIsOnPauseCalledAfterTestDone = true;

			}
		}
	}

	@Override
	public void internalOnTestStart(JSONObject params) {
		InitTestDefaultParams();
		OverrideTestDefaultParams(params);
		TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		int phoneTyp = tManager.getPhoneType();
		String myPhoneNumber = tManager.getLine1Number();
		 simState = tManager.getSimState();
		if (isAirplaneModeOn(this) == true) {
			if (toast != null) {
				toast.cancel();
			}
			mDiagnosticsProxy.done(new DiagnosticsResultBuilder().result(
					Results.CANCELED).reason("Airplane mode is active."));
			finish();
			return;

		}
		// Phone type 0 is TelephonyManager.PHONE_TYPE_NONE, meaning no voice radio. A device with
		// no line number and no SIM is also cancelled.
		if ((phoneTyp == 0)
				|| ((myPhoneNumber == null) && (simState == TelephonyManager.SIM_STATE_ABSENT) )) {
			if (toast != null) {
				toast.cancel();
			}
			mDiagnosticsProxy
					.done(new DiagnosticsResultBuilder()
							.result(Results.CANCELED)
							.reason("Network not found (please make sure a valid SIM is inserted)."));
			finish();

		} else {

			endCallListener = new EndCallListener();
			tManager.listen(endCallListener,
					PhoneStateListener.LISTEN_CALL_STATE);
			timer = Executors.newSingleThreadScheduledExecutor();
			try {
				int timeout = m_jsonTestParams.getInt("timeout");
				// The overall timeout defaults to 60 seconds when the "timeout" key is missing or
				// not an integer.
				timer.schedule(Timeout, timeout, TimeUnit.SECONDS);
			} catch (Exception e) {
				timer.schedule(Timeout, 60, TimeUnit.SECONDS);
			}
			try {
				MinimumCallTime = m_jsonTestParams.getInt("testParam03");// second
			} catch (Exception e) {
				MinimumCallTime = 5;
			}
			try {
				defaultPhone = m_jsonTestParams.getString("testParam04");

			} catch (Exception e) {

			}
			try {
				callOptions = m_jsonTestParams.getInt("testParam05");
			} catch (Exception e) {
				callOptions = 1;
			}

			// 1 opens the contact list, 2 the dial pad, and 3 calls testParam04 directly. Any
			// other value leaves the listener and timeout running with no screen set.
			switch (callOptions) {
			case 1:
				openContactList();
				break;
			case 2:
				OpenDialPad();
				break;
			case 3:
				DialPredefinedNumber();
				break;

			}
		}
	}

}
