package com.dortatix.framework.services.discovery;

import android.content.Context;

import com.dortatix.framework.internals.Promise;

import org.json.JSONObject;

/**
 * Base for discovery methods. A subclass must set mDiscoveryMethodName in setDiscoveryMethodName,
 * because initialize registers under that name and a null name is not registered.
 */
public abstract class DiscoveryMethod {
    public Context mContext;
    public JSONObject mDeviceDetails = new JSONObject();
    public String mDiscoveryMethodName;
    public JSONObject mAdditionalServiceInformation = new JSONObject();

    public abstract JSONObject isAvailable();
    public abstract Promise discover();
    public abstract Promise undiscover();
    public abstract Promise setDiscoverable(JSONObject params);
    public abstract Promise setUndiscoverable();
    public abstract Promise getDiscoveryStatus();
    public abstract Promise refreshDiscovery();
    public abstract void setDiscoveryMethodName();

    public void internalDiscoveryMethodInitialize() {}

    /**
     * Sets the Android Context used by the discovery method.
     *
     * @param   context the Context to store
     */
    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Sets the method name, registers this discovery method with the given handler
     * under that name and then runs the method-specific initialization.
     *
     * @param   registerHandler the handler the discovery method registers with
     */
    public void initialize(IDiscoveryMethodRegisterHandler registerHandler) {
        // The name must be set before registering. Method-specific initialization runs last, after
        // registration.
        this.setDiscoveryMethodName();
        registerHandler.registerDiscoveryMethod(mDiscoveryMethodName, this);
        this.internalDiscoveryMethodInitialize();
    }
}
