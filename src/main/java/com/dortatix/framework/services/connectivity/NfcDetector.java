/*
 * An activity that waits for one NFC tag in reader mode and relays its NDEF records as local
 * broadcasts on an action passed in the launching intent. onCreate starts a one-shot timeout timer
 * and enables reader mode. The first tag found stops the timer and sends one "posting" broadcast
 * per record followed by "finished", or "detectedNoData" when the tag holds no NDEF data, and then
 * the activity finishes. If the timer fires first, a "timeout" broadcast is sent instead. The
 * timer, adapter and current activity sit in static fields so that cleanup and closeNfcActivity
 * can tear them down from anywhere, including onDestroy.
 */
package com.dortatix.framework.services.connectivity;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.framework.R;
import com.dortatix.logger.Logger;

import java.math.BigInteger;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * This activity reads an NFC tag and broadcasts its records locally.
 */
public class NfcDetector extends Activity {
	/**
	 * Set in onCreate so the static cleanup can disable reader mode on the running instance and
	 * finish it. A newer launch overwrites it.
	 */
	public static Activity nfcActivity = null;
	public static NfcAdapter nfcAdapter;
	/**
	 * Set true by the timer and cleared when a tag arrives, so it reflects whichever of those two
	 * events happened last.
	 */
	public static boolean isTimeoutReached = false;

	public LocalBroadcastManager localBroadcastManager;
	public NfcManager nfcManager;
	public String intentFilterAction;

	/**
	 * Static so cleanup can reach it. Every onCreate that has an intent replaces it with a new
	 * executor.
	 */
	private static ScheduledExecutorService mTimeoutTimer;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_hidden);
		Intent intent = getIntent();
		nfcActivity = this;

		if (intent != null) {
			// Defaults to 10000 ms when the launcher supplies no "timeoutMs" extra.
			int timeoutMillis = intent.getIntExtra("timeoutMs", 10 * 1000);
			intentFilterAction = intent.getStringExtra("intentFilterAction");

			// Without an intent, neither the timer nor reader mode is set up.
			mTimeoutTimer = Executors.newSingleThreadScheduledExecutor();
			mTimeoutTimer.schedule(testTimerRunnable, timeoutMillis, TimeUnit.MILLISECONDS);

			localBroadcastManager = LocalBroadcastManager.getInstance(this);
			nfcManager = (NfcManager) getApplicationContext().getSystemService(Activity.NFC_SERVICE);

			if (nfcManager != null) {
				nfcAdapter = nfcManager.getDefaultAdapter();
				if (nfcAdapter != null) {
					// Listen for tags in reader mode
					nfcAdapter.enableReaderMode(this, new NfcAdapter.ReaderCallback() {
						@Override
						public void onTagDiscovered(Tag tag) {
							isTimeoutReached = false;

							if (tag != null) {
								// Cancels the pending timeout task so that a tag result is not
								// followed by a "timeout" broadcast.
								mTimeoutTimer.shutdownNow();

								// Get out the Ndef Message and content
								Ndef ndef = Ndef.get(tag);

								if (ndef != null) {
									NdefMessage message;
									try {
										// Reads the NDEF message cached when the tag was
										// discovered, so the tag itself is not read again here. A
										// null result means the tag carries no message.
										message = ndef.getCachedNdefMessage();
										if (message == null) {
											localBroadcastManager.sendBroadcast(new Intent(intentFilterAction)
												.putExtra("status", "detectedNoData")
											);
											finish();

											cleanup();
											return;
										}
										for (NdefRecord record : message.getRecords()) {
											// Type and payload are raw bytes, so they are
											// Base64-encoded to travel as string extras. Each
											// record arrives at the receiver as a separate
											// broadcast, in record order.
											localBroadcastManager.sendBroadcast(new Intent(intentFilterAction)
												.putExtra("status", "posting")
												.putExtra("type", Base64.encodeToString(record.getType(), Base64.DEFAULT))
												.putExtra("typeNameField", getTnfAsString(record.getTnf()))
												.putExtra("payload", Base64.encodeToString(record.getPayload(), Base64.DEFAULT))
											);
										}

										localBroadcastManager.sendBroadcast(new Intent(intentFilterAction)
											.putExtra("status", "finished")
										);
									} catch(Exception ex) {
										// After an exception no "finished" broadcast is sent, but
										// the activity still finishes and cleans up below.
										Logger.error("[NfcDetector] (onTagDiscovered) " + "Exception: " + ex);
									}
								} else {
									localBroadcastManager.sendBroadcast(new Intent(intentFilterAction)
										.putExtra("status", "detectedNoData")
									);
								}
								finish();

								cleanup();
							}
						}
					}, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V | NfcAdapter.FLAG_READER_NFC_BARCODE, null);
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		cleanup();
	}

	/**
	 * Runs on the timer's thread. Finishing the activity leads to onDestroy, which runs cleanup.
	 */
	public Runnable testTimerRunnable = new Runnable() {
		@Override
		public void run() {
			isTimeoutReached = true;
			localBroadcastManager.sendBroadcast(new Intent(intentFilterAction).putExtra("status", "timeout"));
			finish();
		}
	};

	/**
	 * Maps a record's TNF code to a fixed name. Any code not listed, such as TNF_UNKNOWN, yields
	 * "unknown".
	 */
	private String getTnfAsString(short tnf) {
		String out;
		out = "unknown";

		if (tnf == NdefRecord.TNF_EMPTY) {
			out = "empty";
		} else if (tnf == NdefRecord.TNF_WELL_KNOWN) {
			out = "wellKnown";
		} else if (tnf == NdefRecord.TNF_MIME_MEDIA) {
			out = "mimeMedia";
		} else if (tnf == NdefRecord.TNF_UNCHANGED) {
			out = "unchanged";
		} else if (tnf == NdefRecord.TNF_ABSOLUTE_URI) {
			out = "absoluteUri";
		} else if (tnf == NdefRecord.TNF_EXTERNAL_TYPE) {
			out = "externalType";
		}

		return out;
	}

	private static String bin2hex(byte[] data) {
		return String.format("%0" + (data.length*2) + "X", new BigInteger(1, data));
	}

	/**
	 * The timer is nulled after shutdown and the adapter after reader mode is disabled. Repeated
	 * calls from the tag callback, onDestroy and closeNfcActivity therefore skip those steps.
	 */
	private static void cleanup() {
		if (mTimeoutTimer != null && !mTimeoutTimer.isShutdown()) {
			mTimeoutTimer.shutdownNow();
			mTimeoutTimer = null;
		}
		if (nfcActivity != null && !nfcActivity.isDestroyed()) {
			if (nfcAdapter != null) {
				nfcAdapter.disableReaderMode(nfcActivity);
				nfcAdapter = null;
			}
			nfcActivity.finish();
		}
	}

	/**
	 * Lets other code close the scanner early. It does nothing if no activity has been created.
	 */
	public static void closeNfcActivity() {
		if(nfcActivity != null) {
			cleanup();
		}
	}
}
