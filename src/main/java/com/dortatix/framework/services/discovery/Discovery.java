/*
 * Runs the "discovery" service. At startup it loads, by reflection, one class for each
 * DiscoveryMethods constant, and each loaded method registers itself into a shared name map
 * through registerDiscoveryMethod. setDiscoverable and discover take a JSON array of {method,
 * params} entries and pass one action to each matching registered method through
 * operateDiscoveryMethods. They wrap that method's events and answer a "stop" notification by
 * running the opposite action on the same list. getServiceManifest builds a connection description
 * for each service, getSupportedDiscoveryMethods filters a configured name list against the map,
 * and setServiceMethodsMap exposes four of these methods to IPC by name.
 */
package com.dortatix.framework.services.discovery;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.internals.Promise.PromiseCallback;
import com.dortatix.framework.kernel.ServiceManager;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.configuration.Configuration;
import com.dortatix.logger.Logger;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Discovery extends Service implements IDiscoveryMethodRegisterHandler {
    /**
     * Each constant names a class that initializeDiscoveryMethods loads by reflection. Adding a
     * constant therefore needs a DiscoveryMethod subclass with a public no-argument constructor at
     * the path derived from that constant, or that method is logged and skipped.
     */
    public enum DiscoveryMethods {
        Wifidirect,
    }

    /**
     * Filled only by registerDiscoveryMethod, which each DiscoveryMethod calls from its
     * initialize(this) under the name it sets for itself. The first registration of a name wins,
     * and later ones with the same name are dropped.
     */
    private ConcurrentHashMap<String,DiscoveryMethod> mDiscoveryMethodsMap = new ConcurrentHashMap<String,DiscoveryMethod>();
    private final DiscoveryMethods[] discoveryMethods = Discovery.DiscoveryMethods.values();

    public class MethodAction {
        /**
         * Action codes 1 to 4 are the switch cases in operateDiscoveryMethods. DISCOVER pairs with
         * UNDISCOVER, and SET_DISCOVERABLE pairs with SET_UNDISCOVERABLE, as the start and stop of
         * one session.
         */
        public static final short DISCOVERY_METHOD_SET_DISCOVERABLE = 1,
                DISCOVERY_METHOD_SET_UNDISCOVERABLE = 2,
                DISCOVERY_METHOD_DISCOVER = 3,
                DISCOVERY_METHOD_UNDISCOVER = 4;
    }

    /**
     * Returns the first non-loopback IPv4 address in the WiFi Direct range on an interface whose
     * name contains "p2p". If there is no such address, or enumeration throws, it returns "" so
     * that callers can test for the empty string and fall back.
     */
    private static String getWifiDirectIpAddress(){
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if(network.getName().contains("p2p")) {
                    for (InetAddress address : Collections.list(network.getInetAddresses())) {
                        if (!address.isLoopbackAddress()) {
                            String ip = address.getHostAddress().toUpperCase();
                            // IPv6 addresses fail this regex check, so they are skipped and only a
                            // dotted IPv4 string can be returned.
                            if (isIPv4Address(ip))
                                if (ip.contains("192.168.49.")) { // wifiDirect range is "192.168.49."
                                    return ip;
                                }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger.log("[Discovery] getWifiDirectIpAddress error" + ex.toString());
        }
        Logger.log("[Discovery] getWifiDirectIpAddress returning empty value");
        return "";
    }

    /**
     * Example of the name derivation: constant Wifidirect gives methodUC "Wifidirect" and methodLC
     * "wifidirect". Each class is loaded on its own, so one failure does not stop the others.
     */
    private void initializeDiscoveryMethods() {
        for (Discovery.DiscoveryMethods method : discoveryMethods) {
            String methodUC = method.name();
            String methodLC = method.name().toLowerCase();
            // Constant Wifidirect resolves to
            // "com.dortatix.framework.services.discovery.discoverymethods.wifidirect.Wifidirect", so
            // the package must be the lowercase name and the class the exact constant name.
            String qualifiedClassName = "com.dortatix.framework.services.discovery.discoverymethods." + methodLC + "." + methodUC;

            try {
                DiscoveryMethod discoveryMethod;
                // getConstructor() needs a public no-argument constructor. A missing class, a
                // missing constructor or a class that is not a DiscoveryMethod each throws here,
                // and the catch below logs it.
                discoveryMethod = (DiscoveryMethod) Class.forName(qualifiedClassName).getConstructor().newInstance();
                // The context is set before initialize because initialize runs
                // internalDiscoveryMethodInitialize, which would otherwise see a null mContext.
                discoveryMethod.setContext(mContext);
                discoveryMethod.initialize(this);
                Logger.log("[Discovery] Discovery Method initialized: " + methodUC);
            } catch (Exception ex) {
                Logger.log("[Discovery] Exception (initializing "
                        + qualifiedClassName + "): "
                        + ex.getClass().getSimpleName());
            }
        }
    }

    public static boolean isIPv4Address(String input) {
        String zeroTo255 = "(\\d{1,2}|(0|1)\\" + "d{2}|2[0-4]\\d|25[0-5])";
        String regex = zeroTo255 + "\\." + zeroTo255 + "\\." + zeroTo255 + "\\." + zeroTo255;
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(input);

        return m.matches();
    }

    /**
     * Returns one promise shared by every entry in the array. Each matching method's callbacks are
     * forwarded into it, so a caller sees the merged events of all the methods.
     */
    private Promise operateDiscoveryMethods(final short action,
                                            final JSONArray discoverableMethods) {
        Logger.log("[Discovery] Iterating discovery methods for action " + String.valueOf(action));

        final Promise promise = new Promise();

        // An empty array issues no calls and returns a promise on which nothing is triggered here.
        // An entry that is not an object, or has no "method" string, throws and is logged and
        // skipped, and the loop goes on.
        for (int i = 0; i < discoverableMethods.length(); i ++) {
            try {
                JSONObject discoveryMethod = discoverableMethods.getJSONObject(i);
                // The name is lowercased before lookup, so it matches only methods that were
                // registered under an all-lowercase name. The method map itself holds no lowercase
                // rule.
                String methodName = discoveryMethod.getString("method").toLowerCase();
                // Stays null when the entry has no "params" object, and setDiscoverable then
                // receives null.
                JSONObject params = null;

                try {
                    params = discoveryMethod.getJSONObject("params");
                } catch (JSONException ex) {
                    // do nothing - okay to not have params for method
                }

                if (mDiscoveryMethodsMap.containsKey(methodName)) {
                    final DiscoveryMethod discMethod = mDiscoveryMethodsMap.get(methodName);

                    // Only SET_DISCOVERABLE forwards failures. DISCOVER forwards events only, and
                    // the two stop actions forward only completion by resolving the shared
                    // promise.
                    switch(action) {
                        case MethodAction.DISCOVERY_METHOD_DISCOVER:
                            discMethod.discover().onEvent(new PromiseCallback() {
                                @Override
                                public void onTrigger(Object j) {
                                    promise.event(j);
                                }
                            });

                            break;

                        case MethodAction.DISCOVERY_METHOD_SET_DISCOVERABLE:
                            discMethod.setDiscoverable(params).onEvent(new PromiseCallback() {
                                @Override
                                public void onTrigger(Object j) {
                                    promise.event(j);
                                }
                            }).onFail(new PromiseCallback() {
                                @Override
                                public void onTrigger(Object j) {
                                    promise.reject(j);
                                }
                            });

                            break;

                        case MethodAction.DISCOVERY_METHOD_SET_UNDISCOVERABLE:
                            discMethod.setUndiscoverable().onDone(new PromiseCallback() {
                                @Override
                                public void onTrigger(Object j) {
                                    promise.resolve(j);
                                }
                            });

                            break;

                        case MethodAction.DISCOVERY_METHOD_UNDISCOVER:
                            discMethod.undiscover().onDone(new PromiseCallback() {
                                @Override
                                public void onTrigger(Object j) {
                                    promise.resolve(j);
                                }
                            });

                            break;
                    }
                }

            } catch (Exception ex) {
                Logger.log("[Discovery] Exception (setting discoverable method): " + ex.getClass().getSimpleName());
            }
        }

        return promise;
    }

    /**
     * Each discovery event is wrapped as {"name":"discovered","data":...}. Example: a method event
     * X reaches the caller as {"name":"discovered","data":X}.
     */
    public Promise discover(final JSONArray discoverableMethods, JSONArray filter) {
        final Promise promise = new Promise();

        Logger.log("[Discovery] discover");

        operateDiscoveryMethods(MethodAction.DISCOVERY_METHOD_DISCOVER, discoverableMethods).onEvent(new PromiseCallback() {
            @Override
            public void onTrigger(Object discovered) {
                Logger.log("[Discovery] discover event: " + discovered.toString());
                try {
                    JSONObject discoveredEvent = new JSONObject();
                    discoveredEvent.put("name", "discovered");
                    discoveredEvent.put("data", discovered);
                    promise.event(discoveredEvent);
                } catch (Exception ex) {
                    Logger.log("[Discovery] Exception: " + ex.getClass().getSimpleName());
                }
            }
        }).onFail(new PromiseCallback() {
            @Override
            public void onTrigger(Object j) {
                Logger.log("[Discovery] discover failed");
                promise.reject(j);
            }
        });

        // The stop handler is attached to the promise returned to the caller. A notification named
        // "stop" runs UNDISCOVER over the same discoverableMethods array and then resolves or
        // rejects this promise, and any other name is ignored. A notification that is not a
        // JSONObject fails the cast.
        promise.onNotify(new PromiseCallback() {
            @Override
            public void onTrigger(Object notification) {
                JSONObject notificationObj = (JSONObject)notification;
                try {
                    if (notificationObj.getString("name").equals("stop")) {
                        Logger.log("[Discovery] discover stop notification arrived");
                        operateDiscoveryMethods(MethodAction.DISCOVERY_METHOD_UNDISCOVER, discoverableMethods).onDone(new PromiseCallback() {
                            @Override
                            public void onTrigger(Object done) {
                                Logger.log("[Discovery] discover stop done");
                                promise.resolve(done);
                            }
                        }).onFail(new PromiseCallback() {
                            @Override
                            public void onTrigger(Object err) {
                                Logger.log("[Discovery] discover stop failed");
                                promise.reject(err);
                            }
                        });
                    }
                } catch (JSONException ex) {
                    Logger.log("[Discovery] Exception (discover on stop notify): " + ex.getClass().getSimpleName());
                }
            }
        });

        return promise;
    }

    public Promise getServiceManifest() {
        Promise promise = new Promise();
        Logger.log("[Discovery] getServiceManifest");
        final ConcurrentHashMap<String, Service> servicesListMap = ServiceManager.getServiceMap();
        String ipAddress = this.getWifiDirectIpAddress();
        JSONObject connectionInfo;
        // if WiFi Direct not have ipAddress for some reason, take ip address from WiFi
        if(ipAddress.equals("")) {
            WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int local_ip = wifiInfo.getIpAddress();
            ipAddress = Formatter.formatIpAddress(local_ip);
        }

        JSONObject services = new JSONObject();
        JSONObject selectedServiceData = new JSONObject();

        try {
            // If the JSON build throws, selectedServiceData stays partial or empty, but the
            // manifest is still built and resolved.
            connectionInfo = new JSONObject(
                    String.format(
                            "{\"hostname\": \"%1$s\", \"protocol\": \"ws\", \"port\": 9898, \"socketType\": \"native\" }",
                            ipAddress)
            );

            selectedServiceData.put("name", "webSocket");
            selectedServiceData.put("connectionInfo", connectionInfo);
        } catch (JSONException ex) {
            Logger.log("[Discovery] getServiceManifest parsing error" + ex.toString());
        }

        JSONArray connections = new JSONArray();
        connections.put(selectedServiceData);

        // JSONObject.put replaces on duplicate keys, so services that share a name produce a
        // single entry.
        for (Service service : servicesListMap.values()) {
            String serviceName = service.getServiceName();

            try {
                services.put(serviceName, connections);
            } catch (JSONException ex) {
                Logger.log("[Discovery] getServiceManifest parsing error" + ex.toString());
            }
        }

        promise.resolve(services);

        return promise;
    }

    /**
     * Reads preference "supportedDiscoveryMethods" under "services.discovery", expected as
     * {"value": [names]}. Names are matched case-sensitively, and the result holds each known
     * method's isAvailable() object in configuration order. Rejects with null when the
     * configuration service or the stored value is missing. Errors that reach the outer catch are
     * logged and reject with null.
     */
    public Promise getSupportedDiscoveryMethods() {
        final Promise promise = new Promise();
        Logger.log("[Discovery] getSupportedDiscoveryMethods");
        Configuration configurationService = (Configuration)ServiceManager.getService("configuration");

        if (configurationService != null) {
            configurationService.getPreferenceStoreValue("services.discovery", "supportedDiscoveryMethods").onDone(new PromiseCallback() {
                @Override
                public void onTrigger(Object data) {

                    JSONObject response = new JSONObject();
                    try {
                        if (data != null) {
                            JSONObject supportedMethodsKey = (JSONObject)data;
                            JSONArray supportedMethods = supportedMethodsKey.getJSONArray("value");

                            JSONArray supportedDiscoveryMethods = new JSONArray();
                            // The output keeps configuration order. A configured name that no
                            // method registered is skipped without a log, while an isAvailable()
                            // that throws is logged and skipped.
                            for (int i = 0; i < supportedMethods.length(); i ++) {
                                String methodName = supportedMethods.getString(i);

                                try {
                                    if (mDiscoveryMethodsMap.containsKey(methodName)) {
                                        supportedDiscoveryMethods.put(mDiscoveryMethodsMap.get(methodName).isAvailable());
                                    }
                                } catch (Exception ex) {
                                    Logger.log("[Discovery] Exception (setting discovery method " + methodName + "): " + ex.getClass().getSimpleName());
                                }
                            }

                            try {
                                response.put("supportedDiscoveryMethods", supportedDiscoveryMethods);
                                promise.resolve(response);
                            } catch (JSONException ex) {
                                Logger.log("[Discovery] Exception: " + ex.getClass().getSimpleName());
                            }
                        } else {
                            Logger.log("[Discovery] No configuration available");
                            promise.reject(null);
                        }

                        Logger.log("[Discovery] Supported discovery methods: " + response.toString());
                    } catch (Exception ex) {
                        Logger.log("[PackageManager] Exception (internalServiceInitialize): " + ex.getClass().getSimpleName());
                        promise.reject(null);
                    }
                }
            });
        } else {
            Logger.log("[Discovery] Configuration service unavailable");
            promise.reject(null);
        }

        return promise;
    }

    /**
     * Resolves true right away, even when some methods failed to load, because
     * initializeDiscoveryMethods catches and logs each failure.
     */
    @Override
    public Promise internalServiceInitialize() {
        Logger.log("[Discovery] Initializing discovery methods");
        this.initializeDiscoveryMethods();

        Boolean allResolvedSuccessfully = true;

        return Promise.resolveImmediate(allResolvedSuccessfully);
    }

    /**
     * Stores the details under serviceName in every registered method, replacing any earlier entry
     * for that name. It then calls refreshDiscovery only on methods whose getDiscoveryStatus
     * reports "discoverable" as true.
     */
    public void registerAdditionalServiceInfo(String serviceName, JSONArray serviceDetails) {
        Logger.log("[Discovery] Registering additional service information for service: " + serviceName);
        for (final DiscoveryMethod dm : mDiscoveryMethodsMap.values()) {
            try {
                dm.mAdditionalServiceInformation.put(serviceName, serviceDetails);
                dm.getDiscoveryStatus().onDone(new PromiseCallback() {
                    @Override
                    public void onTrigger(Object s) {
                        JSONObject status = (JSONObject)s;

                        try {
                            if (status.getBoolean("discoverable")) {
                                dm.refreshDiscovery();
                            }
                        } catch (JSONException ex) {
                            // a status without a discoverable flag is ignored
                        }
                    }
                });
            } catch (Exception ex) {
                Logger.log("[Discovery] Exception (registerAdditionalServiceInfo): " + ex.getClass().getSimpleName());
            }
        }
    }

    /**
     * A null name, a null instance or a name already present is ignored, so a repeat registration
     * cannot replace the first instance.
     */
    @Override
    public void registerDiscoveryMethod(String methodName, DiscoveryMethod instance) {
        if (methodName != null && instance != null && ! mDiscoveryMethodsMap.containsKey(methodName)) {
            mDiscoveryMethodsMap.put(methodName, instance);
        }
    }

    /**
     * Works like discover, with SET_DISCOVERABLE and SET_UNDISCOVERABLE in place of DISCOVER and
     * UNDISCOVER. Events are wrapped as {"name":"initiated","data":...}, and a failure from any
     * method rejects the returned promise.
     */
    public Promise setDiscoverable(final JSONArray discoverableMethods) {
        final Promise promise = new Promise();

        Logger.log("[Discovery] setDiscoverable");
        operateDiscoveryMethods(MethodAction.DISCOVERY_METHOD_SET_DISCOVERABLE, discoverableMethods).onEvent(new PromiseCallback() {
            @Override
            public void onTrigger(Object initiated) {
                Logger.log("[Discovery] setDiscoverable event: " + initiated.toString());
                try {
                    JSONObject initiatedEvent = new JSONObject();
                    initiatedEvent.put("name", "initiated");
                    initiatedEvent.put("data", initiated);
                    promise.event(initiatedEvent);
                } catch (Exception ex) {
                    Logger.log("[Discovery] Exception: " + ex.getClass().getSimpleName());
                }
            }
        }).onFail(new PromiseCallback() {
            @Override
            public void onTrigger(Object j) {
                Logger.log("[Discovery] setDiscoverable failed");
                promise.reject(j);
            }
        });

        // A "stop" notification runs SET_UNDISCOVERABLE over the same array and settles this
        // promise with that result. Notifications with other names are ignored.
        promise.onNotify(new PromiseCallback() {
            @Override
            public void onTrigger(Object notification) {
                JSONObject notificationObj = (JSONObject)notification;
                try {
                    if (notificationObj.getString("name").equals("stop")) {
                        Logger.log("[Discovery] setDiscoverable stop notification arrived");
                        operateDiscoveryMethods(MethodAction.DISCOVERY_METHOD_SET_UNDISCOVERABLE, discoverableMethods).onDone(new PromiseCallback() {
                            @Override
                            public void onTrigger(Object done) {
                                Logger.log("[Discovery] setDiscoverable stop done");
                                promise.resolve(done);
                            }
                        }).onFail(new PromiseCallback() {
                            @Override
                            public void onTrigger(Object err) {
                                Logger.log("[Discovery] setDiscoverable stop failed");
                                promise.reject(err);
                            }
                        });
                    }
                } catch (JSONException ex) {
                    Logger.log("[Discovery] Exception (setDiscoverable on stop notify): " + ex.getClass().getSimpleName());
                }
            }
        });

        return promise;
    }

    /**
     * For each exposed method, the name array and the type array list its Java parameters in the
     * same order. For example, discover is registered as ("discoveryMethods","filter") with types
     * (JSONArray, JSONArray), matching discover(JSONArray, JSONArray).
     */
    @Override
    public void setServiceMethodsMap() {
        mServiceMethodsMap.put(IPC.protocol.request.SET_DISCOVERABLE,
                "setDiscoverable");
        mServiceMethodsMap.put(IPC.protocol.request.GET_SUPPORTED_DISCOVERY_METHODS,
                "getSupportedDiscoveryMethods");
        mServiceMethodsMap.put(IPC.protocol.request.DISCOVER,
                "discover");
        mServiceMethodsMap.put(IPC.protocol.request.GET_SERVICE_MANIFEST,
                "getServiceManifest");

        mNativeMethodParamNames.put("setDiscoverable", new String[]{"discoveryMethods"});
        mNativeMethodParamNames.put("getSupportedDiscoveryMethods", new String[]{});
        mNativeMethodParamNames.put("discover", new String[]{"discoveryMethods",
                "filter"});
        mNativeMethodParamNames.put("getServiceManifest", new String[]{});

        mNativeMethodParamTypes.put("setDiscoverable", new Class[]{JSONArray.class});
        mNativeMethodParamTypes.put("getSupportedDiscoveryMethods", new Class[]{});
        mNativeMethodParamTypes.put("discover", new Class[]{JSONArray.class, JSONArray.class});
        mNativeMethodParamTypes.put("getServiceManifest", new Class[]{});
    }

    @Override
    public void setServiceName() {
        mServiceName = "discovery";
    }

    /**
     * Removes the entry from each method's extra information but calls no refreshDiscovery. Unlike
     * registration, this change is not pushed to methods that are currently discoverable.
     */
    public void unregisterAdditionalServiceInfo(String serviceName) {
        Logger.log("[Discovery] Unregistering additional service information for service: " + serviceName);
        for (DiscoveryMethod dm : mDiscoveryMethodsMap.values()) {
            try {
                dm.mAdditionalServiceInformation.remove(serviceName);
            } catch (Exception ex) {
                Logger.log("[Discovery] Exception (registerAdditionalServiceInfo): " + ex.getClass().getSimpleName());
            }
        }
    }
}
