/*
 * Receives Wi-Fi Direct broadcasts and, when the peer set changes, asks the P2P manager for the
 * current peers and passes the refreshed list to the stored Promise through event. One instance is
 * kept, and the first getInstance call fixes its manager, channel and listener.
 */
package com.dortatix.framework.services.discovery.discoverymethods.wifidirect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;

import com.dortatix.framework.internals.Promise;

import java.util.ArrayList;
import java.util.List;

public class WifiDirectBroadcastReceiverLite extends BroadcastReceiver {

    //Singleton

    private static WifiDirectBroadcastReceiverLite mInstance;
    private WifiP2pManager mManager;
    private Promise peerListChanged;
    private WifiP2pManager.Channel mChannel;
    /**
     * One list object is reused: each refresh clears and refills it, so the listener receives the
     * same reference on every event.
     */
    private List<WifiP2pDevice> peers = new ArrayList<WifiP2pDevice>();

    private WifiDirectBroadcastReceiverLite(WifiP2pManager manager, WifiP2pManager.Channel channel, Promise listener) {
        super();
        mManager = manager;
        mChannel = channel;
        peerListChanged = listener;
    }

    /**
     * Later calls return the first instance and ignore their arguments.
     */
    public static WifiDirectBroadcastReceiverLite getInstance(WifiP2pManager manager, WifiP2pManager.Channel channel, Promise listener) {
        if (mInstance == null) {
            mInstance = new WifiDirectBroadcastReceiverLite(manager, channel, listener);
        }
        return mInstance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Other actions are ignored. The peer list arrives asynchronously in onPeersAvailable once
        // requestPeers answers.
        if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
            WifiP2pManager.PeerListListener myPeerListListener = new WifiP2pManager.PeerListListener() {
                @Override
                public void onPeersAvailable(WifiP2pDeviceList peerList) {
                    peers.clear();
                    peers.addAll(peerList.getDeviceList());
                    peerListChanged.event(peers);
                }
            };
            mManager.requestPeers(mChannel, myPeerListListener);
        }
    }

}
