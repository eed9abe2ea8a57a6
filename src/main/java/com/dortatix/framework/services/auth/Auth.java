/*
 * Supplies an OAuth access token as a JSON object holding the token and its absolute expiry, and
 * caches it in the AuthMemory singleton. getAuthToken returns the cached token when one exists.
 * Otherwise it waits until the keystore is reported started, reads client credentials from it,
 * posts them through getTokenFromAuth0 and stores the result. A Timer checks every 30 seconds and,
 * when the token is within 10 minutes of expiry, clears it and fetches a new one. The volatile
 * isResourceLocked and refeshInProgess flags make overlapping fetches reject instead of running
 * twice.
 */
package com.dortatix.framework.services.auth;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.kernel.ServiceManager;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.device.helpers.utils.HttpUtils;
import com.dortatix.framework.services.keystore.Keystore;
import com.dortatix.logger.Logger;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class Auth extends Service {
    @Override
    public void setServiceName() {
        mServiceName = "auth";
    }

    @Override
    public void setServiceMethodsMap() {
        // Only GET_AUTH_TOKEN maps to a working method. The other three requests go to
        // unsupportedMethod, which rejects at once.
        mServiceMethodsMap.put(IPC.protocol.request.GET_AUTH_TOKEN, "getAuthToken");
        mServiceMethodsMap.put(IPC.protocol.request.SET_AUTH_TOKEN, "unsupportedMethod");
        mServiceMethodsMap.put(IPC.protocol.request.CLEAR_AUTH_TOKEN, "unsupportedMethod");
        mServiceMethodsMap.put(IPC.protocol.request.LOGOUT, "unsupportedMethod");

        // Neither mapped method takes arguments, so both the name array and the type array are
        // empty.
        mNativeMethodParamNames.put("getAuthToken", new String[]{/* none */});
        mNativeMethodParamTypes.put("getAuthToken", new Class[]{/* none */});

        mNativeMethodParamNames.put("unsupportedMethod", new String[]{/* none */});
        mNativeMethodParamTypes.put("unsupportedMethod", new Class[]{/* none */});
    }
        
    public Promise unsupportedMethod() {
        return Promise.rejectImmediate("This method is not supported by this framework");
    }

    /**
     * Store name under which the keystore holds the oauth entry that getAuthToken reads.
     */
    private final String SERVICE_STORE_NAME = "services_auth";

    //  resources
    volatile boolean isResourceLocked = false;

    //keystore dependent initializers
    private Promise keystoreInitialization = new Promise();

    private final int mDefaultHttpConnectionTimeout = 10000;

    private long mTimerInterval = 60*60L;
    private String SERVICE_AUTHENTICATION_URL = "https://api.auth-service.example/oauthtokencached/rest";

    // token asynch refresh logic
    private Timer _asyncTask = null;
    /**
     * Measured in seconds. Since both times are epoch seconds, a token is refreshed once 600 or
     * fewer seconds remain.
     */
    private long TIME_LAPSE = 10*60L;
    /**
     * Measured in milliseconds, as java.util.Timer expects. 30,000 ms serves as both the initial
     * delay and the period between checks.
     */
    private long REFRESH_DELAY = 30*1000L;
    /**
     * Volatile because it is read and written on the timer thread and also read by getAuthToken
     * callers.
     */
    private volatile boolean refeshInProgess = false;
    private TimerTask refreshTask = null;

    /**
     * The expiry put here is AuthMemory's absolute epoch-second time, not a remaining lifetime.
     * Any failure, including a null argument, ends as an Error rather than an Exception.
     */
    final JSONObject getObject(AuthMemory _authMemory) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("token", _authMemory.getToken());
            obj.put("expiry", _authMemory.getExiry());
            return obj;
        } catch (Exception ex) {
            throw new Error("Cannot parse authMemory");
        }
    }

    /**
     * Each run does nothing unless a token is cached and no refresh is running, so the timer never
     * fetches the first token itself. For example, a token stored with expires_in 3600 gives
     * timeToExpiry 3600 and is skipped. About 50 minutes later the value falls to 600 or less and
     * refeshToken runs.
     */
    private TimerTask getTokenRefreshTask() {

        TimerTask asyncTask = new TimerTask() {
            @Override
            public void run() {
                AuthMemory authMemory = AuthMemory.getInstance();
                if (authMemory == null || refeshInProgess){
                    return;
                }
                long nowEpoch = new Date().getTime()/1000;
                long tokenExpiry = authMemory.getExiry();
                long timeToExpiry = tokenExpiry - nowEpoch;
                if(timeToExpiry >  TIME_LAPSE || refeshInProgess){
                    return;
                }
                //refesh token
                refeshToken();
            }
        };
        return asyncTask;
    }

    /**
     * Cancels the timer so no further checks fire during the refresh. It then clears the cached
     * token so that getAuthToken has to fetch a new one.
     */
    private void refeshToken(){
        Logger.log("[Auth] Refreshing token");
        _asyncTask.cancel();
        this.clearAuthToken();
        // getAuthToken is called before refeshInProgess is set, because getAuthToken rejects at
        // once while that flag is true.
        Promise refresh = this.getAuthToken();
        refeshInProgess = true;
        // Runs on success and on failure alike. A cancelled java.util.Timer cannot schedule new
        // tasks, so a fresh Timer and task are created to resume the checks.
        Promise.PromiseCallback restart = new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object data) {
                refeshInProgess = false;
                _asyncTask = new Timer();
                refreshTask = getTokenRefreshTask();
                _asyncTask.scheduleAtFixedRate(refreshTask, REFRESH_DELAY, REFRESH_DELAY);
            }
        };
        refresh.onDone(restart).onFail(restart);
    }

    public void clearAuthToken() {
        AuthMemory.clear();
    }

    public Promise getAuthToken() {
        Logger.log("[Auth] Getting Auth Token");

        // setup promise
        // tell user if resource is locked
        final Promise promise = new Promise();
        // A second caller is rejected rather than queued while a fetch or refresh is running.
        if (isResourceLocked || refeshInProgess) {
            promise.reject("Auth Resource is locked");
            return promise;
        }

        // Retrieve oauth credentials from keystore

        // check for null
        final Keystore service = (Keystore) ServiceManager.getService("keystore");
        // The lookup is attached to keystoreInitialization, so it waits until the monitor set up
        // in internalServiceInitialize sees the keystore STARTED. With no keystore service
        // registered, nothing is attached and the returned promise stays pending.
        if (service != null) {
            // wait for the keystore service to be ready
            keystoreInitialization.onDone(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object data) {
                    // Get Auth Token first:
                    AuthMemory authMemory = AuthMemory.getInstance();
                    // A cached token is returned without taking the lock.
                    if(null != authMemory){
                        // auth technically succeeded
                        promise.resolve(getObject(authMemory));
                        return;
                    }
                    // login into our auth system
                    JSONArray services = new JSONArray();
                    // The lock is set before the keystore lookup so that overlapping calls are
                    // rejected. Every outcome below clears it.
                    synchronized (Auth.this) {
                        if (isResourceLocked) {
                            promise.reject("Auth Resource is locked");
                            return;
                        }
                        isResourceLocked = true;
                    }
                    services.put("oauth");
                    service.getKeysForServices(SERVICE_STORE_NAME, services).onDone(new Promise.PromiseCallback() {
                        @Override
                        public void onTrigger(Object data) {
                            // org.json's getJSONObject and getString throw when a key is missing
                            // or has the wrong type. A missing oauth entry or a missing credential
                            // field therefore ends in the catch below, which clears the lock.
                            try {
                                // check if object
                                if (data != null && data instanceof JSONObject) {
                                    // extract
                                    JSONObject oauthEntries = ((JSONObject) data).getJSONObject("oauth");
                                    if (oauthEntries != null) {
                                        // success, have credentials now authenticate
                                        String oauthKey = oauthEntries.getString("client_id");
                                        String oauthSecret = oauthEntries.getString("client_secret");

                                        // pass oauth credentials to authentication
                                        getTokenFromAuth0(oauthKey, oauthSecret, mDefaultHttpConnectionTimeout)
                                                .onDone(new Promise.PromiseCallback() {
                                                    @Override
                                                    public void onTrigger(Object data) {
                                                        //TODO: check authmemory is initialized
                                                        AuthMemory authMemory = AuthMemory.getInstance();
                                                        // auth technically succeeded
                                                        promise.resolve(getObject(authMemory));
                                                        isResourceLocked = false;
                                                    }
                                                })
                                                .onFail(new Promise.PromiseCallback() {
                                                    @Override
                                                    public void onTrigger(Object data) {
                                                        // check if string
                                                        if (data != null && data instanceof String) {
                                                            // got reason for failure
                                                            String strError = (String) data;
                                                        }
                                                        isResourceLocked = false;
                                                        promise.reject("Cannot get access token");
                                                    }
                                                });
                                    }
                                } else {
                                    // Reached when the keystore returns something other than a
                                    // JSONObject. The lock is cleared before rejecting so that
                                    // later calls can try again.
                                    isResourceLocked = false;
                                    promise.reject("Cannot read auth credentials");
                                }
                            } catch (Exception ex) {
                                Logger.error("[Auth] (getAuthToken) Exception: " + ex);
                                isResourceLocked = false;
                                promise.reject("Cannot read auth credentials");
                            }
                        }
                    }); // get oauth keys from keystore

                } // keystore initialized
            }); // keystore on done
        } // valid keystore
        return promise;
    }


    /**
     * Performs a client-credentials grant: the credentials go as a JSON body with a JSON content
     * type, and access_token and expires_in are read from the JSON response. The HTTP request runs
     * on the calling thread, so the returned promise is already settled when this method returns.
     */
    public Promise getTokenFromAuth0(String oauthKey, String oauthSecret, int httpConnectionTimeout)
    {
        // Returning Promise
        final Promise promise = new Promise();

        Map<String,String> headers = Collections.synchronizedMap(new HashMap<String, String>());
        headers.put("Content-Type", "application/json");

        try
        {
            JSONObject entity = new JSONObject();
            entity.put("grant_type", "client_credentials");
            entity.put("client_id", oauthKey);
            entity.put("client_secret", oauthSecret);

            String bounday = entity.toString();

            JSONObject response = HttpUtils.httpPostAndGetResponse(SERVICE_AUTHENTICATION_URL, httpConnectionTimeout,
                    HttpUtils.HttpRequestMethods.POST, headers, bounday
            );

            String token = response.getString("access_token");
            // expires_in is a lifetime in seconds that AuthMemory adds to the current epoch
            // second, so 3600 received at time T stores T+3600. Zero or negative values are
            // rejected below. AuthMemory.initialize throws an Error, not an Exception, when a
            // token is already stored, so that case escapes the catch below.
            long expiry = response.getLong("expires_in");

            // check if data returned is valid
            if (token != null && expiry > 0) {
                // setup singleton
                AuthMemory.initialize(token, expiry);
                AuthMemory authMemory = AuthMemory.getInstance();
                // auth technically succeeded
                promise.resolve(getObject(authMemory));
            } else {
                promise.reject("Cannot get access token");
            }

        } catch (Exception ex) {
            Logger.error("[Auth] (getTokenFromAuth0) Cannot get access token " + ex);
            promise.reject("Cannot get access token");
        }
        return promise;
    }


    /**
     * Registers a monitor callback that resolves keystoreInitialization once the keystore is
     * reported STARTED, then starts the refresh timer. It resolves true at once without waiting
     * for either.
     */
    @Override
    public Promise internalServiceInitialize() {
        // subscribe to manager changes
        ServiceManager.getInstance().monitor().onEvent(new Promise.PromiseCallback() {

            @Override
            public void onTrigger(Object data) {
                Boolean keystoreIsReady = false;
                JSONObject _data = new JSONObject();
                try {
                    // If data is not a JSONObject the cast throws and _data stays an empty object.
                    // action is then empty and nothing below matches.
                    _data = (JSONObject) data;
                } catch (Exception ex) {
                    // not a JSON object, ready will default to false
                }

                String action = _data.optString("name");

                // service successfully initialized
                if ("initial".equals(action)) {
                    // An "initial" event carries a map from service name to status. The keystore
                    // counts as ready when its entry is STARTED.
                    Object _stuff = _data.opt("status");
                    if (_stuff == null) {
                        return;
                    }
                    HashMap<String, ServiceManager.ServiceStatus> stateHash = (HashMap) _stuff;
                    if (stateHash == null) {
                        return;
                    }
                    ServiceManager.ServiceStatus keystoreState = stateHash.get("Keystore");
                    if (keystoreState != null && ServiceManager.ServiceStatus.STARTED == keystoreState) {
                        keystoreIsReady = true;
                    }
                } else if ("change".equals(action)) {
                    // A "change" event names one service and its new status, and events for any
                    // other service are ignored.
                    String service = _data.optString("service");
                    if (!"Keystore".equals(service)) {
                        return;
                    }
                    Object temp = _data.opt("changedTo");
                    if (temp == null) {
                        return;
                    }
                    ServiceManager.ServiceStatus keystoreState = (ServiceManager.ServiceStatus) temp;
                    if (ServiceManager.ServiceStatus.STARTED == keystoreState) {
                        keystoreIsReady = true;
                    }
                }

                // finally resolve promise
                if(keystoreIsReady){
                    // Only a ready keystore resolves the promise. Until then, pending token
                    // lookups keep waiting.
                    keystoreInitialization.resolve(null);
                }

            }
        });// monitor on event

        // Schedule asynchronous token refeshing, only once per timer
        if(_asyncTask == null){
            // The null check above means repeated initialization does not start a second timer.
            // After a refresh, _asyncTask holds the replacement Timer.
            _asyncTask = new Timer();
            refreshTask = getTokenRefreshTask();
            _asyncTask.scheduleAtFixedRate(refreshTask, REFRESH_DELAY/*initial delay*/, REFRESH_DELAY /*time between 2 exec*/);
        }

        // default
        return Promise.resolveImmediate(true);
    }
}
