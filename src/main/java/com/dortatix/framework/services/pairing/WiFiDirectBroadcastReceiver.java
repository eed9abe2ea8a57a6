package com.dortatix.framework.services.pairing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;

import com.dortatix.framework.internals.Promise;
import com.dortatix.logger.Logger;

/**
 * WiFiDirectBroadcastReceiver - the Wi-Fi P2P broadcasts of a pairing, each reaction switched on
 * by its status flag: a new peer list is searched for the target peer (event of
 * mConnectionAvailablePromise with the peer), a connection change asks for the connection info
 * (given to the connection info listener), and a change of this device sends its address (event
 * of mListenAddressPromise).
 */
public class WiFiDirectBroadcastReceiver extends BroadcastReceiver {
    public Promise mConnectionAvailablePromise;
    public Promise mListenAddressPromise;

    private final WifiP2pManager mManager;
    private final WifiP2pManager.Channel mChannel;
    private final WifiP2pManager.ConnectionInfoListener mConnectionInfoListener;

    private volatile String mTargetPeer;
    private volatile boolean mSearchForTargetPeer;
    private volatile boolean mRequestPeers;
    private volatile boolean mRequestConnectionInfo;
    private volatile boolean mListenAddressChange;

    public WiFiDirectBroadcastReceiver(WifiP2pManager manager, WifiP2pManager.Channel channel,
                                       WifiP2pManager.ConnectionInfoListener connectionInfoListener) {
        mManager = manager;
        mChannel = channel;
        mConnectionInfoListener = connectionInfoListener;
    }

    public void setTargetPeer(String deviceAddress) {
        mTargetPeer = deviceAddress;
    }

    public void setSearchForTargetPeerStatus(boolean search) {
        mSearchForTargetPeer = search;
    }

    public void setRequestPeersStatus(boolean request) {
        mRequestPeers = request;
    }

    public void setRequestConnectionInfoStatus(boolean request) {
        mRequestConnectionInfo = request;
    }

    public void setListenAddressChangeStatus(boolean listen) {
        mListenAddressChange = listen;
    }

    // the target peer in the list, or null
    public static WifiP2pDevice findPeer(WifiP2pDeviceList peers, String deviceAddress) {
        if (peers == null || deviceAddress == null) return null;
        for (WifiP2pDevice device : peers.getDeviceList()) {
            if (deviceAddress.equalsIgnoreCase(device.deviceAddress)) return device;
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        try {
            if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
                if (!mRequestPeers || mManager == null) return;
                mManager.requestPeers(mChannel, new WifiP2pManager.PeerListListener() {
                    @Override
                    public void onPeersAvailable(WifiP2pDeviceList peerList) {
                        if (!mSearchForTargetPeer || mConnectionAvailablePromise == null) return;
                        WifiP2pDevice target = findPeer(peerList, mTargetPeer);
                        if (target != null) {
                            mConnectionAvailablePromise.event(target);
                        }
                    }
                });
            } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
                if (mRequestConnectionInfo && mManager != null && mConnectionInfoListener != null) {
                    mManager.requestConnectionInfo(mChannel, mConnectionInfoListener);
                }
            } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {
                WifiP2pDevice device = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE);
                if (mListenAddressChange && mListenAddressPromise != null && device != null) {
                    mListenAddressPromise.event(device.deviceAddress);
                }
            }
        } catch (Exception e) {
            Logger.error("[WiFiDirectBroadcastReceiver] (onReceive) " + action + " Exception: " + e);
        }
    }
}
