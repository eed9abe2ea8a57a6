/*
 * Runs a phone-to-phone data transfer in both roles, answering IPC requests that the base Service
 * routes to the methods named in the maps below. On the source, handshake records the target IP.
 * Then scan builds one sender per data type and counts its items on separate threads. Then query
 * starts those senders on the ports it is given and resolves the listeners registered through
 * onQuery. On the target, setupAndUnpack first settles the default SMS app step, then starts one
 * receiver per type and relays their progress and a combined "initiated" event through one
 * promise, restoring the earlier SMS app at the end. scan fills mSenders and mItemCount, which
 * query reads, so scan must finish before query, and handshake should come first so senders get
 * mTargetAddress.
 */
package com.dortatix.framework.services.switchservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Telephony;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.switchservice.receivers.CalendarReceiver;
import com.dortatix.framework.services.switchservice.receivers.CallLogReceiver;
import com.dortatix.framework.services.switchservice.receivers.ContactsReceiver;
import com.dortatix.framework.services.switchservice.receivers.SMSSetDefault;
import com.dortatix.framework.services.switchservice.receivers.SmsReceiver;
import com.dortatix.framework.services.switchservice.receivers.SwitchFileReceiver;
import com.dortatix.framework.services.switchservice.receivers.SwitchReceiver;
import com.dortatix.framework.services.switchservice.senders.CalendarSender;
import com.dortatix.framework.services.switchservice.senders.CallLogSender;
import com.dortatix.framework.services.switchservice.senders.ContactsSender;
import com.dortatix.framework.services.switchservice.senders.SmsSender;
import com.dortatix.framework.services.switchservice.senders.SwitchFileSender;
import com.dortatix.framework.services.switchservice.senders.SwitchSender;
import com.dortatix.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SwitchService extends Service {
    private static final int SERVER_PORT = 8888;
    private Promise mScanPromise = null;
    private Promise mSetupAndUnpackPromise = null;
    /**
     * Promises handed out by onHandshake; each is resolved with the incoming handshake info every
     * time handshake is called.
     */
    private List<Promise> mOnHandshakeList = new ArrayList<>();
    /**
     * Listeners returned by onQuery; onHandshake replaces the list, and query resolves every entry
     * once all its senders finish.
     */
    private List<Promise> mOnQueryPromiseList = new ArrayList<>();
    private JSONArray mScanRes = new JSONArray();
    /**
     * Replaced by each scan with {"scanInfoRes": {type: counts}}; query reads each type's count
     * array back from here and hands it to that type's sender.
     */
    private JSONObject mItemCount = new JSONObject();

    private List<Promise> mScanPromises = new ArrayList<>();

    /**
     * Replaced on every assertPermissions call; resolved when the default SMS app step is not
     * needed or was accepted, rejected with MISSING_PERMISSION when declined.
     */
    private Promise mPermissionsPromise = new Promise();

    /**
     * Per-type promises of the current query, indexed like its request array so entry i belongs to
     * queryInfoReq[i].
     */
    private List<Promise> mPromisesSource = new ArrayList<>();
    /**
     * Per-type promises of the current setupAndUnpack, indexed like its request array so entry i
     * belongs to request element i.
     */
    private List<Promise> mPromisesTarget = new ArrayList<>();

    /**
     * Set only when the SMS step runs; holds the previous default SMS package under
     * "defaultSMSApp" for revertSmsApp.
     */
    private SharedPreferences mPrefs;
    private BroadcastReceiver mBrChangeSmsApp;
    private JSONObject mJInitiated = new JSONObject();
    private String mDefaultSmsApp = "";
    /**
     * Keyed "sms", "callLog", "contacts", "calendar" and "media"; concurrent because scan's
     * threads insert in parallel.
     */
    private ConcurrentHashMap<String,SwitchSender> mSenders = new ConcurrentHashMap<>();
    /**
     * Same keys as mSenders; a single "media" entry serves videos, audio and images.
     */
    private ConcurrentHashMap<String,SwitchReceiver> mReceivers = new ConcurrentHashMap<>();
    /**
     * Countdown of requested types that have not yet reported "initiated"; set to the request
     * length by getEventsOnTargetDevice.
     */
    private int mCTypesCountTarget = 0;
    private int mCTypesCountSource = 0;
    /**
     * Handshake info from the source, stored under the uid that handshake generates and returns.
     */
    private HashMap<String,JSONObject> mConnectionMap = new HashMap<>();
    /**
     * The "ip" field of the last handshake's connectionInfo, passed to every sender that scan
     * creates; null until such a handshake.
     */
    private String mTargetAddress;


    @Override
    public void setServiceMethodsMap() {
        // Request names mapped to the names of the methods below that serve them.
        mServiceMethodsMap.put(IPC.protocol.request.HANDSHAKE, "handshake");
        mServiceMethodsMap.put(IPC.protocol.request.ON_HANDSHAKE, "onHandshake");
        mServiceMethodsMap.put(IPC.protocol.request.SCAN, "scan");
        mServiceMethodsMap.put(IPC.protocol.request.QUERY, "query");
        mServiceMethodsMap.put(IPC.protocol.request.ON_QUERY, "onQuery");
        mServiceMethodsMap.put(IPC.protocol.request.SETUP_AND_UNPACK, "setupAndUnpack");


        // Argument names per method, in the order the method takes them; scan's "uid" feeds
        // connectionId and setupAndUnpack's "supportedChannels" feeds _channelConnectionInfo.
        mNativeMethodParamNames.put("handshake", new String[]{"targetHandshakeInfo"});
        mNativeMethodParamNames.put("onHandshake", new String[]{});
        mNativeMethodParamNames.put("scan", new String[]{"uid", "scanInfoReq"});
        mNativeMethodParamNames.put("query", new String[]{"uid", "queryInfoReq", "channelConnectionInfo"});
        mNativeMethodParamNames.put("onQuery", new String[]{});
        mNativeMethodParamNames.put("setupAndUnpack", new String[]{"supportedChannels", "queryInfoReq"});


        // Argument types per method, aligned by position with the names above and with each
        // method's Java parameters.
        mNativeMethodParamTypes.put("handshake", new Class[]{JSONObject.class});
        mNativeMethodParamTypes.put("onHandshake", new Class[]{});
        mNativeMethodParamTypes.put("scan", new Class[]{String.class, JSONArray.class});
        mNativeMethodParamTypes.put("query", new Class[]{String.class, JSONArray.class, JSONArray.class});
        mNativeMethodParamTypes.put("onQuery", new Class[]{});
        mNativeMethodParamTypes.put("setupAndUnpack", new Class[]{JSONArray.class, JSONArray.class});
    }


    @Override
    public void setServiceName() {
        mServiceName = "switch";
    }

    //region Scan Section
    public Promise scan(final String connectionId ,final JSONArray i_ScanInfoReq) {
        final Promise promiseScan = new Promise();
        HashMap<String, Promise> scanPromises = new HashMap<>();


        // Drops the senders of any earlier scan, so query only finds the ones this scan builds.
        mSenders.clear();
        // Shared flag that lets just one of the videos, audio and images threads run the media
        // scan, since a single file sender counts all three.
        final mDidMediaWasScanned isMediaWasScanned = new mDidMediaWasScanned();
        final Promise mediaPromise = new Promise();
        // Written by several threads at once, so each write below holds its lock.
        final JSONObject scanRes = new JSONObject();
        for (int i = 0; i < i_ScanInfoReq.length(); i++) {
            try {
                // The request type decides which sender is built; a repeated type shares one map
                // entry, because the put below keys on it.
                final String info = i_ScanInfoReq.getString(i);
                Promise promise = new Promise();
                scanPromises.put(info,promise);
                // One thread per type, so a slow content provider does not hold up the counts of
                // the others.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            switch (info) {
                                case "sms": {
                                    try {
                                        mSenders.put("sms", new SmsSender((mContext),mTargetAddress));
                                        // This count array is what query later reads back from
                                        // mItemCount and passes into the sender's initSender.
                                        JSONArray smsCount = mSenders.get("sms").getItemCount();
                                        synchronized (scanRes) {
                                            scanRes.put("sms", smsCount);
                                        }
                                        scanPromises.get(info).resolve(smsCount);
                                    } catch (Exception e) {
                                        scanPromises.get(info).resolve(null);
                                    }
                                    break;
                                }
                                case "callLog": {
                                    try {
                                        CallLogSender mCl = new CallLogSender((mContext), mTargetAddress);
                                        mSenders.put("callLog", mCl);
                                        JSONArray arr = mSenders.get("callLog").getItemCount();

                                        synchronized (scanRes) {
                                            scanRes.put("callLog", arr);
                                        }
                                        Logger.log("[SwitchService] resolving " + info + " promise");
                                        scanPromises.get(info).resolve(arr);
                                    } catch (Exception e) {
                                        Logger.log("[SwitchService] scan -  Error in : " + info + " err: " + e.getMessage());
                                        scanPromises.get(info).resolve(null);
                                    }
                                    break;
                                }
                                case "contacts": {
                                    try {
                                        mSenders.put("contacts", new ContactsSender((mContext),mTargetAddress));
                                        JSONArray contactsCount = mSenders.get("contacts").getItemCount();
                                        synchronized (scanRes) {
                                            scanRes.put("contacts", contactsCount);
                                        }
                                        scanPromises.get(info).resolve(contactsCount);
                                    } catch (Exception e) {
                                        Logger.log("[SwitchService] scan -  Error in :" + info + " err: " + e.getMessage());
                                        scanPromises.get(info).resolve(null);
                                    }

                                    break;
                                }
                                case "videos":
                                case "audio":
                                case "images": {
                                    try {
                                        boolean mediaAlreadyScanned;
                                        // Read and set under one lock so one thread wins. Example:
                                        // for ["images","videos"] the first thread in reads false,
                                        // sets true and scans; the second reads true and resolves
                                        // null.
                                        synchronized (isMediaWasScanned) {
                                            mediaAlreadyScanned = isMediaWasScanned.didMediaScanned;
                                            isMediaWasScanned.didMediaScanned = true;
                                        }
                                        if (mediaAlreadyScanned) { //We scanned the media already, Don't scan twice!
                                            Logger.log("[SwitchService] resolving " + info + " promise with null");
                                            scanPromises.get(info).resolve(null);
                                            break;
                                        }

                                        Logger.log("[SwitchService] Scanning Media " + info);

                                        // getInstance supplies the file sender, stored under
                                        // "media" for all three media types.
                                        mSenders.put("media", SwitchFileSender.getInstance((mContext),mTargetAddress));
                                        JSONArray selectedMediaItemsCount = mSenders.get("media").getItemCount();

                                        JSONObject mediaItemsCountRes;
                                        synchronized (scanRes) {
                                            // handleFileItemCount is given scanRes to write into,
                                            // so it runs under the same lock as the other writers;
                                            // its returned object resolves this type's promise.
                                            mediaItemsCountRes = SwitchFileSender.handleFileItemCount(selectedMediaItemsCount,scanRes);
                                        }

                                        Logger.log("[SwitchService] resolving " + info + " promise");
                                        scanPromises.get(info).resolve(mediaItemsCountRes);
                                    } catch (Exception e) {
                                        Logger.log("[SwitchService] scan -  Error in :" + info + " err: " + e.getMessage());
                                        scanPromises.get(info).resolve(null);
                                    }
                                    break;
                                }
                                case "calendar": {
                                    try {
                                        CalendarSender mCs = new CalendarSender((mContext), mTargetAddress);
                                        mSenders.put("calendar", mCs);

                                        JSONArray calRes = mSenders.get("calendar").getItemCount();
                                        synchronized (scanRes) {
                                            scanRes.put("calendar", calRes);
                                        }
                                        Logger.log("[SwitchService] resolving " + info + " promise");
                                        scanPromises.get(info).resolve(calRes);
                                    } catch (Exception e) {
                                        Logger.log("[SwitchService] scan -  Error in : " + info + " err: " + e.getMessage());
                                        scanPromises.get(info).resolve(null);
                                    }

                                    break;
                                }
                            }
                        } catch (Exception e) {
                            Logger.log("[SwitchService]scan - " + e.toString());
                        }
                    }
                });
                thread.start();

            } catch (Exception e) {
                Logger.log("[SwitchService]scan - " + e.toString());
            }
        }

        Promise[] useArray = new Promise[scanPromises.size()];
        // The resolved values are not used; each thread has already written its result into
        // scanRes.
        Promise.all(scanPromises.values().toArray(useArray))
                .onDone(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object data) {
                        // A fresh object per scan, so query never reads counts left over from an
                        // earlier scan.
                        mItemCount = new JSONObject();
                        try {
                            mItemCount.put("scanInfoRes",scanRes);
                        } catch (JSONException e) {
                            Logger.log("[SwitchService] Scan Exception while parsing item count results " + e.toString());
                        }
                        promiseScan.resolve(mItemCount);
                    }
                })
                .onFail(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object data) {
                        Logger.log("[SwitchService] Scan Exception while parsing item count results " + data.toString());
                    }
                });

        return promiseScan;
    }
    //endregion

    //region SetupAndUnpack Section"
    public Promise setupAndUnpack(final JSONArray _channelConnectionInfo, final JSONArray _setupAndUnpackInfoReq) {
        // Target side. Returns mSetupAndUnpackPromise at once; it then carries "progress" events
        // and one combined "initiated" event, and resolves when every receiver is done or rejects
        // when the SMS step is declined.
        Logger.log("[SwitchService] setupAndUnpack -  This is the target device");
        // Clears earlier receivers so the "media" check below starts empty for this request.
        mReceivers.clear();

        mSetupAndUnpackPromise = new Promise();
        mPromisesTarget = new ArrayList<>();
        // Called on this thread so mPermissionsPromise is replaced before the worker attaches
        // callbacks to it; it may open the SMSSetDefault activity.
        assertPermissions(_setupAndUnpackInfoReq);

        Thread setupAndUnpackThread = new Thread(new Runnable() {
            public void run() {
                // Receivers start only after the default SMS app step is settled. From API 19 on,
                // Android lets only the default SMS app write to the SMS provider, so a declined
                // request fails setup with its reason.
                mPermissionsPromise.onDone(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object data) {
                        for (int i = 0; i < _setupAndUnpackInfoReq.length(); i++) {
                            try {
                                // Added before the type is read, so mPromisesTarget.get(i) stays
                                // paired with request element i even when reading it fails.
                                mPromisesTarget.add(new Promise());
                                String qType = _setupAndUnpackInfoReq.getString(i);
                                Logger.log("[SwitchService] setupAndUnpack -  starting: " + qType);
                                switch (qType) {
                                    case "sms": {
                                        mReceivers.put("sms", new SmsReceiver((mContext), mPromisesTarget.get(i)));
                                        Thread th_sms = new Thread(mReceivers.get("sms"));
                                        th_sms.start();
                                        break;
                                    }
                                    case "videos":
                                    case "audio":
                                    case "images": {
                                        // Only the first media type starts a SwitchFileReceiver.
                                        // Each later one emits an "initiated" event with empty
                                        // data and resolves at once. Example: ["images","audio"]
                                        // starts one receiver for images, while audio's promise
                                        // reports and resolves straight away.
                                        if (!mReceivers.containsKey("media")) {
                                            mReceivers.put("media", new SwitchFileReceiver((mContext), mPromisesTarget.get(i)));
                                            Thread th_m = new Thread(mReceivers.get("media"));
                                            th_m.start();
                                        } else {
                                            JSONObject jEventStart = new JSONObject();
                                            try {
                                                jEventStart.put("name", "initiated");
                                                jEventStart.put("data", new JSONObject());
                                                mPromisesTarget.get(i).event(jEventStart);
                                            } catch (JSONException e) {
                                                Logger.log("[SwitchService] notifyInitiated - Exception " + e.toString());
                                            }
                                            mPromisesTarget.get(i).resolve(null);
                                        }
                                        break;
                                    }
                                    case "calendar": {
                                        CalendarReceiver calRes = new CalendarReceiver((mContext), mPromisesTarget.get(i));
                                        mReceivers.put("calendar", calRes);
                                        Thread th_sms = new Thread(calRes);
                                        th_sms.start();

                                        break;
                                    }
                                    case "contacts": {
                                        mReceivers.put("contacts", new ContactsReceiver((mContext), mPromisesTarget.get(i)));
                                        Thread th_sms = new Thread(mReceivers.get("contacts"));
                                        th_sms.start();
                                        break;
                                    }
                                    case "callLog": {
                                        CallLogReceiver cL = new CallLogReceiver((mContext), mPromisesTarget.get(i));
                                        mReceivers.put("callLog", cL);
                                        Thread th_sms = new Thread(cL);
                                        th_sms.start();
                                        break;
                                    }
                                }

                            } catch (Exception e) {
                                Logger.log("[SwitchService] setupAndUnpack Exception -  " + e.toString());
                            }
                        }
                        // Wired up after every receiver has started, so it sees the full list of
                        // target promises.
                        getEventsOnTargetDevice(_setupAndUnpackInfoReq);
                    }
                }).onFail(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object data) {
                        // Passes the reason on, such as MISSING_PERMISSION from
                        // changeDefaultSmsApp.
                        mSetupAndUnpackPromise.reject(data);
                    }
                });
            }
        });

        setupAndUnpackThread.start();

        return mSetupAndUnpackPromise;
    }
    //endregion setupAndUnpack

    private void assertPermissions(final JSONArray _setupAndUnpackInfoReq) {
        mPermissionsPromise = new Promise();
            // Matches "sms" anywhere in the serialized request. The default-app switch is
            // requested only from API 19 on; in every other case the receivers proceed at once.
            if (_setupAndUnpackInfoReq.toString().contains("sms") && Build.VERSION.SDK_INT >= 19) {
                mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
                // Stores the current default before any switch, so revertSmsApp can restore it
                // later.
                mPrefs.edit().putString("defaultSMSApp", Telephony.Sms.getDefaultSmsPackage(mContext)).apply(); //hold current default sms app
                changeDefaultSmsApp();
            } else {
                mPermissionsPromise.resolve(null);
            }
    }

    //region On Handshake
    public Promise onHandshake() {
        // A new handshake drops listeners from an earlier session; the returned promise resolves
        // with the next handshake's info.
        mOnQueryPromiseList = new ArrayList<>();
        Promise promise = new Promise();
        mOnHandshakeList.add(promise);
        return promise;
    }
    //endregion

    //region On Query
    public Promise onQuery() {
        // Resolved with null when the next query's senders have all finished; the list is also
        // given to ProgressManager.
        Promise promise = new Promise();
        mOnQueryPromiseList.add(promise);
        return promise;
    }
    //endregion

    private void endTransactionTarget (final JSONArray _setupAndUnpackInfoReq) {
        Logger.log("[SwitchService] endTransaction");

        String myPackageName = mContext.getPackageName();
        // These are the same conditions under which assertPermissions stored mPrefs, so the saved
        // package is there when revertSmsApp reads it.
        if (Build.VERSION.SDK_INT >= 19 && myPackageName.equals(Telephony.Sms.getDefaultSmsPackage(mContext)) && _setupAndUnpackInfoReq.toString().contains("sms"))  {

            revertSmsApp();
        }
        mSetupAndUnpackPromise.resolve(null);
    }

    /**
     * Opens SMSSetDefault with the package saved in mPrefs so the user can hand the SMS role back.
     */
    private void revertSmsApp () {

        Logger.log("[SwitchService] ended transaction - switching sms app to default");
        Intent intent = new Intent(mContext.getApplicationContext(), com.dortatix.framework.services.switchservice.receivers.SMSSetDefault.class);
        // NEW_TASK lets startActivity work from a context that is not an Activity; CLEAR_TOP
        // reuses an existing SMSSetDefault instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("SMSAppToChange", mPrefs.getString("defaultSMSApp",null));
        mContext.startActivity(intent);

        BroadcastReceiver br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                synchronized (this) {
                    try {
                        String myPackageName = mContext.getPackageName();
                        if (Telephony.Sms.getDefaultSmsPackage(mContext).equals(myPackageName)) {
                            mSetupAndUnpackPromise.resolve(null);
                        }
                    } catch (Exception e) {
                        Logger.log("[SwitchService] changeDefaultSmsApp - Exception: " + e.toString());
                    }
                } //end synchronized
            }
        };
    }

    /**
     * Resolves mPermissionsPromise at once when this app already is the default SMS app. Otherwise
     * it waits for SMSSetDefault's result broadcast to decide between resolve and reject.
     */
    private void changeDefaultSmsApp () {
        String myPackageName = mContext.getPackageName();
        if (!myPackageName.equals(Telephony.Sms.getDefaultSmsPackage(mContext))) {
            Logger.log("[SwitchService] changeSmsApp - need to change default sms app");
            mBrChangeSmsApp = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    synchronized (this) {
                        try {
                            String myPackageName = mContext.getPackageName();
                            // SMSSetDefault sends one broadcast per request, whether the user
                            // accepted or declined, so this receiver is removed on it. When
                            // another app (or none) is still default, the request was declined.
                            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this);
                            if (myPackageName.equals(Telephony.Sms.getDefaultSmsPackage(mContext))) {
                                mPermissionsPromise.resolve(null);
                            } else {
                                mPermissionsPromise.reject(Promise.Reason.MISSING_PERMISSION);
                            }
                        } catch (Exception e) {
                            Logger.log("[SwitchService] changeDefaultSmsApp - Exception: " + e.toString());
                        }
                    } //end synchronized
                }
            };
            // Registered before the activity starts, so the result broadcast cannot arrive before
            // anyone listens.
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mBrChangeSmsApp, new IntentFilter("com.dortatix.sms.ACTION_SMSDEAFULT_DONE"));
            Intent intent = new Intent(mContext.getApplicationContext(), com.dortatix.framework.services.switchservice.receivers.SMSSetDefault.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Asks SMSSetDefault to make this app the default.
            intent.putExtra("SMSAppToChange", myPackageName);
            mContext.startActivity(intent);
        } else {
            Logger.log("[SwitchService] changeSmsApp - not needed - proceed");
            mPermissionsPromise.resolve(null);
        }
    }

    /**
     * Relays receiver events into mSetupAndUnpackPromise. "progress" passes through as is, while
     * "initiated" events are gathered into one. Example: with three types, each "initiated" drops
     * the counter from 3 toward 0 and appends its data. At 0 one event
     * {"name":"initiated","data":{"data":[three objects]}} goes out.
     */
    private void getEventsOnTargetDevice(final JSONArray _setupAndUnpackInfoReq) {
        mCTypesCountTarget = _setupAndUnpackInfoReq.length();
        // Rebuilt per call so the combined event only holds this request's entries.
        mJInitiated = new JSONObject();
        try {
            mJInitiated.put("name", "initiated");
            mJInitiated.put("data", new JSONObject());
            mJInitiated.getJSONObject("data").put("data", new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Every target promise gets the same listener, so events from all receivers share one
        // counter and one array.
        for (Promise p : mPromisesTarget) {
            p.onEvent(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object data) {
                    Logger.log("[getEventsOnTargetDevice] setupAndUnpack got event: " + data.toString());
                    JSONObject jEvent = (JSONObject)data;
                    try {
                        String sName = jEvent.getString("name");
                        if (sName.equalsIgnoreCase("progress")) {
                            mSetupAndUnpackPromise.event(data);
                        } else if (sName.equalsIgnoreCase("initiated")) {
                                mCTypesCountTarget -= 1;
                                mJInitiated.getJSONObject("data").getJSONArray("data").put((JSONObject) jEvent.getJSONObject("data"));
                                if (mCTypesCountTarget == 0) {
                                    mSetupAndUnpackPromise.event(mJInitiated);
                                }
                        }
                    } catch (JSONException e) {
                        Logger.log("[getEventsOnTargetDevice] setupAndUnpack - Exception - " + e.toString());
                    }
                }
            });
        }

        Promise[] plist = new Promise[mPromisesTarget.size()];
        // Finishing is tied to the combined wait, not to any single receiver.
        Promise.all(mPromisesTarget.toArray(plist)).onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object data) {
                endTransactionTarget(_setupAndUnpackInfoReq); //trigger done on setupAndUnpack promise
            }
        });
    }

    //region Query Section
    public Promise query(final String uid, final JSONArray queryInfoReq, final JSONArray channelConnectionInfo) {
        final Promise result = new Promise();
        Thread queryThread = new Thread(new Runnable() {
            public void run() {

                final HashMap<String,Integer> portMap = getPortMap(channelConnectionInfo);

                // A new list per query, indexed like queryInfoReq.
                mPromisesSource = new ArrayList<>();
                boolean startMediaPromise = false;
                for (int i = 0; i < queryInfoReq.length(); i++) {
                    // Added before the try, so the catch below can still resolve entry i when any
                    // step for that type fails.
                    mPromisesSource.add(new Promise());

                    try {
                        // Read inside the try: when scan has not stored counts for a type, or its
                        // sender is absent, the exception resolves that type's promise with null
                        // so the wait can still end.
                        JSONObject scanInfoRes = mItemCount.getJSONObject("scanInfoRes");
                        String sType = queryInfoReq.getString(i);
                        switch (sType) {
                            case "sms": {
                                JSONArray arr = scanInfoRes.getJSONArray("sms");
                                JSONObject sources = new JSONObject();
                                sources.put("sms", arr);
                                // The sender gets its promise, its own counts under its type name,
                                // and the port from channelConnectionInfo, then runs as a Runnable
                                // on its own thread.
                                mSenders.get("sms").initSender(mPromisesSource.get(i), sources, portMap.get("sms"));
                                Thread th_sms = new Thread(mSenders.get("sms"));
                                th_sms.start();
                                break;
                            }
                            case "callLog": {
                                JSONArray arr = scanInfoRes.getJSONArray("callLog");
                                JSONObject sources = new JSONObject();
                                sources.put("callLog", arr);
                                mSenders.get("callLog").initSender(mPromisesSource.get(i), sources, portMap.get("callLog"));
                                Thread th_sms = new Thread(mSenders.get("callLog"));
                                th_sms.start();
                                break;
                            }
                            case "contacts": {
                                JSONArray arr = scanInfoRes.getJSONArray("contacts");
                                JSONObject sources = new JSONObject();
                                sources.put("contacts", arr);
                                mSenders.get("contacts").initSender(mPromisesSource.get(i), sources, portMap.get("contacts"));
                                Thread th_sms = new Thread(mSenders.get("contacts"));
                                th_sms.start();
                                break;
                            }
                            case "calendar": {
                                JSONArray arr = scanInfoRes.getJSONArray("calendar");
                                JSONObject sources = new JSONObject();
                                sources.put("calendar", arr);
                                mSenders.get("calendar").initSender(mPromisesSource.get(i), sources, portMap.get("calendar"));
                                Thread th_cal = new Thread(mSenders.get("calendar"));
                                th_cal.start();
                                break;
                            }

                            case "images":
                            case "audio":
                            case "videos": {
                                // Media types only attach their promise to the shared file sender
                                // here; it is started once after the loop.
                                mSenders.get("media").setPromise(sType,mPromisesSource.get(i));
                                startMediaPromise = true;

                                break;
                            }
                        }
                    } catch (Exception e) {
                        Logger.log("[SwitchService] query - Exception while trying to parse queryInfoReq" + e.toString());
                        mPromisesSource.get(i).resolve(null);
                    }
                }

                if (startMediaPromise) {
                    // Started after the loop so every requested media type has its promise
                    // attached first; media gets its port from the "media" channel entry.
                    mSenders.get("media").initSender(null, null, portMap.get("media"));
                    Thread th_media = new Thread(mSenders.get("media"));
                    th_media.start();
                }

                // Hands the per-type promises, the onQuery listeners and the requested type count
                // to ProgressManager.
                ProgressManager pm = new ProgressManager(mPromisesSource, mOnQueryPromiseList, queryInfoReq.length());
                pm.updateProgressOnSource();

                Promise[] plist = new Promise[mPromisesSource.size()];
                plist = mPromisesSource.toArray(plist);
                Logger.log("[SwitchService] waiting for done of " + plist.length + " promises");
                // When all per-type promises resolve, each onQuery listener and then the returned
                // promise resolve with null.
                Promise.all(plist).onDone(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object data) {
                        Logger.log("[SwitchService] onDone of query - notifying that finished sending to " + mOnQueryPromiseList.size());
                        for (Promise cbPromise : mOnQueryPromiseList) {
                            cbPromise.resolve(null);
                        }
                        result.resolve(null);
                    }
                });
            }
        });
        queryThread.start();
        return result;
    }

    /**
     * Builds a type-to-port map, e.g. [{"type":"sms","port":9001},{"type":"media","port":9002}]
     * gives {sms=9001, media=9002}. An entry missing "type" or "port" is logged and skipped, and a
     * repeated type keeps its last port.
     */
    private HashMap<String, Integer> getPortMap(JSONArray channelConnectionInfo) {
        HashMap<String, Integer> portMap = new HashMap<>();

        for(int i = 0; i < channelConnectionInfo.length(); i++) {
            try {
                JSONObject connInfoObj = channelConnectionInfo.getJSONObject(i);
                portMap.put(connInfoObj.getString("type"), connInfoObj.getInt("port"));
            } catch (JSONException e) {
                Logger.log("[SwitchService] getPortMap - Exception: " + e.toString());
            }
        }

        return portMap;
    }
    //endregion

    //region handshake Section
    public Promise handshake(JSONObject jTHandshakeInfo) {
        // Notifies onHandshake listeners before anything else, then answers with this device's
        // details and a new connection uid.
        Promise promise = new Promise();

        for(Promise cbPromise : mOnHandshakeList) {
            cbPromise.resolve(jTHandshakeInfo);
        }

        String tag;

        try {
            // When connectionInfo or its "ip" is missing, the exception is dropped and
            // mTargetAddress keeps its previous value.
            JSONObject connectionInfo = jTHandshakeInfo.getJSONObject("connectionInfo");

            tag = connectionInfo.getString("ip");
            mTargetAddress = tag;
        } catch (JSONException e) {
        }

        // A random uid per handshake, stored with the incoming info and returned as "uid".
        String sCId = UUID.randomUUID().toString();
        TelephonyManager telephonyManager = ((TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE));
        mConnectionMap.put(sCId, jTHandshakeInfo);

        JSONObject handshakeInfoRes = new JSONObject();
        JSONObject channelsSupported = new JSONObject();
        JSONArray supportedChannelsArr = new JSONArray();

        JSONObject deviceInfo = new JSONObject();

        try {
            // Offers just one channel type, "wifidirect".
            channelsSupported.put("type", "wifidirect");
            supportedChannelsArr.put(channelsSupported);
            handshakeInfoRes.put("supportedChannels", supportedChannelsArr);

            deviceInfo.put("make", Build.MANUFACTURER);
            deviceInfo.put("model", Build.MODEL);
            try {
                // getDeviceId throws SecurityException without phone-state permission; the
                // handshake then goes on without "esn".
                deviceInfo.put("esn", telephonyManager.getDeviceId());
            } catch (SecurityException e) {
                Logger.log("[SwitchService] handshake - Exception: " + e.toString());
            }
            deviceInfo.put("OS", Build.VERSION.SDK_INT);


            handshakeInfoRes.put("uid", sCId);
            handshakeInfoRes.put("deviceInfo", deviceInfo);

            // Resolved only after the whole reply is built; a JSONException while building skips
            // this line.
            promise.resolve(handshakeInfoRes);
        } catch (JSONException e) {
        }

        return promise;
    }
    //endregion handshake

    //region Data Structures
    public static class mDidMediaWasScanned {
        public boolean didMediaScanned = false;

        private mDidMediaWasScanned() {}
    }
    //endregion
}
