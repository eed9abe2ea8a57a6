package com.dortatix.framework.services.pairing.Helpers;

import android.content.Context;

import com.dortatix.framework.internals.Promise;

import org.json.JSONObject;

/**
 * PairingHelper - one way of pairing two devices (e.g. Wi-Fi Direct): the listening side
 * registers a listener and publishes how to reach it, the other side connects with those
 * details; both report connected / disconnected as events of the returned promises.
 */
public interface PairingHelper {

    String getHelperName();

    void setServiceName(String serviceName);

    void setContext(Context context);

    Promise initialize();

    Promise getStatus();

    Promise registerListener(JSONObject options);

    Promise connect(JSONObject connectionDetails);

    Promise disconnect();
}
