package com.evtavo.hdmeasure.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.helpers.BearerHelper;
import com.evtavo.hdmeasure.helpers.RunTestScriptsHelper;
import com.evtavo.hdmeasure.receivers.ConnectivityReceiver;
import com.evtavo.hdmeasure.usage.AppUsageManager;

/**
 * IntentService that runs usage checks every 10 seconds while the screen is interactive, and keeps
 * telephony and connectivity listeners registered for as long as the service exists.
 */
public class ActiveMonitorService extends IntentService {
    private static final String TAG = ActiveMonitorService.class.getSimpleName();

    /**
     * Static so it holds across service instances. It stops a second intent from starting another
     * polling loop while one is running.
     */
    private static boolean isServiceRunning = false;
    private final ConnectivityReceiver mConnectivityReceiver = new ConnectivityReceiver();
    private TelephonyManager mTelephonyManager;
    private ConnectivityManager mConnectivityManager;
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    private final Listener mListener = new Listener();
    private final Object monitor = new Object();

    public ActiveMonitorService() {
        super(ActiveMonitorService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Only cellular networks without the restricted flag match this request.
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        NetworkRequest request = builder
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();

        mNetworkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLosing(Network network, int maxMsToLive) {
            }

            @Override
            public void onLost(Network network) {
            }
        };
        mConnectivityManager.registerNetworkCallback(request, mNetworkCallback);

        // Needs the matching unregister in onDestroy. Otherwise the telephony service keeps
        // calling the listener after the service is gone.
        mTelephonyManager.listen(mListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_SERVICE_STATE);

        registerReceiver(mConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // LISTEN_NONE detaches the listener. Each registration made in onCreate is undone here.
        mTelephonyManager.listen(mListener, PhoneStateListener.LISTEN_NONE);
        unregisterReceiver(mConnectivityReceiver);
        mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Returns at once when measurements are off, so no polling loop starts.
        if (!HDMeasure.isMeasurementsEnabled(getApplicationContext())) {
            return;
        }
        if (!isServiceRunning) {
            isServiceRunning = true;

            if (!HDMeasure.isMeasurementsEnabled(getApplicationContext())) {
                return;
            }

            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            boolean isActiveSession;
            // Each pass samples the screen state first. A pass that began while the screen was
            // interactive always runs another full pass, so one more check and wait still happen
            // after the screen turns off.
            do {
                isActiveSession = powerManager.isInteractive();

                new AppUsageManager(getApplicationContext()).checkUsage();

                synchronized (monitor) {
                    try {
                        // Nothing in this class notifies the monitor, so this is a fixed 10 s
                        // pause. An interrupt only cuts it short.
                        monitor.wait(1000 * 10);
                    } catch (InterruptedException e) {
                        // do nothing
                    }
                }

                // The flag clears only when the loop is about to exit, so a later intent can start
                // a new loop.
                if (!isActiveSession) {
                    isServiceRunning = false;
                }
            } while (isActiveSession);
        }
    }

    /**
     * Inner class, so the callbacks can reach the service's TelephonyManager and context.
     */
    public class Listener extends PhoneStateListener {
        @Override
        public void onServiceStateChanged(ServiceState serviceState) {
            if (serviceState.getState() == ServiceState.STATE_OUT_OF_SERVICE || serviceState.getState() == ServiceState.STATE_EMERGENCY_ONLY) {
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            // Any exception is swallowed so a failing telephony query cannot crash the listener
            // callback.
            try {
                // Example: a data network type of 13 gives 13 * 10 + 20 = 150.
                int netType = (mTelephonyManager.getDataNetworkType() * 10) + 20;
                BearerHelper.getFriendlyBearer(getApplication(), netType);
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

                    RunTestScriptsHelper.getCellInfo(mTelephonyManager);
                }
            } catch (Exception ex) {
                // do nothing
            }
        }
    }
}
