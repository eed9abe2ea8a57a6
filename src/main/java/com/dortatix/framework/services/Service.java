/*
 * Runs a named service whose public methods are called by integer command ids carried in Android
 * Messages, with JSON arguments and Promise results. A subclass sets the name and fills three maps
 * in setServiceName and setServiceMethodsMap. initialize then registers the service, builds a
 * worker pool and, once internalServiceInitialize is done, starts a looper thread whose handler
 * receives requests. call packs a command, a fresh context id and the argument string into a
 * Message, waits until that handler exists and sends it. The handler runs callServiceMethod on the
 * pool, which finds the method by reflection, and sends its events and final result back through
 * the reply Messenger as "event", "done" or "error". Notifications sent with the same context id
 * reach the running method's Promise through mPromiseContextMap.
 */
package com.dortatix.framework.services;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.internals.Utils;
import com.dortatix.framework.kernel.IServiceRegisterHandler;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Subclass contract: every mapped method must be public, return a Promise, and take its parameters
 * in the order listed in both parameter maps.
 */
public abstract class Service {

    /**
     * Must assign mServiceName; initialize calls it first and registers the service under that
     * name right after.
     */
    public abstract void setServiceName();
    /**
     * Must fill the three maps below: each command id maps to a method name, and that name maps to
     * its JSON argument keys and parameter classes, listed in the method's parameter order.
     */
    public abstract void setServiceMethodsMap();

    public String mServiceName;
    /**
     * call() waits on this monitor until the looper thread has created mRequestHandler; that
     * thread calls notifyAll on it.
     */
    private final Object mRequestHandlerWaitLock = new Object();
    /**
     * Assigned only on the looper thread started by initialize; until then every call() blocks.
     */
    public Handler mRequestHandler;
    /**
     * Command id to the name of a public method of the concrete class; the ids come from IPC.
     */
    public final HashMap<Integer, String> mServiceMethodsMap = new HashMap<>();
    /**
     * Method name to the JSON keys read from the request arguments, one per parameter; empty keys
     * are skipped.
     */
    public final HashMap<String, String[]> mNativeMethodParamNames = new HashMap<>();
    /**
     * Method name to parameter classes, used both to look up the method with getMethod and to
     * convert each argument, so its length and order must match the names entry.
     */
    public final HashMap<String, Class[]> mNativeMethodParamTypes = new HashMap<>();
    /**
     * Last context id handed out by call(); each request gets the next value, starting at 1, and
     * notifications reuse it to find their request.
     */
    private int mRequestContext = 0;
    /**
     * Context id to the Promise of a method still running. Pool threads write it and the looper
     * thread reads it, so every access locks the map itself; an entry is removed when its promise
     * is done or fails.
     */
    private final HashMap<Integer, Promise> mPromiseContextMap = new HashMap<>();
    public Context mContext;
    /**
     * Created in initialize; runs service methods off the looper thread so a slow method does not
     * hold up other requests or notifications.
     */
    private ThreadPoolExecutor mCallsExecutor;

    /**
     * Resolves a command id to a method and invokes it on this object. Example: Audio maps
     * GET_DEVICE_VOLUME_BY_LEVEL to getDeviceVolumeByLevel with keys {"audioSource"} and classes
     * {int}, so the value under "audioSource" is converted by Utils.getArgument to int and passed
     * as the only argument.
     */
    private Promise callServiceMethod(Integer serviceCommand, JSONObject serviceArguments) {
        if (isValidCommand(serviceCommand)) {
            try {
                // An unmapped id gives a null name, and the null check below then falls through to
                // the rejection.
                String methodName = mServiceMethodsMap.get(serviceCommand);
                String[] paramNames = mNativeMethodParamNames.get(methodName);
                Class[] paramClasses = mNativeMethodParamTypes.get(methodName);

                if (methodName != null) {
                    // getMethod sees only public methods, including inherited ones, and needs the
                    // exact parameter classes, so int.class and Integer.class are not
                    // interchangeable.
                    Method method = this.getClass().getMethod(methodName, paramClasses);
                    method.setAccessible(true);

                    // Stays null when no keys are mapped; Method.invoke accepts null arguments for
                    // a method with no parameters.
                    Object[] params = null;
                    if (paramNames != null) {
                        params = new Object[paramNames.length];
                        // The index advances only for non-empty keys, so an empty key is skipped,
                        // the following values move one slot left, and slots left over stay null.
                        short i = 0;

                        for (String paramName : paramNames) {
                            if (!paramName.isEmpty()) {
                                params[i] = Utils.getArgument(paramClasses[i], serviceArguments, paramName);
                                ++i;
                            }
                        }
                    }

                    // The cast needs a Promise return; a null return is passed on as null.
                    return (Promise) method.invoke(this, params);
                }
            } catch (Exception e) {
                // Lookup, conversion and invocation errors are printed and end in the rejection
                // below.
                e.printStackTrace();
            }
        }

        // Reached for the id -1, an unmapped id or any exception; the rejection carries null,
        // which the handler sends as an empty "error" result.
        return new Promise().reject(null);
    }

    /**
     * Only -1 is treated as invalid; any other id, mapped or not, passes here and is checked
     * against the map later.
     */
    public static boolean isValidCommand(Integer serviceCommand) {
        return serviceCommand != -1;
    }

    /**
     * Client side of a request: it returns a Promise that later receives events, the result or the
     * error. serviceArguments must be a JSON object string, because the handler parses it with new
     * JSONObject.
     */
    public Promise call(Integer serviceCommand, String serviceArguments) {
        final Promise promise = new Promise();

        try {

            Message requestMessage = new Message();
            Bundle bundle = new Bundle();

            // Pre-increment makes the first id 1; the id ties the reply and any later
            // notifications to this request.
            final int messageContext = ++mRequestContext;

            // Replies are handled on the main looper, so the promise's resolve, reject and event
            // callbacks run on the main thread. The "type" strings match those the handler in
            // initialize sets; any other type is ignored.
            requestMessage.replyTo = (new Messenger(new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message replyMessage) {
                    Bundle data = replyMessage.getData();
                    String type = data.getString("type");

                    if ("done".equals(type)) {
                        promise.resolve(data.getString("result"));
                    } else if ("error".equals(type)) {
                        promise.reject(data.getString("result"));
                    } else if ("event".equals(type)) {
                        promise.event(data.getString("result"));
                    }
                }
            }));

            bundle.putInt("serviceCommand", serviceCommand);
            bundle.putInt("serviceCommandContext", messageContext);
            bundle.putString("serviceArguments", serviceArguments);
            requestMessage.setData(bundle);

            // Blocks the caller until the looper thread has assigned mRequestHandler and called
            // notifyAll, so a call made before initialize has finished waits here.
            synchronized (mRequestHandlerWaitLock) {
                if (mRequestHandler == null) mRequestHandlerWaitLock.wait();
            }

            mRequestHandler.sendMessage(requestMessage);
            // Notifying this promise forwards a JSONObject to the running method: it travels as a
            // string with the same context id and no serviceCommand, which the handler treats as a
            // notification. A value that is not a JSONObject makes the cast throw inside this
            // callback.
            promise.onNotify(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object value) {
                    Message notifyMessage = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putInt("serviceCommandContext", messageContext);
                    bundle.putString("serviceNotification", ((JSONObject) value).toString());
                    notifyMessage.setData(bundle);
                    mRequestHandler.sendMessage(notifyMessage);
                }
            });
        } catch (Exception ignored) {}

        // If anything above throws, including an interrupted wait, the promise is returned
        // unsettled.
        return promise;
    }

    public String getServiceName() {
        return mServiceName;
    }

    /**
     * Order matters: the name and maps must be set before registration and before any request
     * arrives. The returned promise is the one from internalServiceInitialize, with the handler
     * thread started in its done callback.
     */
    public Promise initialize(IServiceRegisterHandler serviceRegisterHandler) {
        setServiceName();
        setServiceMethodsMap();
        serviceRegisterHandler.registerService(mServiceName, this);

        // Example: 4 cores give 8 threads. Core and maximum sizes are equal and the queue is
        // unbounded, so the pool stays at that size and extra tasks wait in the queue; the
        // 60-second keep-alive applies only to threads above the core size.
        Integer maxThreads = Runtime.getRuntime().availableProcessors() * 2;
        mCallsExecutor = new ThreadPoolExecutor(maxThreads, maxThreads, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

        // The request handler is created only after subclass initialization is done; until then,
        // call() waits on the lock.
        return internalServiceInitialize().onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object value) {
                // A dedicated thread with its own Looper; Looper.prepare must run before new
                // Handler() so the handler binds to this thread's queue.
                new Thread(new Runnable() {
                    public void run() {
                        Looper.prepare();
                        synchronized (mRequestHandlerWaitLock) {
                            // Assigned under the lock, so the notifyAll below wakes call() only
                            // after the handler exists.
                            mRequestHandler = new Handler() {
                                @Override
                                public void handleMessage(Message serviceCallMessage) {
                                    super.handleMessage(serviceCallMessage);

                                    try {
                                        Bundle data = serviceCallMessage.getData();
                                        // Bundle.getInt returns 0 for a missing key, so a
                                        // notification message reads command 0.
                                        Integer serviceCommand = data.getInt("serviceCommand");
                                        final Integer serviceCommandContext = data.getInt("serviceCommandContext");
                                        String serviceArguments = data.getString("serviceArguments");
                                        String serviceNotification = data.getString("serviceNotification");
                                        
                                        // A message that carries serviceNotification is a
                                        // notification for a running request, not a new call. If
                                        // that request has finished, or its promise is not in the
                                        // map yet, the notification is dropped.
                                        if (serviceNotification != null) {
                                            Promise execution;
                                            synchronized (mPromiseContextMap) {
                                                execution = mPromiseContextMap.get(serviceCommandContext);
                                            }
                                            if (execution != null) execution.notify(new JSONObject(serviceNotification));
                                            return;
                                        }

                                        // Parsed on the looper thread; a null or malformed
                                        // argument string throws here, and the request is dropped
                                        // without a reply.
                                        final JSONObject finalServiceArguments = new JSONObject(serviceArguments);
                                        // The reply Messenger from call(); every event, result and
                                        // error for this request goes back through it.
                                        final Messenger messenger = serviceCallMessage.replyTo;

                                        mCallsExecutor.execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Runs on a pool thread, so the looper thread stays
                                                // free for the next message, including notifications
                                                // for this request.
                                                final Promise execution = callServiceMethod(serviceCommand, finalServiceArguments);

                                                // Only a non-null promise is tracked and answered;
                                                // the context id keys it so notifications can reach
                                                // it.
                                                if (execution != null) {
                                                    synchronized (mPromiseContextMap) {
                                                        mPromiseContextMap.put(serviceCommandContext, execution);
                                                    }

                                                    // Each event is sent as type "event" with its
                                                    // toString form, and the promise stays in the map.
                                                    execution.onEvent(new Promise.PromiseCallback() {
                                                        @Override
                                                        public void onTrigger(Object value) {
                                                            Message eventMessage = Message.obtain();
                                                            Bundle data = eventMessage.getData();

                                                            data.putString("type", "event");
                                                            data.putString("result", value.toString());
                                                            eventMessage.setData(data);
                                                            try {
                                                                messenger.send(eventMessage);
                                                            } catch (RemoteException ignored) {}
                                                        }
                                                    }).onDone(new Promise.PromiseCallback() {
                                                        @Override
                                                        public void onTrigger(Object value) {
                                                            // Removed before replying, so later notifications
                                                            // for this id are dropped.
                                                            synchronized (mPromiseContextMap) {
                                                                mPromiseContextMap.remove(serviceCommandContext);
                                                            }
                                                            Message resolveMessage = Message.obtain();
                                                            Bundle data = resolveMessage.getData();

                                                            data.putString("type", "done");
                                                            // A null result is sent as an empty string.
                                                            data.putString("result", value != null ? value.toString() : "");
                                                            resolveMessage.setData(data);
                                                            try {
                                                                messenger.send(resolveMessage);
                                                            } catch (RemoteException ignored) {}
                                                        }
                                                    }).onFail(new Promise.PromiseCallback() {
                                                        @Override
                                                        public void onTrigger(Object value) {
                                                            synchronized (mPromiseContextMap) {
                                                                mPromiseContextMap.remove(serviceCommandContext);
                                                            }
                                                            Message resolveMessage = Message.obtain();
                                                            Bundle data = resolveMessage.getData();

                                                            // Same as the done path but sent as "error"; a
                                                            // rejection from callServiceMethod carries null and
                                                            // arrives as an empty string.
                                                            data.putString("type", "error");
                                                            data.putString("result", value != null ? value.toString() : "");
                                                            resolveMessage.setData(data);
                                                            try {
                                                                messenger.send(resolveMessage);
                                                            } catch (RemoteException ignored) {}
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                    } catch (Exception ignored) {}
                                }
                            };

                            // Wakes every call() waiting on the lock.
                            mRequestHandlerWaitLock.notifyAll();
                        }

                        // Blocks this thread to process messages for mRequestHandler.
                        Looper.loop();
                    }
                }).start();
            }
        });
    }

    /**
     * Subclasses may override this to do setup before requests are accepted; the request handler
     * thread starts only once the returned promise is done.
     */
    public Promise internalServiceInitialize() {
        return Promise.resolveImmediate(null);
    }

    /**
     * Must be set before any method that uses mContext runs, such as those in Audio.
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * IPC - command ids of the service calls (keys of mServiceMethodsMap, sent by the host as
     * the request id) and the method / parameter names they map to. Every id is unique.
     */
    public static final class IPC {
        public enum Baseline {
            Settings
        }
        public static final class protocol {
            /**
             * String constants equal to their own names, for use as method names in the maps.
             */
            public static final class MethodNames {
                public static final String applyChanges = "applyChanges";
                public static final String checkServerUpdates = "checkServerUpdates";
                public static final String deleteApp = "deleteApp";
                public static final String getApplicationPath = "getApplicationPath";
                public static final String getDescriptor = "getDescriptor";
                public static final String getInstalledApplications = "getInstalledApplications";
                public static final String getPackageInfo = "getPackageInfo";
                public static final String getPackageName = "getPackageName";
                public static final String installApp = "installApp";
                public static final String isAdminEnabled = "isAdminEnabled";
                public static final String isDeviceSecured = "isDeviceSecured";
            }
            public static final class ParameterNames {
                public static final String appName = "appName";
                public static final String appPath = "appPath";
                public static final String applicationName = "applicationName";
                public static final String deleteList = "deleteList";
                public static final String packageDescriptor = "packageDescriptor";
                public static final String packageName = "packageName";
                public static final String updatePath = "updatePath";
            }
            /**
             * Ids 1 to 57, continuing through the nested control, info and settings classes;
             * isValidCommand treats -1 as invalid, so no id here may be -1.
             */
            public static final class request {
                public static final int APPLY_CHANGES = 1;
                public static final int CHECK_FOR_UPDATES = 2;
                public static final int CLEAR_AUTH_TOKEN = 3;
                public static final int DEBUG = 4;
                public static final int DELETE_APP = 5;
                public static final int DISCOVER = 6;
                public static final int ERROR = 7;
                public static final int GET_AUTH_TOKEN = 8;
                public static final int GET_BASE_PATH = 9;
                public static final int GET_DESCRIPTOR = 10;
                public static final int GET_DEVICE_VOLUME_BY_LEVEL = 11;
                public static final int GET_DEVICE_VOLUME_BY_PERCENT = 12;
                public static final int GET_FRAMEWORK_INFO = 13;
                public static final int GET_HANDLE = 14;
                public static final int GET_IDENTIFIERS = 15;
                public static final int GET_KEYS_FOR_SERVICES = 16;
                public static final int GET_LOCALE = 17;
                public static final int GET_PACKAGE_INFO = 18;
                public static final int GET_PACKAGE_NAME = 19;
                public static final int GET_SERVICE_MANIFEST = 20;
                public static final int GET_STORE = 21;
                public static final int GET_SUPPORTED_DISCOVERY_METHODS = 22;
                public static final int GET_VALUE = 23;
                public static final int GET_WRITE_TO_SYSTEM_LOG = 24;
                public static final int HANDSHAKE = 25;
                public static final int INFO = 26;
                public static final int INSTALL_APP = 27;
                public static final int IS_ADMIN_ENABLED = 28;
                public static final int IS_DEVICE_SECURED = 29;
                public static final int IS_HEADPHONES_CONNECTED = 30;
                public static final int LISTEN_TO_HEADPHONE_STATE = 31;
                public static final int LIST_APPS = 32;
                public static final int LOG = 33;
                public static final int LOGOUT = 34;
                public static final int ON_HANDSHAKE = 35;
                public static final int ON_QUERY = 36;
                public static final int PLAY_TONE_EARPIECE = 37;
                public static final int PLAY_TONE_LOUDSPEAKER = 38;
                public static final int QUERY = 39;
                public static final int REGISTER_DIAGNOSTICS_LIBRARY_TESTS_HANDLER = 40;
                public static final int RUN_DIAGNOSTICS_LIBRARY_TESTS = 41;
                public static final int SCAN = 42;
                public static final int SEND_FILE = 43;
                public static final int SEND_LOGS = 44;
                public static final int SETUP_AND_UNPACK = 45;
                public static final int SET_AUTH_TOKEN = 46;
                public static final int SET_DEVICE_VOLUME_BY_LEVEL = 47;
                public static final int SET_DEVICE_VOLUME_BY_PERCENT = 48;
                public static final int SET_DISCOVERABLE = 49;
                public static final int SET_VALUE = 50;
                public static final int SYNC = 51;
                public static final int WARNING = 52;
                public static final int WRITE_EVENT = 53;
                public static final class control {
                    public static final int EXECUTE = 54;
                }
                public static final class info {
                    public static final int GET = 55;
                }
                public static final class settings {
                    public static final int GET = 56;
                    public static final int SET = 57;
                }
            }
        }
        /**
         * Numbered 58 to 120, after the last protocol.request id, so ids from both classes can
         * share one mServiceMethodsMap.
         */
        public static final class request {
            public static final int CANCEL_NOTIFICATION = 58;
            public static final int CHECK_FOR_UPDATE = 59;
            public static final int DEPLOY_UPDATE = 60;
            public static final int DETECT_NFC_TAG = 61;
            public static final int GET_ACCESS_POINTS_LIST = 62;
            public static final int GET_AUTO_BRIGHTNESS_STATE = 63;
            public static final int GET_BAROMETER_DATA = 64;
            public static final int GET_BLUETOOTH_STATE = 65;
            public static final int GET_BRIGHTNESS_LEVEL = 66;
            public static final int GET_CHARGING_STATE = 67;
            public static final int GET_DISPLAY_CUTOUT_HEIGHT = 68;
            public static final int GET_GPS_LOCK_STATUS = 69;
            public static final int GET_HEART_RATE_DATA = 70;
            public static final int GET_LAST_USED_APPS_LIST = 71;
            public static final int GET_LIGHT_DATA = 72;
            public static final int GET_LOCATION = 73;
            public static final int GET_LOCATION_STATE = 74;
            public static final int GET_MAGNETOMETER_DATA = 75;
            public static final int GET_MOBILE_CONNECTION_INFO = 76;
            public static final int GET_PROXIMITY_DATA = 77;
            public static final int GET_SCREEN_TIMEOUT = 78;
            public static final int GET_STORAGE_CONTENT_LIST = 79;
            public static final int GET_WIFI_STATE = 80;
            public static final int IS_FINGERPRINT_WORKING = 81;
            public static final int IS_LIVE_WALLPAPER_EXISTS = 82;
            public static final int IS_NFC_ENABLED = 83;
            public static final int IS_NOTIFICATIONS_ENABLED = 84;
            public static final int IS_PEN_EXISTS = 85;
            public static final int IS_POWER_SAVE_MODE_ENABLED = 86;
            public static final int IS_SDCARD_INSERTED = 87;
            public static final int IS_TOUCH_FEEDBACK_ENABLED = 88;
            public static final int LISTED_TO_BLUETOOTH_STATE = 89;
            public static final int LISTED_TO_WIFI_STATE = 90;
            public static final int LISTEN_TO_AUTO_BRIGHTNESS_STATE = 91;
            public static final int LISTEN_TO_BRIGHTNESS_LEVEL_CHANGE = 92;
            public static final int LISTEN_TO_LOCATION_STATE = 93;
            public static final int LISTEN_TO_POWER_SAVE_MODE_STATE = 94;
            public static final int LISTEN_TO_SCREEN_TIMEOUT_CHANGE = 95;
            public static final int LISTEN_TO_TOUCH_FEEDBACK_STATE = 96;
            public static final int LISTEN_TO_WALLPAPER_CHANGE = 97;
            public static final int OPEN_DEVICE_FILE_MANAGER = 98;
            public static final int OPEN_DEVICE_FILE_MANAGER_AUDIO = 99;
            public static final int OPEN_DEVICE_GALLERY = 100;
            public static final int RESET_LIVE_WALLPAPER = 101;
            public static final int RUN = 102;
            public static final int RUN_GUIDE_ME = 103;
            public static final int SCAN_BLUETOOTH_DEVICES = 104;
            public static final int SEND_NOTIFICATION = 105;
            public static final int SET_AUTO_BRIGHTNESS_STATE = 106;
            public static final int SET_BATTERY_SAVE_MODE_STATE = 107;
            public static final int SET_BLUETOOTH_STATE = 108;
            public static final int SET_BRIGHTNESS_LEVEL = 109;
            public static final int SET_LOCATION_STATE = 110;
            public static final int SET_NFC_STATE = 111;
            public static final int SET_SCREEN_TIMEOUT = 112;
            public static final int SET_TOUCH_FEEDBACK_STATE = 113;
            public static final int SET_USER_PROPERTY = 114;
            public static final int SET_WIFI_STATE = 115;
            public static final int SHOW_SETTINGS_PANEL = 116;
            public static final int LISTEN_TO_PHYSICAL_KEYS = 117;
            public static final int START_LINK_SERVER = 118;
            public static final int LINK_DEVICE = 119;
            public static final int GET_LINK_DETAILS = 120;
        }
    }
}
