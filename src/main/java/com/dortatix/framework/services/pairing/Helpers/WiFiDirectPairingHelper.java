/*
 * Pairs two Android devices over Wi-Fi Direct, then confirms the link with a one-message TCP
 * handshake on port 9999. The connecting side (connect) makes itself discoverable, waits for the
 * broadcast receiver to report the requested peer, and asks the platform to connect. The listening
 * side (registerListener) publishes its own P2P address through the discovery service. When a
 * group forms, onConnectionInfoAvailable picks a role: the group owner accepts the handshake on a
 * server socket, and the other device dials the owner and sends it. Results reach callers through
 * mConnectionConnectPromise and mConnectionListenPromise, and mHandler holds the 10-second connect
 * timeout; setContext must come before initialize, and initialize before every other call.
 */
package com.dortatix.framework.services.pairing.Helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WpsInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Handler;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.kernel.ServiceManager;
import com.dortatix.framework.services.discovery.Discovery;
import com.dortatix.framework.services.pairing.WiFiDirectBroadcastReceiver;
import com.dortatix.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The receiver built in initialize is given this object as its listener, and
 * onConnectionInfoAvailable is where group information becomes a client or server role.
 */
public class WiFiDirectPairingHelper implements PairingHelper, WifiP2pManager.ConnectionInfoListener {

    /**
     * Returned by getHelperName and written as the "name" field of the getStatus output.
     */
    private final String helperName = "wifiDirect";
    private Context mContext;
    /**
     * Addresses of peers that completed the handshake while this device was group owner, with the
     * leading slash of InetAddress.toString() removed; disconnect clears it and getStatus reports
     * it.
     */
    private ArrayList<String> connectedDevices = new ArrayList<String>();
    /**
     * Set true only after a completed handshake, and set false by a new handshake attempt,
     * disconnect or a reported link drop; it gates the disconnected event and the data field of
     * getStatus.
     */
    private boolean mConnected = false;
    /**
     * Key under which registerListener publishes and later removes this device's connection
     * details in the discovery service, so setServiceName must run before registerListener.
     */
    private String mServiceName;

    private WifiP2pManager mManager;
    private WifiP2pManager.Channel mChannel;
    /**
     * Created once in initialize, then registered and unregistered repeatedly; its status flags
     * decide what it reports, and connect and registerListener replace its promise fields.
     */
    private WiFiDirectBroadcastReceiver mReceiver;
    /**
     * Filled with four P2P actions in initialize and shared by every registration of mReceiver.
     */
    private final IntentFilter mIntentFilter = new IntentFilter();
    /**
     * The current one-shot link-drop receiver, kept so that a later listenForDisconnection call,
     * or the receiver itself, can unregister it.
     */
    private BroadcastReceiver mDisconnectReciver;
    /**
     * Host address of the group owner, set in onConnectionInfoAvailable; the client side dials it
     * and getStatus reports it as "ip".
     */
    private String mTargetAddress;
    /**
     * Single-entry array whose index 0 is overwritten each time a listen address arrives, so
     * republishing replaces the record rather than appending to it.
     */
    private JSONArray mServiceConnectionDetails = new JSONArray();
    /**
     * Installed by registerListener; handleConnectedSource and the non-owner path of
     * listenForDisconnection push connected and disconnected events through it to the listener's
     * caller.
     */
    private Promise mConnectionListenPromise = null;
    /**
     * Installed by connect once mManager.connect is accepted; the group-owner handshake and the
     * owner's disconnect path report through it, and it forwards events, completion and failure to
     * connect's promise.
     */
    private Promise mConnectionConnectPromise = null;
    /**
     * Promise returned by the discovery service in connect; onConnectionInfoAvailable sends it a
     * stop notify once a group forms.
     */
    private Promise mDiscoverablePromise = null;
    private Socket mClientSocket = null;
    private ServerSocket mServerSocket = null;

    private static final int MIN_GROUP_OWNER_INTENT = 0;
    /**
     * Wi-Fi P2P group-owner intent ranges from 0 to 15, and connect asks for 15, the strongest
     * preference, which makes the connecting device the likely group owner and thus the server
     * side of the handshake.
     */
    private static final int MAX_GROUP_OWNER_INTENT = 15;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this helper; it only carries the connect timeout, and removeCallbacksAndMessages(null)
     * clears everything pending on it.
     */
    private Handler mHandler = new Handler();

    /**
     * Wraps the socket stream so that readObject accepts only a serialized java.lang.String; any
     * other class descriptor or a proxy class makes it throw InvalidClassException before an
     * instance is built, which handleConnectedTarget treats as a failed handshake.
     */
    private static ObjectInputStream openStringInputStream(InputStream input) throws IOException {
        return new ObjectInputStream(input) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                // The match is on the exact class name, so even a String array, named
                // "[Ljava.lang.String;", is refused.
                if (!String.class.getName().equals(desc.getName())) {
                    throw new InvalidClassException(desc.getName(), "Unexpected class in pairing handshake");
                }
                return super.resolveClass(desc);
            }

            @Override
            protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                throw new InvalidClassException("Unexpected proxy class in pairing handshake");
            }
        };
    }

    /**
     * Tears down P2P state in three chained steps: cancelConnect, then removeGroup, then deletion
     * of persistent groups 0 through 31. Each step moves on whether the platform reports success
     * or failure, so the returned promise still resolves when nothing was pending. connect runs it
     * before arming the peer search, and disconnect runs it before clearing state.
     */
    private Promise cancelPendingConnection()
    {
        final Promise pr = new Promise();

        // Last step, started once removeGroup has answered either way.
        final Promise removeGroupPromise = new Promise().onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object o) {
                // remove the persistent groups through the hidden deletePersistentGroup API
                try {
                    // Looked up by reflection because deletePersistentGroup is not in the public
                    // WifiP2pManager API; if the lookup or any invoke throws, the catch below
                    // resolves pr at once.
                    Method method = WifiP2pManager.class.getMethod(
                            "deletePersistentGroup",
                            WifiP2pManager.Channel.class, int.class,
                            WifiP2pManager.ActionListener.class);

                    // Network ids 0 to 31 are tried blindly, 32 calls in all, because the ids
                    // actually in use are not read anywhere here.
                    for (int i = 0; i <= 31; i++) {
                        // Copy of the loop index captured by the listener, so each callback knows
                        // which id it answers for.
                        final Integer finalId = i;
                        method.invoke(mManager, mChannel, i, new WifiP2pManager.ActionListener() {
                            @Override
                            public void onSuccess() {
                                // Only the callback for id 31, success or failure, resolves pr;
                                // callbacks for ids 0 to 30 change nothing but the log.
                                if (finalId == 31) {
                                    Logger.log("[WifiDirectPairingHelper] Persistent Groups removed successfully");
                                    pr.resolve(null);
                                }
                            }

                            @Override
                            public void onFailure(int reason) {
                                Logger.log("[WifiDirectPairingHelper] Persistent Group failed to be removed");
                                if (finalId == 31) {
                                    pr.resolve(null);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    Logger.log("[WifiDirectPairingHelper] Exception: " + e.toString());
                    pr.resolve(null);
                }
            }
        });

        // Middle step: removes the current group whatever cancelConnect reported, then starts the
        // persistent-group deletion.
        Promise cancelPromise = new Promise().onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object o) {
                Logger.log("[WifiDirectPairingHelper] cancelPendingConnection, calling removeGroup");
                mManager.removeGroup(mChannel, new WifiP2pManager.ActionListener() {
                    @Override
                    public void onSuccess() {
                        Logger.log("[WifiDirectPairingHelper] cancelPendingConnection, P2P Group removed successfully");
                        removeGroupPromise.resolve(null);
                    }

                    @Override
                    public void onFailure(int i) {
                        Logger.log("[WifiDirectPairingHelper] cancelPendingConnection, P2P Group failed to be removed");
                        removeGroupPromise.resolve(null);
                    }
                });
            }
        });

        // First step: abandons a connect request still in negotiation, and both outcomes resolve
        // cancelPromise so that removeGroup runs either way.
        mManager.cancelConnect(mChannel, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                Logger.log("[WifiDirectPairingHelper] Pairing canceled successfully");
                cancelPromise.resolve(null);
            }

            @Override
            public void onFailure(int i) {
                Logger.log("[WifiDirectPairingHelper] Pairing cancel failed");
                cancelPromise.resolve(null);
            }
        });

        // Resolved only from the persistent-group step, so a caller chaining onDone waits for the
        // whole teardown.
        return pr;
    }

    /**
     * Client role, used when this device is not group owner: it dials mTargetAddress on port 9999
     * on background threads until the handshake string is sent, then emits a connected event on
     * mConnectionListenPromise. The returned promise is neither resolved nor rejected in this
     * method.
     */
    private Promise handleConnectedSource()
    {
        Logger.log("[handleConnectedSource] start");
        // Reset first, so getStatus reports not connected while attempts are running.
        mConnected = false;
        final Promise pr = new Promise();
        // Used only as a retry trigger: each event on it starts socketConnection on a fresh
        // thread.
        final Promise tryConnection = new Promise();
        final Runnable socketConnection = new Runnable() {
            @Override
            public void run()
            {
                Logger.log("[handleConnectedSource] - creating client sockets");
                Socket client = null;

                try {
                    client = new Socket();
                    client.setReuseAddress(true);
                    // Each attempt waits at most 10000 ms for the TCP connection; a timeout or a
                    // refusal, for example before the owner has opened port 9999, lands in the
                    // catch and schedules another attempt.
                    client.connect((new InetSocketAddress(mTargetAddress, 9999)), 10000);
                    OutputStream clientStream = client.getOutputStream();

                    // The fixed token that the group owner compares against; both sides must use
                    // the same value.
                    String messageMe = new String("BROFIST");
                    // Java serialization is used so that the owner's restricted ObjectInputStream
                    // reads the token back as a single String object.
                    ObjectOutputStream oos = new ObjectOutputStream(clientStream);
                    oos.writeObject(messageMe);
                    oos.close();

                    clientStream.close();
                    client.close();

                    // Set only after the token is written and the socket closed, so mConnected
                    // means the handshake went through.
                    mConnected = true;

                    JSONObject connectedEvent = new JSONObject();
                    try {
                        connectedEvent.put("name", "connected");
                    }
                    catch (JSONException je) {
                        Logger.log("[WifiDirectPairingHelper] Error building connected event json: " + je.toString());
                    }
                    // The non-owner side reports through the listen promise, which
                    // registerListener forwards to its caller as an event.
                    mConnectionListenPromise.event(connectedEvent);

                } catch (Exception e) {
                    // Every failure ends up here, including the connect timeout and stream errors.
                    Logger.log("[WifiDirectPairingHelper] handleConnectedSource socket openning error: " + e.toString());
                    try {
                        // Closing before retrying frees the socket; the retry event fires only if
                        // close succeeds, and there is no attempt counter, so attempts repeat
                        // until one succeeds.
                        client.close();
                        // try again
                        tryConnection.event(null);
                    } catch (Exception e2) {
                        Logger.log("[WifiDirectPairingHelper] error cleaning socket: " + e2.toString());
                    }
                }
            }
        };

        // Every event on tryConnection, the first one below and each retry from the catch, starts
        // one attempt on its own thread, which keeps the blocking socket work off the caller's
        // thread.
        tryConnection.onEvent(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object o) {
                new Thread(socketConnection).start();
            }
        });

        tryConnection.event(null);

        return pr;
    }

    /**
     * Server role, used when this device is group owner: on a background thread it accepts one
     * client on port 9999, checks the serialized token, records the client address and emits a
     * connected event on mConnectionConnectPromise. The returned promise resolves after that event
     * and rejects on any failure, and onConnectionInfoAvailable turns the rejection into a
     * rejection of connect's promise.
     */
    private Promise handleConnectedTarget()
    {
        Logger.log("[WifiDirectPairingHelper] start");
        final Promise pr = new Promise();
        mConnected = false;

            // Runs on its own thread because accept and readObject each block for up to 10 s.
            new Thread(new Runnable() {
                @Override
                public void run ()
                {
                    Logger.log("[WifiDirectPairingHelper] handleConnectedTarget - creating server sockets");
                    ServerSocket serverSocket = null;
                    Socket client = null;
                    InputStream input = null;
                    ObjectInputStream inputObject = null;

                    try {
                        // Group owner side. accept waits up to 10000 ms for one client to connect,
                        // and the handshake read up to 10000 ms more; only that first client is
                        // handled before the socket is closed.
                        serverSocket = new ServerSocket(9999);
                        serverSocket.setReuseAddress(true);
                        serverSocket.setSoTimeout(10000);
                        client = serverSocket.accept();
                        client.setSoTimeout(10000);
                        input = client.getInputStream();
                        // Restricted stream: anything but a String makes readObject fail with
                        // InvalidClassException.
                        inputObject = openStringInputStream(input);
                        Object object = inputObject.readObject();

                        // Rejects anything other than the exact String "BROFIST"; the return still
                        // passes through finally, which closes the client and the server socket.
                        if (!object.getClass().equals(String.class) || !((String) object).equals("BROFIST")) {
                            Logger.log("[WifiDirectPairingHelper] handleConnectedTarget no address received");
                            pr.reject(null);
                            return;
                        } else {
                            Logger.log("[WifiDirectPairingHelper] got client ip Address: " + client.getInetAddress());
                            // InetAddress.toString() puts a slash before the literal address, and
                            // replaceFirst drops that first slash so the list holds plain
                            // addresses.
                            connectedDevices.add(client.getInetAddress().toString().replaceFirst("/", ""));
                            client.close();
                            client = null;
                        }

                        // Each resource is closed and then nulled, so the finally block skips
                        // everything already closed.
                        serverSocket.close();
                        serverSocket = null;
                        input.close();
                        input = null;
                        inputObject.close();
                        inputObject = null;

                        // Set only after the token matched, as on the client side.
                        mConnected = true;

                        JSONObject connectedEvent = new JSONObject();
                        try {
                            connectedEvent.put("name", "connected");
                        }
                        catch (JSONException je) {
                            Logger.log("[WifiDirectPairingHelper] Error building connected event json: " + je.toString());
                        }
                        // Reaches connect's promise as an event; pr is resolved right after, so
                        // the onFail hook in onConnectionInfoAvailable does not fire.
                        mConnectionConnectPromise.event(connectedEvent);
                        pr.resolve(null);

                    } catch (Exception e) {
                        Logger.log("[WifiDirectPairingHelper] handleConnectedTarget socket openning error: " + e);
                        // Covers an accept or read timeout (SocketTimeoutException after 10000
                        // ms), a refused class, a bind failure on port 9999 and stream errors.
                        pr.reject(null);
                    } finally {
                        // Only resources still non-null get closed here, which after a success is
                        // none of them.
                        if (client != null) {
                            try {
                                client.close();
                            } catch (Exception e) {
                                Logger.log("[WifiDirectPairingHelper] failed to close client : " + e);
                            }
                        }
                        if (serverSocket != null) {
                            try {
                                serverSocket.close();
                            } catch (Exception e) {
                                Logger.log("[WifiDirectPairingHelper] failed to close serverSocket : " + e);
                            }
                        }
                        if (input != null) {
                            try {
                                input.close();
                            } catch (Exception e) {
                                Logger.log("[WifiDirectPairingHelper] failed to close inputStream : " + e);
                            }
                        }
                        if (inputObject != null) {
                            try {
                            inputObject.close();
                            } catch (Exception e) {
                                Logger.log("[WifiDirectPairingHelper] failed to close objectInputStream : " + e);
                            }
                        }
                    }
                }
            }).start();

            return pr;
    }

    private void listenForDisconnection(final boolean isTarget)
    {
        // One-shot receiver. It acts only on a drop that happens while mConnected is true, then
        // unregisters itself. Drops before the handshake completes are ignored and leave it
        // registered until the next call replaces it.
        if (mDisconnectReciver != null) {
            // Unregistering the previous receiver first keeps at most one disconnect receiver
            // registered from this helper; a failure to unregister is only logged.
            try {
                mContext.unregisterReceiver(mDisconnectReciver);
            } catch (Exception e) {
                Logger.log("[WifiDirectPairingHelper] Error unregistering disconnect receiver: " + e.toString());
            }
        }
        mDisconnectReciver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // Connection-changed broadcasts carry a NetworkInfo, and only its connected flag
                // is read.
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);

                // Broadcasts reporting a connected state, such as the one for the new group, pass
                // through without any effect.
                if (!networkInfo.isConnected()) {
                    JSONObject disconnectedEvent = new JSONObject();
                    try {
                        // Guarded by mConnected, so a drop is reported once and only after a
                        // handshake has set the flag.
                        if (mConnected) {
                            mConnected = false;
                            disconnectedEvent.put("name", "disconnected");
                            Logger.log("[WiFIDirectPairingHelper] event fired: " + disconnectedEvent);

                            // The group owner reports on connect's promise and the client on the
                            // listen promise, matching the handshake method each one ran.
                            if (!isTarget)
                                mConnectionListenPromise.event(disconnectedEvent);
                            else
                                mConnectionConnectPromise.event(disconnectedEvent);

                            // Unregistering from inside onReceive ends this one-shot receiver, and
                            // nulling the field stops the next call from unregistering it a second
                            // time.
                            mContext.unregisterReceiver(mDisconnectReciver);
                            mDisconnectReciver = null;
                        }
                    } catch (JSONException je) {
                        Logger.log("[WiFiDirectPairingHelper] listenForDisconnection - Exception: " + je.toString());
                    }
                }
            }

        };

        // A separate filter with only the connection-changed action, independent of mIntentFilter
        // and of mReceiver's registration.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        mContext.registerReceiver(mDisconnectReciver, intentFilter);
    }


    /**
     * Connecting side. It reads deviceAddress from connectionDetails, installs the receiver
     * callback that will issue the P2P connect, and asks the discovery service to make this device
     * discoverable; once that starts, pending P2P state is cleared and the receiver is armed to
     * search for the given peer. The returned promise carries connected and disconnected events,
     * resolves on completion or after a "stop" notify, and rejects on a connect or discoverable
     * failure. Without a discovery service, nothing arms the receiver.
     */
    @Override
    public Promise connect(JSONObject connectionDetails) {
        Logger.log("[WifiDirectPairingHelper] connect");
        final Promise pr = new Promise();
        final String deviceAddress;

        new Thread(new Runnable(){
            @Override
            public void run()
            {
            }
        }).start();


        try{
            // getString throws JSONException when the key is absent, which ends the call with a
            // rejected promise before any receiver state changes.
            deviceAddress = connectionDetails.getString("deviceAddress");
        } catch (Exception e) {
            Logger.log("[WifiDirectPairingHelper] Exception getting connection info: " + e.toString());
            pr.reject(null);
            return pr;
        }

        // Runs when the receiver reports that the target peer can be connected; the rest of
        // connect only arms the search that leads here.
        mReceiver.mConnectionAvailablePromise = new Promise().onEvent(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object connectionInformation) {
                // after filling the needed connection details to start a connection, cancel the timeout timer
                mHandler.removeCallbacksAndMessages(null);

                // stop looking for peer - connection is on the way for sure...
                // this call is very important, without it the returned results are wrong...
                mReceiver.setSearchForTargetPeerStatus(false);

                // Push-button WPS needs no PIN exchange, and MAX_GROUP_OWNER_INTENT asks the
                // platform to make this device the group owner.
                WifiP2pConfig config = new WifiP2pConfig();
                config.deviceAddress = deviceAddress;
                config.wps.setup = WpsInfo.PBC;
                config.groupOwnerIntent = MAX_GROUP_OWNER_INTENT;
                Logger.log("[WifiDirectPairingHelper] calling mManager.connect");
                // On failure the timeout is cleared and connection-info requests are switched off
                // before pr is rejected with the platform reason code.
                mManager.connect(mChannel, config, new WifiP2pManager.ActionListener() {

                    @Override
                    public void onSuccess() {
                        Logger.log("[WifiDirectPairingHelper] Connecting to service...");

                        // real success comes from the connection itself, reported through mConnectionConnectPromise
                        mConnectionConnectPromise = new Promise().onEvent(new Promise.PromiseCallback() {
                            @Override
                            public void onTrigger(Object o) {
                                Logger.log("[WifiDirectPairingHelper] mConnectionConnectPromise event");
                                pr.event(o);
                            }
                        }).onFail(new Promise.PromiseCallback() {
                            @Override
                            public void onTrigger(Object o) {
                                Logger.log("[WifiDirectPairingHelper] mConnectionConnectPromise onFail");
                                mHandler.removeCallbacksAndMessages(null);
                                pr.reject(o);
                            }
                        }).onDone(new Promise.PromiseCallback() {
                            @Override
                            public void onTrigger(Object o) {
                                Logger.log("[WifiDirectPairingHelper] mConnectionConnectPromise onDone");
                                mHandler.removeCallbacksAndMessages(null);
                                pr.resolve(o);
                            }
                        });
                    }

                    @Override
                    public void onFailure(int reason) {
                        Logger.log("[WifiDirectPairingHelper] Failed connecting to service: " + reason);
                        mHandler.removeCallbacksAndMessages(null);
                        mReceiver.setRequestConnectionInfoStatus(false);
                        pr.reject(reason);
                    }
                });

                Logger.log("[WifiDirectPairingHelper] mConnectionAvailablePromise setting 10000msec timeout");

                // Ten-second watchdog: if no group forms in time, onConnectionInfoAvailable never
                // clears the handler, so everything is torn down and the same search is re-armed,
                // and connecting repeats until it succeeds or is stopped.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.log("[WifiDirectPairingHelper] mConnectionAvailablePromise 10000msec timeout passed, disconnecting...");
                        disconnect().onDone(new Promise.PromiseCallback() {
                            @Override
                            public void onTrigger(Object o) {
                                Logger.log("[WifiDirectPairingHelper] mConnectionAvailablePromise disconnection finished");
                                // The same four receiver settings and registration as the initial
                                // arming below, which restores the search for deviceAddress.
                                mReceiver.setTargetPeer(deviceAddress);
                                mReceiver.setSearchForTargetPeerStatus(true);
                                mReceiver.setRequestPeersStatus(true);
                                mReceiver.setRequestConnectionInfoStatus(true);
                                mContext.registerReceiver(mReceiver, mIntentFilter);
                            }
                        });
                    }

                }, 10000);

            }
        });

        // Discovery is looked up from ServiceManager at call time, and a null result skips
        // discoverable mode entirely.
        Discovery discoveryService = (Discovery) ServiceManager.getService("discovery");
        if (discoveryService != null) {
            try {
                JSONArray discoverableConnectionInfo = new JSONArray();
                JSONObject connectionMethodAndAddress = new JSONObject();
                // Advertises only the method; this side's own address is not included.
                connectionMethodAndAddress.put("method", "wifidirect");
                discoverableConnectionInfo.put(connectionMethodAndAddress);
                // The discovery promise signals through onEvent when advertising starts and
                // through onFail on error; it is stored so that onConnectionInfoAvailable can
                // later send it a stop notify.
                mDiscoverablePromise = discoveryService.setDiscoverable(discoverableConnectionInfo);
                mDiscoverablePromise.onEvent(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object o) {
                        // this promise returns when the discoverable functionality starts.

                        // cancel pending connection even if there are none, just in case
                        Logger.log("[WifiDirectPairingHelper] setDiscoverable was initiated");
                        // Leftover connect requests and groups are cleared before arming, so the
                        // new search starts from an empty P2P state.
                        cancelPendingConnection().onDone(new Promise.PromiseCallback() {
                            @Override
                            public void onTrigger(Object o) {
                                Logger.log("[WifiDirectPairingHelper] cancelPendingConnection was done");
                                // Arms the receiver with the target peer, the peer search,
                                // peer-list requests and connection-info requests, then registers
                                // it with the shared filter.
                                mReceiver.setTargetPeer(deviceAddress);
                                mReceiver.setSearchForTargetPeerStatus(true);
                                mReceiver.setRequestPeersStatus(true);
                                mReceiver.setRequestConnectionInfoStatus(true);
                                mContext.registerReceiver(mReceiver, mIntentFilter);
                            }
                        });
                    }
                });

                mDiscoverablePromise.onFail(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object o) {
                        Logger.log("[WifiDirectPairingHelper] Error setting discoverable");
                        pr.reject(null);
                    }
                });
            } catch (Exception e) {
                Logger.log("[WifiDirectPairingHelper] Error setting discoverable: " + e.toString());
                pr.reject(null);
            }
        }

        // Caller-side control channel: notifying pr with {"name":"stop"} disconnects, then
        // resolves or rejects pr with disconnect's outcome; other names are ignored, and a missing
        // name is only logged.
        pr.onNotify(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object out) {
                JSONObject notifyOutput = (JSONObject) out;

                try {
                    if (notifyOutput.getString("name").equals("stop")) {
                        Logger.log("[WifiDirectPairingHelper] disconnect notification arrived");
                        disconnect().onDone(new Promise.PromiseCallback() {
                            @Override
                            public void onTrigger(Object o) {
                                pr.resolve(o);
                            }
                        }).onFail(new Promise.PromiseCallback() {
                            @Override
                            public void onTrigger(Object o) {
                                pr.reject(o);
                            }
                        });
                    }
                } catch(JSONException je) {
                    Logger.log("[WifiDirectPairingHelper] Exception (connect on stop notify): " + je.toString());
                }


            }
        });

        return pr;
    }

    /**
     * Unregisters mReceiver, and any exception, for example when it is not registered, is only
     * logged. It then runs the full cancelPendingConnection chain, clears mConnected and
     * connectedDevices, and resolves. It touches neither the disconnect receiver nor the discovery
     * service.
     */
    @Override
    public Promise disconnect() {
        Logger.log("[WifiDirectPairingHelper] Disconnect");
        final Promise pr = new Promise();

        try {
            mContext.unregisterReceiver(mReceiver);
        } catch (Exception e) {
            Logger.log("[WifiDirectPairingHelper] disconnect, Error unregistering receiver: " + e.toString());
        }

        // State is cleared only after the teardown chain finishes, so until then getStatus can
        // still report connected.
        cancelPendingConnection().onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object o) {
                mConnected = false;
                connectedDevices.clear();
                pr.resolve(null);
            }
        });

        return pr;
    }

    @Override
    public String getHelperName() {
        return helperName;
    }

    @Override
    public void setServiceName(String serviceName) {
        mServiceName = serviceName;
    }

    /**
     * Builds a snapshot synchronously and returns an already resolved promise: name and connected,
     * plus data with ip and connectedDevices only while mConnected is true. A JSON error is
     * logged, and the partly filled object is still returned.
     */
    @Override
    public Promise getStatus() {
        final Promise pr  = new Promise();
        JSONObject jsonStatus = new JSONObject();
        JSONObject connectionDetails = new JSONObject();
        JSONArray arrayList = new JSONArray();

        for (String device : connectedDevices) {
            arrayList.put(device);
        }

        try {
            connectionDetails.put("ip", mTargetAddress);
            connectionDetails.put("connectedDevices", arrayList);
            jsonStatus.put("name", getHelperName());
            jsonStatus.put("connected", mConnected);
            if (mConnected)
                // data filed is for specific connection info - relevant only when connected
                jsonStatus.put("data", connectionDetails);
        } catch (JSONException je) {
            Logger.log("[WifiDirectPairingHelper] getStatus JSON parse error" + je.toString());
        }

        pr.resolve(jsonStatus);
        return pr;
    }

    /**
     * Must run after setContext, because it reads mContext. It adds four P2P actions to
     * mIntentFilter, obtains the platform WifiP2pManager and a channel on the main looper, and
     * builds the broadcast receiver around this helper. If the device has no P2P service, mManager
     * is null and mChannel and mReceiver stay unset, yet the returned promise still resolves.
     */
    @Override
    public Promise initialize() {
        //  Indicates a change in the Wi-Fi P2P status.
        mIntentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);

        // Indicates a change in the list of available peers.
        mIntentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);

        // Indicates the state of Wi-Fi P2P connectivity has changed.
        mIntentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);

        // Indicates this device's details have changed.
        mIntentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);

        mManager = (WifiP2pManager) mContext.getSystemService(Context.WIFI_P2P_SERVICE);

        if (mManager != null) {
            // Channel callbacks arrive on the main looper, and with a null channel listener, loss
            // of the channel is not observed here.
            mChannel = mManager.initialize(mContext, mContext.getMainLooper(), null);
            mReceiver = new WiFiDirectBroadcastReceiver(mManager, mChannel, this);
        } else {
            Logger.log("[WifiDirectPairingHelper] WiFiDirect not available");
        }

        // no need to use this promise, initialization doesn't require further work
        return Promise.resolveImmediate(null);
    }

    /**
     * Listening side. On a background thread it installs the receiver callback that publishes this
     * device's P2P address to the discovery service, arms and registers the receiver, and installs
     * mConnectionListenPromise so that connected and disconnected events reach the returned
     * promise. That promise is never resolved here: a "stop" notify unregisters everything and
     * ends with a "disconnectedSuccessfully" event instead.
     */
    @Override
    public Promise registerListener(JSONObject options) {
        Logger.log("[WifiDirectPairingHelper] registerListener");
        final Promise pr = new Promise();

        new Thread(new Runnable() {
            @Override
            public void run ()
            {
                mReceiver.mListenAddressPromise = new Promise().onEvent(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object o) {
                                // persist service connection details in the discovery service
                                Discovery discoveryService = (Discovery) ServiceManager.getService("discovery");
                                if (discoveryService != null) {
                                    try {
                                        JSONObject contactDetails = new JSONObject();
                                        contactDetails.put("type", "wifiDirect");
                                        contactDetails.put("deviceAddress", o);
                                        // Writing index 0 replaces the previous entry, so each
                                        // published address is a single current record under
                                        // mServiceName; address-change reporting is switched off
                                        // after publishing.
                                        mServiceConnectionDetails.put(0, contactDetails);
                                        discoveryService.registerAdditionalServiceInfo(mServiceName, mServiceConnectionDetails);
                                        mReceiver.setListenAddressChangeStatus(false);
                                    } catch (Exception e) {
                                        Logger.log("[WifiDirectPairingHelper] Exception adding service connection details: " + e.toString());
                                    }
                                }
                            }
                        });
                // Requests connection info, address changes and peer lists, but unlike connect it
                // sets no target peer and starts no peer search.
                mReceiver.setRequestConnectionInfoStatus(true);
                mReceiver.setListenAddressChangeStatus(true);
                mReceiver.setRequestPeersStatus(true);
                mContext.registerReceiver(mReceiver, mIntentFilter);

                // handleConnectedSource and listenForDisconnection(false) emit into this promise,
                // and it forwards every event to the caller's pr.
                mConnectionListenPromise = new Promise().onEvent(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object o) {
                        Logger.log("[WifiDirectPairingHelper] Connected event triggered");
                        pr.event(o);
                    }
                });

                // A "stop" notify undoes the listening setup: first the receiver flags and
                // registration, then the published service info, then the P2P teardown in
                // disconnect.
                pr.onNotify(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object out) {
                        JSONObject notifyOutput = (JSONObject) out;

                        try {
                            if (notifyOutput.getString("name").equals("stop")) {
                                Logger.log("[WifiDirectPairingHelper] stop listening notification arrived");
                                // unregister list promise
                                // unregister network address notify
                                try {
                                    mReceiver.setRequestConnectionInfoStatus(false);
                                    mReceiver.setListenAddressChangeStatus(false);
                                    mReceiver.setRequestPeersStatus(false);
                                    mContext.unregisterReceiver(mReceiver);
                                } catch (Exception e) {
                                    Logger.log("[WifiDirectPairingHelper] Error unregistering receiver: " + e.toString());
                                }
                                // remove connection string from discovery service
                                Discovery discoveryService = (Discovery) ServiceManager.getService("discovery");
                                if (discoveryService != null) {
                                    discoveryService.unregisterAdditionalServiceInfo(mServiceName);
                                }

                                disconnect().onDone(new Promise.PromiseCallback() {
                                    @Override
                                    public void onTrigger(Object o) {
                                        JSONObject connectedEvent = new JSONObject();
                                        try {
                                            connectedEvent.put("name", "disconnectedSuccessfully");
                                        } catch (JSONException je) {
                                            Logger.log("[WifiDirectPairingHelper] Error building disconnected event");
                                        }

                                        // Reported as an event rather than a resolve, so pr stays
                                        // open after stopping.
                                        pr.event(connectedEvent);
                                    }
                                });
                            }
                        } catch (JSONException je) {
                            Logger.log("[WifiDirectPairingHelper] Exception (listen on stop notify): " + je.toString());
                        }
                    }
                });

            }
        }).start();


        return pr;
    }

    /**
     * Must be set before initialize and before any call that registers receivers.
     */
    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Entry point once group information arrives. It ignores calls without a formed group;
     * otherwise it cancels the connect timeout, stops and unregisters mReceiver, tells the
     * discoverable promise to stop advertising, records the group owner's address, and starts the
     * handshake for this device's role together with a one-shot disconnect watcher.
     */
    @Override
    public void onConnectionInfoAvailable(final WifiP2pInfo info)
    {
        Logger.log("[WifiDirectPairingHelper] Pairing info available");

        new Thread(new Runnable() {
            @Override
            public void run ()
            {
            }
        }).start();

        // A null info, or one without a formed group, leaves all state unchanged, including the
        // pending timeout.
        if (info == null || !info.groupFormed) {
            Logger.log("[WifiDirectPairingHelper] Group not formed");
            return;
        }

        Logger.log("[WifiDirectPairingHelper] Group formed");

        // cancel pening connection procedure timeout since it has finished with a positive result
        mHandler.removeCallbacksAndMessages(null);

        // unregister list promise
        // unregister network address notify
        try {
            mReceiver.setRequestConnectionInfoStatus(false);
            mReceiver.setRequestPeersStatus(false);
            mContext.unregisterReceiver(mReceiver);
        } catch (Exception e) {
            Logger.log("[WifiDirectPairingHelper] Error unregistering receiver: " + e.toString());
        }

        // trigger promise to say to stop being visible
        Discovery discoveryService = (Discovery) ServiceManager.getService("discovery");
        // Only connect sets mDiscoverablePromise, and nothing here clears it, so on a listening
        // device this block acts only if connect ran earlier.
        if (discoveryService != null) {
            if (mDiscoverablePromise != null)
            {
                // we were in discoverable mode and need to turn it off
                try {
                    Logger.log("[WifiDirectPairingHelper] Discoverable Promise exists - stop notify fired");
                    JSONObject stopCommand = new JSONObject();
                    stopCommand.put("name", "stop");
                    mDiscoverablePromise.notify(stopCommand);
                } catch (Exception e){
                    Logger.log("[WifiDirectPairingHelper] Error setting undiscoverable: " + e.toString());
                }
            }
        }

        // Both roles store the owner's address: the client dials it, and getStatus on either side
        // reports it as ip.
        mTargetAddress = info.groupOwnerAddress.getHostAddress().replaceFirst("/", "");

        // isGroupOwner decides the role: the owner runs the server side and reports through
        // connect's promise, and the other device runs the client side and reports through the
        // listen promise.
        if (info.isGroupOwner) {
            Logger.log("[WifiDirectPairingHelper] This is the target device");
            // only a tcp connection is created between the devices
            handleConnectedTarget().onFail(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object o) {
                    mConnectionConnectPromise.reject(o);
                }
            });
            // Started right after the handshake thread is launched, but a drop is reported only
            // once the handshake has set mConnected.
            listenForDisconnection(true);
        } else {
            Logger.log("[WifiDirectPairingHelper] Source device connect event");
            // only a tcp connection is created between the devices
            handleConnectedSource();
            listenForDisconnection(false);
        }
    }


}
