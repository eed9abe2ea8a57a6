/*
 * Advertises this device over Wi-Fi Direct as a DNS-SD local service and finds peers that
 * advertise the same service, reporting them as JSON through Promise events. Each round of
 * startAndRegisterServiceDiscovery runs these steps in order: clear local services, add the
 * service built from mRecord, optionally install TXT-record listeners, re-add the service request,
 * discover peers, then discover services, and on success it posts the next round 30 seconds later.
 * discover() also registers a broadcast receiver whose peer-list events, like the TXT records,
 * feed handleDiscoveredDevice, which emits the merged device list only when it changes.
 * setUndiscoverable reverses this, guarded by the mDiscoverable and mSettingUndiscoverable flags.
 * internalDiscoveryMethodInitialize sets mManager and mChannel, which the other methods then use.
 */
package com.dortatix.framework.services.discovery.discoverymethods.wifidirect;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceInfo;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceRequest;
import android.net.wifi.p2p.nsd.WifiP2pServiceInfo;
import android.net.wifi.p2p.nsd.WifiP2pServiceRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.discovery.DiscoveryMethod;
import com.dortatix.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Wifidirect extends DiscoveryMethod {

    /**
     * Milliseconds between rescans: 30 * 1000 = 30,000 ms, used as the postDelayed delay after
     * each successful round.
     */
    private static final int DISCOVER_SERVICES_RESCAN_INTERNAL = 30 * 1000;

    /**
     * Together with SERVICE_REG_TYPE, names the DNS-SD service passed to
     * WifiP2pDnsSdServiceInfo.newInstance in every round.
     */
    private static final String SERVICE_INSTANCE = "_mceDiscoveryService";
    private static final String SERVICE_REG_TYPE = "_presence._tcp";

    /**
     * A single filter reused across discover() calls; discover() adds the three P2P actions to it
     * each time before registering the receiver.
     */
    private final IntentFilter mIntentFilter = new IntentFilter();
    /**
     * Set in internalDiscoveryMethodInitialize, and mChannel only when the manager is non-null;
     * isAvailable reports true only when both are set.
     */
    WifiP2pManager mManager;
    WifiP2pManager.Channel mChannel;
    private WifiDirectBroadcastReceiverLite mReceiver;
    /**
     * Keyed by device address, this holds the device info last emitted; handleDiscoveredDevice
     * compares each new result against it to suppress repeat events.
     */
    private final HashMap<String, JSONObject> mAvailableServices = new HashMap<>();
    /**
     * Latest peer list from the receiver's promise, replaced as a whole on each event rather than
     * merged.
     */
    private List<WifiP2pDevice> mAvailablePeers = new ArrayList<>();
    /**
     * The local service added in the most recent round; startUnregistration removes exactly this
     * object.
     */
    private WifiP2pServiceInfo mServiceInfo = null;
    /**
     * TXT record of the advertised service: "deviceDetails" is written once at initialization as a
     * string snapshot, and "serviceInformation" is rewritten at the start of every round.
     */
    private Map<String, String> mRecord = new HashMap<>();
    /**
     * Replaced in discover() and setDiscoverable(); each round removes it and then adds it again
     * before discovering.
     */
    WifiP2pServiceRequest mServiceRequest = null;
    /**
     * Runs on the main looper and carries the rescans, the discoverable timeout and the
     * stopPeerDiscovery fallback; removeCallbacksAndMessages(null) in refreshDiscovery and
     * setUndiscoverable cancels all of them at once.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Becomes true once addLocalService succeeds and false only when teardown reaches
     * startUnregistration; mSettingUndiscoverable blocks overlapping teardowns in the meantime.
     */
    private boolean mDiscoverable = false;
    private boolean mSettingUndiscoverable = false;
    /**
     * A new promise is created in each discover() call and handed to the broadcast receiver, which
     * triggers its events with the peer list.
     */
    private Promise peerListChangePromise = null;
    /**
     * The most recently scheduled rescan. setDiscoverable cancels it through this field; other
     * paths use removeCallbacksAndMessages(null).
     */
    Runnable mStartAndRegisterDelay = null;

    
    /**
     * Rebuilds the device map from the current peers only. For each peer it keeps the previously
     * known info and overrides it with deviceInfo when the addresses match, so peers that vanished
     * drop out and a TXT record from a device not in mAvailablePeers is ignored. Example: with
     * peers A and B and only A known, a TXT record for B yields {A, B}, which differs, so a
     * two-entry array is emitted. Synchronized on the instance because both the peer-list callback
     * and the TXT listener call it.
     */
    private synchronized void handleDiscoveredDevice(final JSONObject deviceInfo, final Promise d) {
        Map<String, JSONObject> dicovered = new HashMap<>();
        for (WifiP2pDevice device : mAvailablePeers) {
            String address = device.deviceAddress;
            if (mAvailableServices.containsKey(address)) {
                dicovered.put(address, mAvailableServices.get(address));
            }
            try {
                // If deviceInfo has no "deviceAddress", get throws; the exception is swallowed and
                // the peer keeps its previous entry.
                if (deviceInfo != null && address.equals((String) deviceInfo.get("deviceAddress"))) {
                    dicovered.put(address, deviceInfo);
                }
            } catch (JSONException e) { }
        }

        // Values are compared with JSONObject.equals, which org.json does not override, so a newly
        // built deviceInfo counts as a change even when its content is identical.
        if (isEqualMaps(dicovered, mAvailableServices)) {
            // No new device were found.
            return;
        }
        // Array order follows HashMap iteration, not the order in which devices were found.
        JSONArray payload = new JSONArray(Arrays.asList(dicovered.values().toArray()));
        d.event(payload);
        // The stored map is replaced only after the event is sent, so the next comparison is made
        // against what listeners last received.
        mAvailableServices.clear();
        mAvailableServices.putAll(dicovered);
    }

    /**
     * Maps are equal when they have the same size and every key of m1 maps to an equal value in
     * m2; a key missing from m2 yields null there, which makes the comparison false.
     */
    private boolean isEqualMaps(Map<String,JSONObject> m1, Map<String,JSONObject> m2) {
        if (m1.size() != m2.size()) {
            return false;
        }

        for (String key : m1.keySet()) {
            if (!m1.get(key).equals(m2.get(key))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Entry point for a first round; only the scheduled rescans pass isRecursiveCall = true.
     */
    private Promise startAndRegisterServiceDiscovery(boolean findOtherServices) {

        return startAndRegisterServiceDiscovery(findOtherServices, false );
    }
    /**
     * Removes the local service of the last round. It resolves when there is nothing to remove
     * because the manager or mServiceInfo is null, and rejects only when removeLocalService
     * reports failure; setUndiscoverable clears its flags on either outcome.
     */
    private Promise startUnregistration() {
        final Promise pr = new Promise();
        Logger.log("[Wifidirect] unregistering");
        if (mManager != null && mServiceInfo != null) {
            mManager.removeLocalService(mChannel, mServiceInfo, new WifiP2pManager.ActionListener() {
                @Override
                public void onSuccess() {
                    Logger.log("[Wifidirect] startUnregistration, Removed Local Service");
                    pr.resolve(null);
                }

                @Override
                public void onFailure(int reason) {
                    Logger.log("[Wifidirect] startUnregistration, Failed to remove a service: " + reason);
                    pr.reject(null);
                }
            });
        } else {
            Logger.log("[Wifidirect] startUnregistration, Failed to unregister");
            pr.resolve(null);
        }
        return pr;
    }

    /**
     * Stops searching on a separate thread. It rejects at once without a manager or request;
     * otherwise it clears the response listeners, clears all service requests and then stops peer
     * discovery, and resolves or rejects depending on how these calls report back.
     */
    private Promise undiscoverService() {
        Logger.log("[Wifidirect] undiscoverService");
        final Promise pr = new Promise();
        new Thread(new Runnable() {
            @Override public void run() {
                Logger.log("[Wifidirect] undiscoverService inside new thread");
                if (mManager == null || mServiceRequest == null) {
                    Logger.log("[Wifidirect] Undiscover failed");
                    pr.reject(null);
                    return;
                }

                // Null listeners detach the TXT and service callbacks, so no further devices reach
                // handleDiscoveredDevice during teardown.
                mManager.setDnsSdResponseListeners(mChannel, null, null);
                mManager.clearServiceRequests(mChannel, new WifiP2pManager.ActionListener() {
                    @Override
                    public void onSuccess() {
                        Logger.log("[Wifidirect] Service request removed successfully");
                        final Runnable stopPeerDiscoveryTimeout = new Runnable() {
                            @Override
                            public void run() {
                                Logger.log("[Wifidirect] stopPeerDiscovery timeout passed");
                                pr.resolve(null);
                            }
                        };
                        // Posted before stopPeerDiscovery so that teardown still completes 5000 ms
                        // later if that call never reports back; each callback below removes this
                        // fallback first.
                        mHandler.postDelayed(stopPeerDiscoveryTimeout, 5000);
                        mManager.stopPeerDiscovery(mChannel, new WifiP2pManager.ActionListener() {
                            @Override
                            public void onSuccess() {
                                Logger.log("[Wifidirect] Discovery stopped successfully");
                                mHandler.removeCallbacks(stopPeerDiscoveryTimeout);
                                pr.resolve(null);
                            }

                            @Override
                            public void onFailure(int reason) {
                                mHandler.removeCallbacks(stopPeerDiscoveryTimeout);
                                // The reason is only logged; the promise is rejected whatever the
                                // cause.
                                if (reason == WifiP2pManager.P2P_UNSUPPORTED) {
                                    Logger.log("P2P isn't supported on this device.");
                                } else if (reason == WifiP2pManager.BUSY) {
                                    Logger.log("[Wifidirect] P2P busy");
                                } else if (reason == WifiP2pManager.NO_SERVICE_REQUESTS) {
                                    Logger.log("[Wifidirect] No service requests");
                                } else {
                                    Logger.log("[Wifidirect] internal error");
                                }
                                Logger.log("[Wifidirect] Discovered stop failed");
                                pr.reject(null);
                            }
                        });
                    }
                    @Override
                    public void onFailure(int error) {
                        Logger.log("[Wifidirect] Service request failed to be removed: " + error);
                        pr.reject(null);
                    }
                });
            }
        }).start();
        return pr;
    }

    /**
     * Starts a search: known services are cleared so the first non-empty result is always emitted,
     * a fresh request is made, and a round is started with findOtherServices = true so the TXT
     * listeners are installed. That round emits no success object, so d receives only device-list
     * arrays.
     */
    @Override
    public Promise discover() {

        final Promise d = new Promise();
        mAvailableServices.clear();

        mServiceRequest = WifiP2pDnsSdServiceRequest.newInstance();
        final Promise startAndRegisterServiceDiscoveryPromise = startAndRegisterServiceDiscovery(true);

        startAndRegisterServiceDiscoveryPromise
            .onEvent(new Promise.PromiseCallback() {
                @Override public void onTrigger(Object data) {
                    d.event(data);
                }
            })
            .onFail(new Promise.PromiseCallback() {
                public void onTrigger(Object data) {
                    Logger.log("[Wifidirect] discover failed");
                    d.reject(data);
                    // When discoverable, setUndiscoverable (called next) unregisters the receiver
                    // itself, so it is done here only in the other case.
                    if (!mDiscoverable && mReceiver != null) {
                        try {
                            mContext.unregisterReceiver(mReceiver);
                        } catch (Exception e) {
                            Logger.log("[WifiDirect] unregisterReceiver failed, " + e.toString());
                        }
                    }
                    setUndiscoverable();
                }
            });

        // Peer-list events are routed into the same round promise as TXT records, so both sources
        // reach d through one channel and share the change check.
        peerListChangePromise = new Promise();
        peerListChangePromise.onEvent(new Promise.PromiseCallback() {
            public void onTrigger(Object data) {
                Logger.log("[Wifidirect] received peerList");
                mAvailablePeers = (List<WifiP2pDevice>) data;
                handleDiscoveredDevice(null, startAndRegisterServiceDiscoveryPromise);
            }
        });

        mIntentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
        mIntentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
        mIntentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        mReceiver = WifiDirectBroadcastReceiverLite.getInstance(mManager, mChannel, peerListChangePromise);
        mContext.registerReceiver(mReceiver, mIntentFilter);

        return d;
    }

    /**
     * Resolves immediately. The flag reads true from the first successful addLocalService until
     * teardown finishes, including while a teardown is running.
     */
    @Override
    public Promise getDiscoveryStatus() {
        Promise d = new Promise();
        JSONObject status = new JSONObject();
        try {
            status.put("discoverable", mDiscoverable);
        } catch(JSONException e) { }
        d.resolve(status);
        return d;
    }

    /**
     * Obtains the P2P manager and opens a channel on the main looper with no channel listener. It
     * also writes make and model into mDeviceDetails and stores its string form in the TXT record;
     * later changes to mDeviceDetails are therefore not advertised.
     */
    @Override
    public void internalDiscoveryMethodInitialize() {
        mManager = (WifiP2pManager) mContext.getSystemService(Context.WIFI_P2P_SERVICE);
        if (mManager != null) {
            mChannel = mManager.initialize(mContext, mContext.getMainLooper(), null);

            try {
                mDeviceDetails.put("make", Build.MANUFACTURER);
                mDeviceDetails.put("model", Build.MODEL);
            } catch (JSONException e) {
                Logger.log("[Wifidirect] Error adding device details");
            }
            mRecord.put("deviceDetails", mDeviceDetails.toString());

        } else {
            Logger.log("[Wifidirect] WiFiDirect not available");
        }
    }

    /**
     * Builds the availability report; params and errors are always empty, and available depends
     * only on the manager and channel being set.
     */
    @Override
    public JSONObject isAvailable() {
        JSONObject ret = new JSONObject();

        boolean available = mManager != null && mChannel != null;

        JSONObject params = new JSONObject();
        JSONArray errors = new JSONArray();
        try {
            ret.put("discoveryMethod", mDiscoveryMethodName);
            ret.put("params", params);
            ret.put("available", available);
            ret.put("errors", errors);
        } catch(JSONException e) {
            Logger.log("[Wifidirect] Exception: " + e.getClass().getSimpleName());
        }
        Logger.log("[Wifidirect] is available? " + ret.toString());
        return ret;
    }

    @Override
    public Promise refreshDiscovery() {
        final Promise d = new Promise();

        mHandler.removeCallbacksAndMessages(null);
        startAndRegisterServiceDiscovery(false)
            .onEvent(new Promise.PromiseCallback() {
                @Override public void onTrigger(Object data) {
                    d.event(data);
                }})
            .onFail(new Promise.PromiseCallback() {
                @Override public void onTrigger(Object data) {
                    Logger.log("[Wifidirect] setDiscoverable failed");
                    d.reject(data);
                    setUndiscoverable();
                    }
            });

        return d;
    }

    /**
     * The optional "timeout" is in milliseconds: {"timeout": 60000} calls setUndiscoverable after
     * 60 s unless the handler is cleared first. A missing or non-integer value is logged and
     * ignored, and values of 0 or below set no timeout. A timeout posted by an earlier call stays
     * pending, because only removeCallbacksAndMessages(null) removes it.
     */
    @Override
    public Promise setDiscoverable(JSONObject opts) {
        final Promise d = new Promise();
        if (opts != null) {
            try {
                int timeout = opts.getInt("timeout");
                if (timeout > 0) {
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            Logger.log("[WifiDirect] Timeout hit - stetting unDiscoverable");
                            setUndiscoverable();
                        }
                    }, timeout);
                }
            } catch(JSONException e) {
                Logger.log("[WifiDirect] Error parsing timeout");
            }
        }

        // A new request object is used for each setDiscoverable. The pending rescan and the
        // previous request are dropped first, so only one rescan loop runs.
        if (mStartAndRegisterDelay != null) {
            mHandler.removeCallbacks(mStartAndRegisterDelay);
        }
        if (mServiceRequest != null) {
            // Passing a null listener means the outcome of this removal is not observed; the new
            // request below replaces it either way.
            mManager.removeServiceRequest(mChannel, mServiceRequest, null);
        }
        mServiceRequest = WifiP2pDnsSdServiceRequest.newInstance();
        // The first round without TXT listeners emits a single success object to d after
        // discoverServices succeeds.
        startAndRegisterServiceDiscovery(false)
            .onEvent(new Promise.PromiseCallback() {
                public void onTrigger(Object data) {
                    d.event(data);
                }
            })
            .onFail(new Promise.PromiseCallback() {
                public void onTrigger(Object data) {
                    Logger.log("[WifiDirect] setDiscoverable failed");
                    // Teardown is started before d is rejected, so callers see the rejection after
                    // cleanup has begun.
                    setUndiscoverable();
                    d.reject(data);
                }
            });
        return d;
    }

    @Override
    public void setDiscoveryMethodName() {
        mDiscoveryMethodName = "wifidirect";
    }

    @Override
    public Promise setUndiscoverable() {
        final Promise d = new Promise();
        Logger.log("[WifiDirect] setUndiscoverable started");

        if (!mDiscoverable || mSettingUndiscoverable) {
            Logger.log("[Wifidirect] already non discoverable setUndiscoverable return immediately");
            d.resolve(null);
            return d;
        }
        mSettingUndiscoverable = true;

        // Clearing the handler first stops the 30 s rescan loop, so no new round can re-add the
        // service while it is being removed.
        mHandler.removeCallbacksAndMessages(null);
        if (mReceiver != null) {
            try {
                mContext.unregisterReceiver(mReceiver);
            } catch (Exception e) {
                Logger.log("[WifiDirect] unregisterReceiver failed, " + e.toString());
            }
        }
        undiscoverService()
            .onDone(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object data) {
                    Logger.log("[WifiDirect] undiscoverService done");
                    startUnregistration()
                        .onDone(new Promise.PromiseCallback() {
                            @Override
                            public void onTrigger(Object data) {
                                Logger.log("[WifiDirect] setUndiscoverable finished successfully");
                                mDiscoverable = false;
                                mSettingUndiscoverable = false;
                                d.resolve(data);
                            }
                        })
                        .onFail(new Promise.PromiseCallback() {
                            @Override
                            public void onTrigger(Object data) {
                                Logger.log("[WifiDirect] startUnregistration finished with with error");
                                mDiscoverable = false;
                                mSettingUndiscoverable = false;
                                d.reject(null);
                            }
                        });
                }
            })
            .
                onFail(new Promise.PromiseCallback() {
                    public void onTrigger(Object data) {
                        Logger.log("[WifiDirect] setUndiscoverable failed");
                        mSettingUndiscoverable = false;
                        d.reject(data);
                    }
                });
        return d;
    }

    @Override
    public Promise undiscover() {
        return setUndiscoverable();
    }

    /**
     * Runs one round through a chain of promises that is wired in reverse and started by
     * clearLocalServices at the end. pr receives the success object, device-list arrays and the
     * events of later rounds, and is rejected when any step fails. findOtherServices decides
     * whether TXT listeners are installed, and isRecursiveCall marks rounds posted by the handler.
     */
    final Promise startAndRegisterServiceDiscovery(final boolean findOtherServices, final boolean isRecursiveCall) {
        final Promise pr = new Promise();
        Logger.log("[Wifidirect] startAndRegisterServiceDiscovery called");

        final Promise addLocalServicePromise = new Promise();
        final Promise clearLocalServicesPromise = new Promise();
        final Promise handleFindOtherDevices = new Promise();
        final Promise handleDiscovery = new Promise();

        handleDiscovery.onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object data) {
                // The request is removed before it is added again, so each round ends with it
                // registered once.
                mManager.removeServiceRequest(mChannel, mServiceRequest, new WifiP2pManager.ActionListener() {
                    @Override
                    public void onSuccess() {
                        mManager.addServiceRequest(mChannel, mServiceRequest, new WifiP2pManager.ActionListener() {
                            @Override
                            public void onSuccess() {
                                mManager.discoverPeers(mChannel, new WifiP2pManager.ActionListener() {
                                    @Override
                                    public void onSuccess() {

                                        mManager.discoverServices(mChannel, new WifiP2pManager.ActionListener() {
                                            @Override
                                            public void onFailure(int error) {
                                                if (error == WifiP2pManager.P2P_UNSUPPORTED) {
                                                    Logger.log("[Wifidirect] P2P isn't supported on this device.");
                                                } else if (error == WifiP2pManager.BUSY) {
                                                    Logger.log("[Wifidirect] P2P busy");
                                                } else if (error == WifiP2pManager.NO_SERVICE_REQUESTS) {
                                                    Logger.log("[Wifidirect] No service requests");
                                                } else {
                                                    Logger.log("[Wifidirect] internal error");
                                                }

                                                Logger.log("[Wifidirect] discoverServices failed");
                                                pr.reject(error);
                                            }
                                            @Override
                                            public void onSuccess() {
                                                // Schedule a recurring re-run of the service discovery.
                                                mStartAndRegisterDelay = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // isRecursiveCall only selects the log text here;
                                                        // every posted round passes true, so only the first
                                                        // round can emit the success object.
                                                        if (isRecursiveCall) {
                                                            Logger.log("[Wifidirect] Delayed post run");
                                                        } else {
                                                            Logger.log("[Wifidirect] Post run");
                                                        }
                                                        // The next round forwards its events and failures to
                                                        // this pr, so results from every later round reach
                                                        // the first caller through the chain.
                                                        startAndRegisterServiceDiscovery(findOtherServices, true)
                                                            .onEvent(new Promise.PromiseCallback() {
                                                                @Override public void onTrigger(Object data) {
                                                                    pr.event(data);
                                                                }
                                                            }).onFail(new Promise.PromiseCallback() {
                                                                @Override public void onTrigger(Object data) {
                                                                    pr.reject(data);
                                                                }
                                                            });
                                                    }
                                                };
                                                // Each successful round posts exactly one follow-up
                                                // round, which gives a loop every 30 s. It stops
                                                // when the handler is cleared by
                                                // removeCallbacksAndMessages(null), when
                                                // setDiscoverable cancels it, or when a step fails.
                                                mHandler.postDelayed(mStartAndRegisterDelay, DISCOVER_SERVICES_RESCAN_INTERNAL );

                                                // Example: setDiscoverable (false, false) gets one
                                                // success event; discover (true) and all rescans get
                                                // none.
                                                if (!findOtherServices && !isRecursiveCall) {
                                                    JSONObject ret = new JSONObject();
                                                    try {
                                                        ret.put("discoveryMethod", mDiscoveryMethodName);
                                                        ret.put("errorCode", "success");
                                                        ret.put("data", new JSONObject());
                                                    } catch (JSONException e) {
                                                        Logger.log("[Wifidirect] Exception: " + e.getClass().getSimpleName());
                                                    }
                                                    pr.event(ret);
                                                }
                                            }
                                        });
                                    }
                                    @Override
                                    public void onFailure(int error) {
                                        Logger.log("[Wifidirect] discoverPeers failed: " + error);
                                        // BUSY is only logged: pr stays pending and no next round
                                        // is posted, so the rescan loop ends there.
                                        if (error != WifiP2pManager.BUSY) {
                                            pr.reject(error);
                                        }
                                    }
                                });
                            }
                            @Override
                            public void onFailure(int error) {
                                Logger.log("[Wifidirect] addServiceRequest failed: " + error);
                                pr.reject(error);
                            }
                        });
                    }
                    @Override
                    public void onFailure(int error) {
                        Logger.log("[Wifidirect] removeServiceRequest failed: " + error);
                        pr.reject(error);
                    }
                });
            }
        });
        handleFindOtherDevices.onDone(new Promise.PromiseCallback() {
            @Override public void onTrigger(Object data) {

                //handling received multicast
                final WifiP2pManager.DnsSdTxtRecordListener txtListener = new WifiP2pManager.DnsSdTxtRecordListener() {
                    @Override
                    public void onDnsSdTxtRecordAvailable(
                            String fullDomain, Map record, WifiP2pDevice device) {
                        JSONObject deviceInfo = new JSONObject();
                        try {
                            deviceInfo.put("deviceName", device.deviceName);
                            deviceInfo.put("deviceAddress", device.deviceAddress);
                            deviceInfo.put("serviceInformation", new JSONObject((String) record.get("serviceInformation")));
                        } catch(Exception e) {
                            Logger.log("[Wifidirect] Exception: " + e.getClass().getSimpleName());
                        }
                        Logger.log("[Wifidirect] Found service: " + deviceInfo.toString());
                        // Each round installs its own listener, replacing the previous one, so
                        // records go to the latest round's pr and are forwarded back up to the
                        // first caller.
                        handleDiscoveredDevice(deviceInfo, pr);
                    }
                };

                //handling received service response
                WifiP2pManager.DnsSdServiceResponseListener servListener = new WifiP2pManager.DnsSdServiceResponseListener() {
                    @Override
                    public void onDnsSdServiceAvailable(String instanceName, String registrationType,
                                                        WifiP2pDevice device) {
                        Logger.log("[Wifidirect] Service Available " + instanceName
                            + " " + registrationType + " " + device.deviceName + " " + device.deviceAddress);
                    }
                };

                mManager.setDnsSdResponseListeners(mChannel, servListener, txtListener);
                handleDiscovery.resolve(null);
            }
        });

        addLocalServicePromise.onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object data) {
                // The flag is set before the request and discovery steps, so a failure later in
                // the round still leaves it true and lets setUndiscoverable tear down.
                mDiscoverable = true;
                if (findOtherServices) {
                    handleFindOtherDevices.resolve(null);
                } else {
                    handleDiscovery.resolve(null);
                }
            }
        }).onFail(new Promise.PromiseCallback() {
            public void onTrigger(Object data) {
                Logger.log("[Wifidirect] Failed to add a service: " + data);
                pr.reject(null);
            }
        });

        clearLocalServicesPromise.onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object data) {

                // Refreshed every round, so changes to mAdditionalServiceInformation reach peers
                // at the next rescan, at most 30 s later.
                mRecord.put("serviceInformation", mAdditionalServiceInformation.toString());
                try {
                    // newInstance throws IllegalArgumentException for invalid arguments; the round
                    // is then rejected and addLocalServicePromise is never settled.
                    mServiceInfo = WifiP2pDnsSdServiceInfo.newInstance(SERVICE_INSTANCE, SERVICE_REG_TYPE, mRecord);
                    mManager.addLocalService(mChannel, mServiceInfo, new WifiP2pManager.ActionListener() {
                        @Override
                        public void onSuccess() {
                            addLocalServicePromise.resolve(null);
                        }
                        @Override
                        public void onFailure(int error) {
                            addLocalServicePromise.reject(error);
                        }
                    });
                } catch (IllegalArgumentException e) {
                    Logger.log("[Wifidirect] Error instantiating service Info: " + e.toString());
                    pr.reject(null);
                }
            }
        }).onFail(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object data) {
                Logger.log("[Wifidirect] Clear all services failed: " + data.toString());
                pr.reject(null);
            }
        });

        // Clearing all local services on the channel first means re-adding in each round leaves
        // only one copy advertised; this call starts the whole chain.
        mManager.clearLocalServices(mChannel, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                clearLocalServicesPromise.resolve(null);
            }
            @Override
            public void onFailure(int error) {
                clearLocalServicesPromise.reject(error);
            }
        });

        return pr;
    }
}
