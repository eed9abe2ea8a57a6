package com.dortatix.sdk;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * SDKEventCallbackInterface - a listener of page events, passed to AppActivity in an
 * "sdkEventHandler" broadcast (so it is Serializable); gets the event's data.
 */
public interface SDKEventCallbackInterface extends Serializable {

    void operation(JSONObject data);
}
