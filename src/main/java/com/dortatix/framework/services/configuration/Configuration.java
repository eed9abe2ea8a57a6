/*
 * Keeps named key/value stores as JSON files in the app's configuration folder and syncs
 * configuration from a web service. The IPC map set up in setServiceMethodsMap routes get, set,
 * sync and whole-store requests to the matching methods here. During startup, a monitor listener
 * resolves two gate promises once the Host and Auth services report STARTED, and the service URL
 * is read from the services_configuration store. A sync waits for both gates, then gets an auth
 * token and device identifiers. It posts the domains and their locally stored checksums to the
 * service URL with /v2/sync/ appended, downloads the zip at the returned link, unpacks it into the
 * configuration folder and deletes the zip. internalServiceInitialize must run before sync,
 * because it registers the listener that opens the gates and loads the URL the request uses.
 */
package com.dortatix.framework.services.configuration;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.internals.ServiceResponse;
import com.dortatix.framework.kernel.ServiceManager;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.auth.Auth;
import com.dortatix.framework.services.device.Types;
import com.dortatix.framework.services.device.helpers.utils.FileUtils;
import com.dortatix.framework.services.device.helpers.utils.HttpUtils;
import com.dortatix.framework.services.host.Host;
import com.dortatix.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under the service name configuration. Preference reads and writes run synchronously
 * on the caller's thread, and their promises are already settled when returned. Sync work runs on
 * threads that these methods start themselves.
 */
public class Configuration extends Service {
    /**
     * Base address for the sync request, loaded from the serviceURL key of the
     * services_configuration store. It keeps its initial null until that read succeeds.
     */
    private String mConfigurationServiceURL;

    /**
     * Names the store file services_configuration.json, which holds the serviceURL and
     * intervalTime keys read at initialization.
     */
    private final String CONFIGURATION_SERVICE_STORE_NAME = "services_configuration";
    private final String CONFIGURATION_FILE_PREF_INTERVAL_KEY = "intervalTime";
    /**
     * Passed as the timeout argument to getDownloadLink for the sync POST.
     */
    private final int mDefaultHttpConnectionTimeout = 10000;

    /**
     * Gate resolved when the Host service reports STARTED. sync waits on it together with
     * syncInitialization2 through Promise.all.
     */
    private Promise syncInitialization = new Promise();
    /**
     * Gate resolved when the Auth service reports STARTED, the second condition sync waits for.
     */
    private Promise syncInitialization2 = new Promise();

    /**
     * Defaults to 3600 and is replaced only when the store holds an intervalTime value.
     */
    private long mTimerInterval = 3600L;

    @Override
    public void setServiceMethodsMap(){
        // Each IPC request id maps to a method name. The parameter names and Class arrays
        // registered below under the same name must match that method's parameter order and types,
        // or the call cannot be matched.
        mServiceMethodsMap.put(IPC.protocol.request.GET_VALUE, "getPreferenceStoreValue");
        mServiceMethodsMap.put(IPC.protocol.request.SET_VALUE, "setPreferenceStoreValue");
        mServiceMethodsMap.put(IPC.protocol.request.SYNC, "sync");
        mServiceMethodsMap.put(IPC.protocol.request.GET_STORE, "getPreferenceStoreIPC");
        mNativeMethodParamNames.put("getPreferenceStoreValue", new String[]{"configurationStoreName", "configurationStoreKey"});
        mNativeMethodParamNames.put("setPreferenceStoreValue", new String[]{"configurationStoreName", "configurationStoreKey", "configurationStoreValue", "updateWebService"});
        // Only the three-argument sync overload is registered, so an IPC sync call must supply a
        // domains array plus identifier and version objects. The single-domain overload is not in
        // this map.
        mNativeMethodParamNames.put("sync", new String[]{"domains", "identifiers", "domainsVersions"});
        mNativeMethodParamNames.put("getPreferenceStoreIPC", new String[]{"configurationStoreName"});
        mNativeMethodParamTypes.put("getPreferenceStoreValue", new Class[]{String.class, String.class});
        // boolean.class is the primitive type, matching the boolean updateWebService parameter of
        // setPreferenceStoreValue.
        mNativeMethodParamTypes.put("setPreferenceStoreValue", new Class[]{String.class, String.class, Object.class, boolean.class});
        mNativeMethodParamTypes.put("sync", new Class[]{JSONArray.class, JSONObject.class, JSONObject.class});
        mNativeMethodParamTypes.put("getPreferenceStoreIPC", new Class[]{String.class});
    }

    @Override
    public void setServiceName() {
        mServiceName = "configuration";
    }

    @Override
    public Promise internalServiceInitialize(){
        // The folder is created first, so that later store writes and zip downloads into
        // configuration have a place to land.
        createConfigDirectory();
        final Configuration configService = this;
        // The listener gets a JSONObject whose name field is initial, carrying all statuses, or
        // change, naming one service. Either kind may open one or both gates.
        ServiceManager.getInstance().monitor().onEvent(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object o) {
                /*
                   Checking both onInitial and onChange events.
                   We update synch object only if this event indicate that we can send queued requests
                   1. Host and Auth services  must be STARTED
                */
                boolean sync = false;
                boolean sync2 = false;
                JSONObject status = new JSONObject();
                // A payload that is not a JSONObject leaves status empty. optString then returns
                // an empty name, neither branch matches, and no gate is resolved.
                try {
                    status = (JSONObject) o;
                } catch (Exception e) {}
                // ensure Host and Auth services are injected
                String name = status.optString("name");
                if ("initial".equals(name)) {
                    // An initial event can set both flags at once, when Host and Auth were already
                    // STARTED before this listener was registered.
                    Object servicesStatus = status.opt("status");
                    if(servicesStatus == null) {
                        return;
                    }
                    // The status map is keyed by capitalized service names, Host and Auth, unlike
                    // the lowercase names passed to ServiceManager.getService in sync.
                    HashMap<String, ServiceManager.ServiceStatus> statuses = (HashMap<String, ServiceManager.ServiceStatus>) servicesStatus;
                    if(statuses == null) {
                        return;
                    }

                    ServiceManager.ServiceStatus hostStatus = statuses.get("Host");
                    sync = ((hostStatus != null) && (hostStatus == ServiceManager.ServiceStatus.STARTED));
                    ServiceManager.ServiceStatus authStatus = statuses.get("Auth");
                    sync2 = ((authStatus != null) && (authStatus ==  ServiceManager.ServiceStatus.STARTED));
                }
                // a Host or Auth service changed its status
                else if ("change".equals(name)) {
                    String service = status.optString("service");
                    // A change event reports a single service, so events for any service other
                    // than Host or Auth are ignored.
                    if(!"Host".equals(service) && !"Auth".equals(service)) {
                        return;
                    }

                    Object changedToStatus = status.opt("changedTo");
                    if(changedToStatus == null) {
                        return;
                    }
                    // A change event can open at most one gate, the one for the service that moved
                    // to STARTED. Changes to any other status leave both flags false.
                    if((ServiceManager.ServiceStatus) changedToStatus == ServiceManager.ServiceStatus.STARTED) {
                        sync = "Host".equals(service) ? true : sync;
                        sync2 = "Auth".equals(service) ? true : sync2;
                    }
                }

                // resolve promise
                if(sync) {
                    // Resolving a gate lets any sync call already waiting in Promise.all go ahead
                    // once the other gate is also open.
                    configService.syncInitialization.resolve(null);
                }
                if(sync2) {
                    configService.syncInitialization2.resolve(null);
                }
            }
        });

        // get service host url
        getPreferenceStoreStringValue(CONFIGURATION_SERVICE_STORE_NAME, "serviceURL").onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object value) {
                try {
                    // When the key is missing, the string getter returns a generalError response
                    // with an empty value. A failed cast or parse is swallowed here and leaves the
                    // field as it was.
                    mConfigurationServiceURL = (String) ServiceResponse.FromJson((JSONObject) value).getResponseValue();
                } catch (Exception e) {}
            }
        });

        // get interval time (if exist)
        try {
            // On a missing or non-int key, the int getter builds a failure response holding -1,
            // which the callback below treats as no stored value.
            getPreferenceStoreIntValue(CONFIGURATION_SERVICE_STORE_NAME, CONFIGURATION_FILE_PREF_INTERVAL_KEY).onDone(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object value) {
                    long interval = -1;
                    try {
                        // The value is cast to int and widened to long. A stored intervalTime of
                        // 7200 replaces 3600, while -1 or a failed cast keeps the default.
                        interval = (int) ServiceResponse.FromJson((JSONObject) value).getResponseValue();
                    } catch (Exception e) {}

                    // keep the default interval unless a stored one exists
                    if (interval != -1)
                    {
                        mTimerInterval = interval;
                    }
                }
            });
        } catch (Exception e) {
            // nothing to do - initial failed
        }

        // Initialization always reports success, whether or not the URL and interval were found.
        return Promise.resolveImmediate(true);
    }

    /**
     * Returns the whole store under the key store. org.json removes a key that is put with a null
     * value, so a missing or unreadable store resolves to an empty object.
     */
    public Promise getPreferenceStoreIPC(String preferenceStoreName) {
        Promise promise = new Promise();
        JSONObject prefStore = new JSONObject();

        try {
            prefStore.put("store", getPreferenceStore(preferenceStoreName));
        } catch (JSONException e) {
            // something went terribly wrong here
        }

        return promise.resolve(prefStore);
    }

    /**
     * Wraps the raw stored value as {"value": ...}. A missing store or key resolves the promise
     * with null rather than rejecting it.
     */
    public Promise getPreferenceStoreValue(String preferenceStoreName, String key){
        Promise promise = new Promise();
        JSONObject value = null;
        JSONObject prefStore = getPreferenceStore(preferenceStoreName);

        if (prefStore != null) {
            try {
                value = new JSONObject().put("value", prefStore.get(key));
            } catch (JSONException exception) {
                value = null;
            }
        }

        promise.resolve(value);
        return promise;
    }

    /**
     * The typed getters share one pattern: a success response with the stored value, or a
     * generalError response with a type default. The defaults are an empty string here, -1 for
     * ints and false for booleans.
     */
    public Promise getPreferenceStoreStringValue(String preferenceStoreName, String key){
        Promise promise = new Promise();
        ServiceResponse defaultServiceResponse = new ServiceResponse();
        JSONObject prefStore = getPreferenceStore(preferenceStoreName);

        if (prefStore != null) {
            try {
                String storeValue = prefStore.getString(key);
                return promise.resolve(defaultServiceResponse.generateResponse(storeValue, Types.ErrorCode.success.ordinal()));
            } catch (JSONException exception) {}
        }

        return promise.resolve(defaultServiceResponse.generateResponse("", Types.ErrorCode.generalError.ordinal()));
    }

    /**
     * The -1 default in the failure response is the sentinel that internalServiceInitialize checks
     * before replacing the timer interval.
     */
    public Promise getPreferenceStoreIntValue(String preferenceStoreName, String key){
        Promise promise = new Promise();
        ServiceResponse defaultServiceResponse = new ServiceResponse();
        JSONObject prefStore = getPreferenceStore(preferenceStoreName);

        if (prefStore != null) {
            try {
                int storeValue = prefStore.getInt(key);
                return promise.resolve(defaultServiceResponse.generateResponse(storeValue, Types.ErrorCode.success.ordinal()));
            } catch (JSONException exception) {}
        }

        return promise.resolve(defaultServiceResponse.generateResponse(-1, Types.ErrorCode.generalError.ordinal()));
    }

    /**
     * A missing store, missing key or non-boolean value gives false with generalError, so callers
     * must check the code to tell a stored false from a missing one.
     */
    public Promise getPreferenceStoreBoolValue(String preferenceStoreName, String key){
        Promise promise = new Promise();
        ServiceResponse defaultServiceResponse = new ServiceResponse();
        JSONObject prefStore = getPreferenceStore(preferenceStoreName);

        if (prefStore != null) {
            try {
                boolean storeValue = prefStore.getBoolean(key);
                return promise.resolve(defaultServiceResponse.generateResponse(storeValue, Types.ErrorCode.success.ordinal()));
            } catch (JSONException exception) {}
        }

        return promise.resolve(defaultServiceResponse.generateResponse(false, Types.ErrorCode.generalError.ordinal()));
    }

    /**
     * Read-modify-write of a whole store. It loads the current JSON, sets one key and rewrites the
     * entire file. A missing or unreadable store starts from an empty object, so the file is
     * rewritten with only the new key.
     */
    private Promise addPreferenceStoreValue(String preferenceStoreName, String key, Object value, boolean updateWebService) {
        Promise promise = new Promise();
        ServiceResponse defaultServiceResponse = new ServiceResponse();
        JSONObject config = getPreferenceStore(preferenceStoreName);

        if (config == null) {
            config = new JSONObject();
        }

        FileOutputStream fileOutputStream = null;
        Promise output = null;
        try {
            // The put sits inside the try, so a value org.json refuses, such as a non-finite
            // number, ends in the generalError response instead of a write.
            config.put(key, value);
            String configDir = mContext.getFilesDir() + "/configuration";
            // An IOException from FileUtils.validateFilenameInDir, which getPreferenceStore logs
            // as file not in dir, is caught below and gives a false, generalError response.
            File file = new File(FileUtils.validateFilenameInDir(configDir + "/" + preferenceStoreName + ".json", configDir));
            fileOutputStream = new FileOutputStream(file);
            // FileOutputStream truncates the existing file, and getBytes uses the platform default
            // charset for the JSON text.
            fileOutputStream.write(config.toString().getBytes());
            output = promise.resolve(defaultServiceResponse.generateResponse(true, Types.ErrorCode.success.ordinal()));
        } catch (Exception exception) {
            output = promise.resolve(defaultServiceResponse.generateResponse(false, Types.ErrorCode.generalError.ordinal()));
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {}
            }
        }

        return output;
    }

    /**
     * Public IPC entry point that passes every argument straight to addPreferenceStoreValue.
     */
    public Promise setPreferenceStoreValue(String preferenceStoreName, String key, Object value, boolean updateWebService){
        return addPreferenceStoreValue(preferenceStoreName, key, value, updateWebService);
    }

    /**
     * Creates an empty store file. createNewFile gives false when the file already exists, and
     * that false is still sent with the success code. Only an IOException yields generalError.
     */
    private Promise createNewPreferenceStore(String preferenceStoreName){
        Promise promise = new Promise();
        ServiceResponse defaultServiceResponse = new ServiceResponse();
        String configDir = mContext.getFilesDir() + "/config";
        Promise output = null;
        try {
            File file = new File(FileUtils.validateFilenameInDir(configDir + "/" + preferenceStoreName + ".json", configDir));
            boolean createFile = file.createNewFile();
            output = promise.resolve(defaultServiceResponse.generateResponse(createFile, Types.ErrorCode.success.ordinal()));
        } catch (IOException exception) {
            output = promise.resolve(defaultServiceResponse.generateResponse(false, Types.ErrorCode.generalError.ordinal()));
        }

        return output;
    }

    /**
     * Returns null when the path is refused, the file does not exist, or reading or parsing fails.
     * A zero-length file gives an empty JSONObject. A file holding only a newline becomes "\n",
     * fails to parse and gives null.
     */
    private JSONObject getPreferenceStore(final String preferenceStoreName) {
        String configDir = mContext.getFilesDir() + "/configuration";
        File file;
        try {
            file = new File(FileUtils.validateFilenameInDir(configDir + "/" + preferenceStoreName + ".json", configDir));
        } catch (IOException e) {
            Logger.log("[Configuration] (getPreferenceStore) Exception, file not in dir: " + e);
            return null;
        }
        if (file.exists()) {
            BufferedReader bufferedReader = null;
            FileReader fileReader = null;
            try {
                StringBuilder responseStrBuilder = new StringBuilder();
                fileReader = new FileReader(file);
                bufferedReader = new BufferedReader(fileReader);
                String inputStr;
                // readLine drops line terminators, so a newline is appended after each line to
                // keep the text intact for the JSON parser.
                while ((inputStr = bufferedReader.readLine()) != null)
                    responseStrBuilder.append(inputStr).append('\n');

                if(responseStrBuilder.toString().equals("")){
                    return new JSONObject();
                }

                return new JSONObject(responseStrBuilder.toString());
            } catch (Exception e) {return null;}
            finally {
                try {
                    if(bufferedReader != null)
                        bufferedReader.close();
                    if(fileReader != null)
                        fileReader.close();
                } catch (IOException e) {
                    Logger.log("[Configuration] failed to close readers " + e);
                }
            }
        } else{
            return null;
        }
    }

    /**
     * Chunk size for copying the HTTP download stream into the file in downloadFile.
     */
    private final int BUFFER_SIZE = 4096;

    /**
     * Convenience form for one domain. It passes empty identifier and version objects, and because
     * the versions object has length 0, checkAvailableUpdates leaves domainsVersions out of the
     * request body.
     */
    public Promise sync(String domain) {
        JSONArray domainsArr = new JSONArray();
        domainsArr.put(domain);

        // return sync
        return sync(domainsArr, new JSONObject(), new JSONObject());
    }

    /**
     * The returned promise gets notify when a download link is found, resolve after extraction or
     * when no update exists, and reject with null on any failure along the chain. It never settles
     * if the Host or Auth gate stays closed.
     */
    public Promise sync(final JSONArray domains, final JSONObject identifiers, final JSONObject domainsVersions) {
        // create promise for this method
        final Promise promise = new Promise();

        Promise.all(syncInitialization, syncInitialization2).onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object ignore) {
                // Each dependency is looked up at call time, so a missing Auth or Host service
                // rejects this sync instead of failing at initialization.
                final Auth authService = (Auth) ServiceManager.getService("auth");
                if (authService != null) {
                    authService.getAuthToken().onDone(new Promise.PromiseCallback() {
                        @Override
                        public void onTrigger(Object authToken) {
                            final Host hostService = (Host) ServiceManager.getService("host");
                            // The token result is taken as a JSONObject whose token field
                            // getDownloadLink puts into the Authorization header.
                            final JSONObject authResults = (JSONObject) authToken;
                            if (hostService != null) {
                                hostService.getIdentifiers().onDone(new Promise.PromiseCallback() {
                                    @Override
                                    public void onTrigger(Object getIdentifiersResults) {
                                        JSONObject identifiersObject = null;
                                        // The Host result may wrap the identifiers in a value
                                        // field, which is unwrapped here. If that field is not an
                                        // object, the outer object is used as it is.
                                        if((getIdentifiersResults != null) && (getIdentifiersResults instanceof JSONObject)) {
                                            identifiersObject = (JSONObject) getIdentifiersResults;
                                            if(identifiersObject.has("value") == true) {
                                                try {
                                                    identifiersObject = identifiersObject.getJSONObject("value");
                                                } catch (JSONException e) {
                                                    Logger.error("Configuration service: sync: getIdentifiers.onDone: value field in identifiers does not exist: ", e);
                                                }
                                            }
                                        }

                                        // identifiers might be null
                                        identifiersObject = identifiersObject == null ? new JSONObject() : identifiersObject;
                                        // Device identifiers are copied first and the caller's
                                        // second, so on a duplicate key the caller wins. For
                                        // example, device {"a":1} and input {"a":2,"b":3} give
                                        // {"a":2,"b":3}.
                                        JSONObject mergedIds = new JSONObject();

                                        // merge the input identifiers (if exist) with the identifiers taken from device
                                        JSONObject[] tempIds = {identifiersObject, identifiers};
                                        for (int i = 0; i < tempIds.length; i++) {
                                            JSONObject currentObj = tempIds[i];
                                            Iterator it = currentObj.keys();
                                            while (it.hasNext()) {
                                                String currentKey = (String) it.next();
                                                try {
                                                    Object obj = currentObj.get(currentKey);
                                                    mergedIds.put(currentKey, obj);
                                                } catch (JSONException e) {
                                                    Logger.error("Configuration service: sync: error merging identifiers");
                                                    // fail the operation without reporting a specific error
                                                    promise.reject(null);
                                                    return;
                                                }
                                            }
                                        }

                                        // checkAvailableUpdates runs the request on its own thread
                                        // and resolves with the link string, or null when the
                                        // service returned none.
                                        checkAvailableUpdates(
                                            domains,
                                            mergedIds,
                                            domainsVersions,
                                            authResults
                                        ).onDone(new Promise.PromiseCallback() {
                                            @Override
                                            public void onTrigger(final Object data) {
                                                // Start download if update is available
                                                (new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // A new thread is used because downloadFile and
                                                        // extractFolder block on Future.get until their work
                                                        // is done.
                                                        String link = null;
                                                        try {
                                                            link = (data != null) ? (String) data : null;
                                                        } catch (Exception e) {}

                                                        // if there is a link the operation is incomplete until its content is handled
                                                        // otherwise the operation is considerd done
                                                        if (link != null) {
                                                            // notify marks the sync as in progress before the
                                                            // blocking download and extraction begin.
                                                            promise.notify(null);

                                                            downloadConfigurations(link).onDone(new Promise.PromiseCallback() {
                                                                @Override
                                                                public void onTrigger(Object data) {
                                                                    // Extraction runs only after the download resolved.
                                                                    // downloadConfigurations rejects when downloadFile
                                                                    // reports false, which skips this step.
                                                                    applyConfigurations().onDone(new Promise.PromiseCallback() {
                                                                        @Override
                                                                        public void onTrigger(Object data) {
                                                                            promise.resolve(null);
                                                                        }
                                                                    }).onFail(new Promise.PromiseCallback() {
                                                                        @Override
                                                                        public void onTrigger(Object data) {
                                                                            promise.reject(null);
                                                                        }
                                                                    });
                                                                }
                                                            }).onFail(new Promise.PromiseCallback() {
                                                                @Override
                                                                public void onTrigger(Object data) {
                                                                    promise.reject(null);
                                                                }
                                                            });
                                                        } else {
                                                            // With no link, the service reported nothing to
                                                            // fetch and the sync completes without touching any
                                                            // files.
                                                            promise.resolve(null);
                                                        }
                                                    }
                                                })).start();
                                            }
                                        });
                                    }
                                }).onFail(new Promise.PromiseCallback() {
                                    @Override
                                    public void onTrigger(Object data) {
                                        Logger.error("Configuration service: sync: getIdentifiers promise called onFail");
                                        promise.reject(null);
                                    }
                                });
                            } else {
                                Logger.error("Configuration service: sync: Host service is NULL");
                                promise.reject(null);
                            }
                        }
                    }).onFail(new Promise.PromiseCallback() {
                        @Override
                        public void onTrigger(Object data) {
                            Logger.error("Configuration service: sync: getAuthToken promise called onFail");
                            promise.reject(null);
                        }
                    });
                } else {
                    Logger.error("Configuration service: sync: Auth service is NULL");
                    promise.reject(null);
                }
            }
        });
        return promise;
    }

    /**
     * Scans the configuration folder and extracts every .zip file into that same folder. Every
     * extraction callback settles the single shared promise, and each zip is deleted after it is
     * unpacked.
     */
    final Promise applyConfigurations(){
        final Promise pr = new Promise();
        File configDir = new File(mContext.getFilesDir() + "/configuration");
        File[] files = configDir.listFiles();
        boolean foundZip = false;

        // foreach zip apply internal changes
        for (int i = 0; i < files.length; i++) {
            File zipFile = files[i];
            String fileName = zipFile.getName();
            if (fileName.endsWith(".zip")) {
                foundZip = true;
                extractFolder(zipFile.getPath(), mContext.getFilesDir() + "/configuration").onDone(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object data) {
                        if (data == null) {
                            pr.reject(null);
                        }
                        // data is the zip path that extractFolder's task returns, so this removes
                        // the downloaded archive and leaves the extracted files in place.
                        File file = new File((String) data);
                        if(file.exists()) {
                            file.delete();
                        }

                        pr.resolve(null);
                    }
                }).onFail(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object data) {
                        pr.reject(null);
                    }
                });
            }
        }

        // When no zip is present there is nothing to apply, so the promise resolves at once and
        // the sync can finish.
        if (!foundZip) {
            pr.resolve(null);
        }

        return pr;
    }

    /**
     * Check if updates are available in webserver
     */
    final Promise checkAvailableUpdates(final JSONArray domains, final JSONObject identifiers, final JSONObject domainsVersions, final JSONObject authResults) {
        // The request runs on a new thread because getDownloadLink performs a blocking HTTP POST.
        final Promise checkAvailableUpdates = new Promise();
        (new Thread(new Runnable() {
            @Override
            public void run() {
                // One lookup per domain reads the __checksum key from the store file named after
                // that domain, so each domain's last applied checksum goes into the request.
                Promise[] prs = new Promise[domains.length()];
                for (int i = 0; i < domains.length(); i++) {
                    try {
                        prs[i] = getPreferenceStoreStringValue(domains.getString(i), "__checksum");
                    } catch (JSONException e) {
                        Logger.error("Configuration service: checkAvailableUpdate: ", e);
                    }
                }

                Promise.all(prs).onDone(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object results) {
                        JSONObject checksums = new JSONObject();
                        JSONObject body = new JSONObject();
                        for (int i = 0; i < ((Object[]) results).length; i++) {
                            try {
                                // The checksum is read from the first element of the response's
                                // values array, under value. Any other shape leaves checksum null.
                                JSONObject checksumResponse = (JSONObject) ((Object[]) results)[i];
                                String checksum = null;

                                // check for values inside the JSONObject
                                if(checksumResponse.has("values"))
                                {
                                    JSONArray values = checksumResponse.getJSONArray("values");
                                    if(values.length() > 0) {
                                        JSONObject valueJSON = values.getJSONObject(0);
                                        if(valueJSON.has("value")) {
                                            checksum = valueJSON.getString("value");
                                        }
                                    }
                                }

                                // Domains without a readable checksum are left out. With domains
                                // ["a","b"] and only a holding __checksum x1, checksums becomes
                                // {"a":"x1"}.
                                if (checksum != null) {
                                    checksums.put(domains.getString(i), checksum);
                                }
                            } catch (JSONException e) {
                                Logger.error("Configuration: checkAvailableUpdates: ", e);
                            }
                        }

                        try {
                            // The body always carries domains. identifiers is added when not null,
                            // domainsVersions only when non-empty, and checksums only when at
                            // least one was found, for example
                            // {"domains":["a","b"],"checksums":{"a":"x1"}}.
                            body.put("domains", domains);
                            if(identifiers != null) body.put("identifiers", identifiers);
                            if(domainsVersions != null && domainsVersions.length() > 0) body.put("domainsVersions", domainsVersions);
                            if(checksums.length() > 0) body.put("checksums", checksums);
                        } catch (JSONException e) {
                            Logger.error("Configuration: checkAvailableUpdates: ", e);
                        }

                        // get download link for configurations
                        String link = getDownloadLink(mConfigurationServiceURL + "/v2/sync/", body.toString(), authResults, mDefaultHttpConnectionTimeout);
                        // getDownloadLink returns an empty string on any failure or missing link,
                        // and that is passed on as null, which sync treats as no update.
                        if (link.isEmpty()) {
                            checkAvailableUpdates.resolve(null);
                        } else {
                            checkAvailableUpdates.resolve(link);
                        }
                    }
                });
            }
        })).start();

        return checkAvailableUpdates;
    }

    /**
     * Downloads the zip at link into the configuration folder. The path gathered in
     * zipFileLocation is not read here, because applyConfigurations later finds the zip by
     * scanning the folder.
     */
    final Promise downloadConfigurations(String link) {
        final Promise pr = new Promise();
        if (link != null) {
            StringBuilder zipFileLocation = new StringBuilder();

            try {
                downloadFile(link, mContext.getFilesDir() + "/configuration", zipFileLocation).onDone(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object data) {
                        // downloadFile resolves with a Boolean, and false means a non-200 reply or
                        // a caught exception. Only an explicit false rejects, so true or any other
                        // value resolves.
                        if (Boolean.FALSE.equals(data)) {
                            pr.reject(null);
                            return;
                        }
                        pr.resolve(null);
                    }
                }).onFail(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object data) {
                        pr.reject(null);
                        Logger.error("Configuration: downloadConfigurations: onFail called from downloadFile ");
                    }
                });
            } catch (Exception e) {
                Logger.error("Configuration: downloadConfigurations: ", e);
                pr.reject(null);
            }
        } else {
            Logger.error("Configuration: downloadConfigurations: url is NULL");
            pr.reject(null);
        }
        return pr;
    }

    /**
     * mkdir returns false when the folder already exists, and that result is ignored, so calling
     * this on every start is harmless.
     */
    private void createConfigDirectory() {
        File configDir = new File(mContext.getFilesDir() + "/configuration");
        try
        {
            configDir.mkdir();
        }
        catch(Exception exception) {
            // No need to act
        }
    }

    /**
     * Method downloads file from url
     *
     * @param downloadURL The URI
     * @param saveDir     The location to Save the file
     * @param outputFile  Receives the path of the saved file
     */
    public Promise downloadFile(final String downloadURL, final String saveDir, final StringBuilder outputFile)
            throws IOException {
        // The request runs on a single-thread executor, but future.get below waits for it. The
        // caller is therefore blocked, and the returned promise is already settled.
        final Promise pr = new Promise();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<Boolean> future = executor.submit(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                HttpURLConnection httpConn = null;
                InputStream inputStream = null;
                FileOutputStream outputStream = null;

                try {
                    URL url = new URL(downloadURL);
                    httpConn = (HttpURLConnection) url.openConnection();
                    // getResponseCode sends the request, which by default is a GET, and waits for
                    // the status line.
                    int responseCode = httpConn.getResponseCode();

                    // always check HTTP response code first
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        Logger.log("No file to download. Server replied HTTP code: " + responseCode);
                        // Any status other than 200 ends the download with false, so
                        // downloadConfigurations rejects the sync.
                        return false;
                    } else {
                        String fileName = "";

                        String disposition = httpConn.getHeaderField("Content-Disposition");
                        // Any ".." anywhere in the header aborts the download before a name is
                        // derived from it. The exception is caught below, so the returned promise
                        // resolves false.
                        if(disposition != null && disposition.contains("..")) {
                            throw new Exception("Illegal filename");
                        }
                        // contentType and contentLength are read but not used later in this
                        // method.
                        String contentType = httpConn.getContentType();
                        int contentLength = httpConn.getContentLength();

                        if (disposition != null) {
                            // extracts file name from header field
                            int index = disposition.indexOf("filename=");
                            if (index > 0) {
                                // The name is taken after the 9 characters of filename=, with any
                                // quotes removed. For example, attachment; filename="cfg.zip"
                                // gives cfg.zip. A filename= found at index 0 is ignored and the
                                // name stays empty.
                                fileName = disposition.substring(index + 9).replace("\"", "");
                            }
                        } else {
                            // extracts file name from URL
                            fileName = downloadURL.substring(downloadURL.lastIndexOf("/") + 1, downloadURL.length());
                        }

                        // opens input stream from the HTTP connection
                        inputStream = httpConn.getInputStream();
                        // The saved file is saveDir plus the derived name. A header filename of
                        // cfg.zip, or a URL ending in /files/cfg.zip with no header, both give
                        // saveDir/cfg.zip. An empty name yields a path ending in the separator.
                        String saveFilePath = saveDir + File.separator + fileName;
                        // The path is appended before validation, so the caller's builder holds it
                        // even when the download is then refused.
                        outputFile.append(saveFilePath); // provide zip file location

                        File validateSaveFilePath;
                        try {
                            // An IOException from FileUtils.validateFilenameInDir is rethrown, so
                            // the outer catch logs it and returns false without writing anything.
                            validateSaveFilePath = new File(FileUtils.validateFilenameInDir(saveFilePath, saveDir));
                        }
                        catch (IOException e) {
                            Logger.log("[Configuration] Exception (downloadFile): " + e);
                            throw new Exception(e.getMessage());
                        }

                        // opens an output stream to save into file
                        if(!validateSaveFilePath.exists()) {
                            outputStream = new FileOutputStream(saveFilePath);
                        }
                        else {
                            Logger.log("File downloaded");
                            httpConn.disconnect();
                            return true;
                        }

                        int bytesRead = -1;
                        byte[] buffer = new byte[BUFFER_SIZE];
                        // The body is copied in chunks of up to 4096 bytes until read returns -1
                        // at end of stream.
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }

                        Logger.log("File downloaded");
                    }
                    httpConn.disconnect();
                } catch (Exception e) {
                    Logger.error("[Configuration] (downloadFile) Exception: " + e);
                    return false;
                } finally {
                    if (httpConn != null) {
                        httpConn.disconnect();
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            Logger.error("[Configuration] (downloadFile) failed to close inputStream " + e);
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            Logger.error("[Configuration] (downloadFile) failed to close outputStream " + e);
                        }
                    }
                }

                // Reached after a full copy of the response body into the new file.
                return true;
            }
        });

        try {
            // future.get rethrows a task failure or an interruption as an exception, and the catch
            // below turns that into a rejection.
            pr.resolve(future.get());
        } catch (Exception e) {
            pr.reject(null);
        }
        executor.shutdown();
        return pr;
    }

    /**
     * Unpacks zipFile into outputDir and resolves with the zip's own path. An empty path resolves
     * with true without reading anything. The zip path must itself pass validation against
     * outputDir, or the promise is rejected before any work starts.
     */
    public Promise extractFolder(final String zipFile, final String outputDir) {
        Promise pr = new Promise();

        if (zipFile.isEmpty()) {
            pr.resolve(true);
        } else {
            try {
                FileUtils.validateFilenameInDir(zipFile, outputDir);
            } catch (IOException e) {
                Logger.log("[Configuration] Exception (extractFolder): " + e);
                final Promise f = pr;
                f.reject(null);
                return pr;
            }

            ExecutorService executor = Executors.newSingleThreadExecutor();
            // The extraction runs on a single-thread executor, but future.get below blocks until
            // it ends, so the promise is settled on return.
            Future<String> future = executor.submit(new Callable<String>() {
                public String call() throws Exception {
                    int BUFFER = 2048;
                    File file = new File(zipFile);

                    ZipFile zip = new ZipFile(file);
                    String newPath = outputDir;

                    // The output folder is created before any entry is written, and mkdirs does
                    // nothing when it already exists.
                    new File(newPath).mkdirs();
                    Enumeration<? extends ZipEntry> zipFileEntries = zip.entries();

                    // Process each entry
                    while (zipFileEntries.hasMoreElements()) {
                        // grab a zip file entry
                        ZipEntry entry = zipFileEntries.nextElement();
                        String currentEntry = entry.getName();
                        File destFile;

                        // handle case when zip entry tries to override outside of out path
                        try
                        {
                            // Each entry name is validated against outputDir. On failure the zip
                            // is closed and the whole extraction fails, leaving the entries
                            // already written on disk.
                            destFile = new File(FileUtils.validateFilenameInDir(newPath + File.separator + currentEntry, outputDir));
                        }
                        catch (IOException e) {
                            Logger.log("[Configuration] (extractFolder) Exception, file not in dir: " + e);
                            zip.close();
                            throw new Exception(e.getMessage());
                        }

                        // Parent folders are made for nested entries, so a/b/c.json creates
                        // outputDir/a/b before the file is written.
                        destFile.getParentFile().mkdirs();

                        //handle files only
                        if (!entry.isDirectory()) {
                            BufferedInputStream is = null;
                            FileOutputStream fos = null;
                            BufferedOutputStream dest = null;
                            try {
                                is = new BufferedInputStream(zip.getInputStream(entry));

                                int currentByte;
                                // establish buffer for writing file
                                byte data[] = new byte[BUFFER];

                                // write the current file to the destination
                                fos = new FileOutputStream(destFile);
                                dest = new BufferedOutputStream(fos, BUFFER);

                                // read and write until last byte is encountered
                                while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
                                    dest.write(data, 0, currentByte);
                                }
                            } catch (Exception e) {
                                // A write error on one entry is only logged. Extraction continues
                                // with the next entry and still resolves with the zip path.
                                Logger.log("[Configuration] (extractFolder) Exception: " + e);
                            } finally {
                                if (dest != null) {
                                    try {
                                        dest.flush();
                                        dest.close();
                                    } catch (Exception e) {
                                        Logger.log("[Configuration] (extractFolder) failed to close bufferedOutputStream: " + e);
                                    }
                                }

                                if (is != null) {
                                    try {
                                        is.close();
                                    } catch (Exception e) {
                                        Logger.log("[Configuration] (extractFolder) failed to close bufferedInputStream: " + e);
                                    }
                                }

                                if (fos != null) {
                                    try {
                                        fos.close();
                                    } catch (Exception e) {
                                        Logger.log("[Configuration] (extractFolder) failed to close fileOutputStream: " + e);
                                    }
                                }
                            }
                        }
                    }

                    try {
                        zip.close();
                    } catch (Exception e) {
                        Logger.log("[Configuration] (extractFolder) failed to close fileOutputStream: " + e);
                    }

                    // This path becomes the resolved value, and applyConfigurations deletes the
                    // file it names.
                    return zipFile;
                }
            });

            try {
                pr.resolve(future.get());
            } catch (Exception e) {
                pr.reject(null);
            }
            executor.shutdown();
        }
        return pr;
    }

    /**
     * POSTs body as JSON with a bearer token and returns the link field of the response's data
     * object. An empty or null body, a missing token, a failed request or a missing link all give
     * an empty string, because every exception is caught.
     */
    public String getDownloadLink(final String url, final String body, final JSONObject authResults, final int timeout) {
        String output = "";
        if (body != null && !body.isEmpty()) {
            try {
                final Map<String, String> headers = Collections.synchronizedMap(new HashMap<String, String>());
                headers.put("Content-Type", "application/json");
                headers.put("Accept", "application/json");
                // The token comes from the auth result passed in by sync. A null result or a
                // missing token field throws here and ends in the empty-string result.
                headers.put("Authorization", "Bearer " + authResults.getString("token"));

                // The response is taken as a JSONObject whose data object carries the link, which
                // is the only field read from it.
                JSONObject httpResponse = HttpUtils.httpPostAndGetResponse(url, timeout, HttpUtils.HttpRequestMethods.POST, headers, body);
                JSONObject content = httpResponse.getJSONObject("data");

                if (content != null) {
                    output = content.getString("link");
                }
            } catch (final Exception e) {
            }
        }
        return output;
    }
}
