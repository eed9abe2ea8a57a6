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
 * Base for IPC-callable services. A subclass sets mServiceName and fills the three maps; requests
 * reach it as messages and run on a worker pool.
 */
public abstract class Service {

    public abstract void setServiceName();
    public abstract void setServiceMethodsMap();

    public String mServiceName;
    private final Object mRequestHandlerWaitLock = new Object();
    public Handler mRequestHandler;
    public final HashMap<Integer, String> mServiceMethodsMap = new HashMap<>();
    public final HashMap<String, String[]> mNativeMethodParamNames = new HashMap<>();
    public final HashMap<String, Class[]> mNativeMethodParamTypes = new HashMap<>();
    private int mRequestContext = 0;
    private final HashMap<Integer, Promise> mPromiseContextMap = new HashMap<>();
    public Context mContext;
    private ThreadPoolExecutor mCallsExecutor;

    /**
     * Resolves the command to a public method by name plus parameter types, then fills arguments
     * from the JSON. Any lookup, argument or invoke failure, or a method not returning Promise,
     * ends in a promise rejected with null.
     */
    private Promise callServiceMethod(Integer serviceCommand, JSONObject serviceArguments) {
        if (isValidCommand(serviceCommand)) {
            try {
                String methodName = mServiceMethodsMap.get(serviceCommand);
                String[] paramNames = mNativeMethodParamNames.get(methodName);
                Class[] paramClasses = mNativeMethodParamTypes.get(methodName);

                if (methodName != null) {
                    Method method = this.getClass().getMethod(methodName, paramClasses);
                    method.setAccessible(true);

                    Object[] params = null;
                    if (paramNames != null) {
                        params = new Object[paramNames.length];
                        // i counts only non-empty names, so the i-th non-empty name is read with
                        // paramClasses[i]. Slots for empty names stay null at the end of params.
                        short i = 0;

                        for (String paramName : paramNames) {
                            if (!paramName.isEmpty()) {
                                params[i] = Utils.getArgument(paramClasses[i], serviceArguments, paramName);
                                ++i;
                            }
                        }
                    }

                    // A null params array invokes the method with no arguments.
                    return (Promise) method.invoke(this, params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return new Promise().reject(null);
    }

    /**
     * -1 is the only value treated as invalid. A null command throws on unboxing.
     */
    public static boolean isValidCommand(Integer serviceCommand) {
        return serviceCommand != -1;
    }

    /**
     * Sends the request to this service's handler thread and returns a promise. It is settled by
     * "done"/"error" replies and fed by "event" replies, all delivered on the main looper.
     */
    public Promise call(Integer serviceCommand, String serviceArguments) {
        final Promise promise = new Promise();

        try {

            Message requestMessage = new Message();
            Bundle bundle = new Bundle();

            // The context number pairs later notifications with the execution started by this
            // request.
            final int messageContext = ++mRequestContext;

            requestMessage.replyTo = (new Messenger(new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message replyMessage) {
                    Bundle data = replyMessage.getData();
                    // Reply types other than done, error and event are ignored.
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

            // Blocks the caller until initialize() has created the request handler; that handler
            // is only built after internalServiceInitialize() resolves.
            synchronized (mRequestHandlerWaitLock) {
                if (mRequestHandler == null) mRequestHandlerWaitLock.wait();
            }

            mRequestHandler.sendMessage(requestMessage);
            // Values notified on the returned promise are forwarded as messages carrying only the
            // context and the JSON text. They must be JSONObject.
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

        return promise;
    }

    public String getServiceName() {
        return mServiceName;
    }

    /**
     * Name and maps are set before registering, so the registry sees the final name.
     */
    public Promise initialize(IServiceRegisterHandler serviceRegisterHandler) {
        setServiceName();
        setServiceMethodsMap();
        serviceRegisterHandler.registerService(mServiceName, this);

        // Fixed pool of twice the core count with an unbounded queue: extra calls wait in the
        // queue instead of being refused.
        Integer maxThreads = Runtime.getRuntime().availableProcessors() * 2;
        mCallsExecutor = new ThreadPoolExecutor(maxThreads, maxThreads, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

        // If internalServiceInitialize() never resolves, mRequestHandler stays null and call()
        // keeps waiting.
        return internalServiceInitialize().onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object value) {
                new Thread(new Runnable() {
                    public void run() {
                        // Must precede the no-argument Handler constructor, which binds to this
                        // thread's looper.
                        Looper.prepare();
                        synchronized (mRequestHandlerWaitLock) {
                            mRequestHandler = new Handler() {
                                @Override
                                public void handleMessage(Message serviceCallMessage) {
                                    super.handleMessage(serviceCallMessage);

                                    try {
                                        Bundle data = serviceCallMessage.getData();
                                        Integer serviceCommand = data.getInt("serviceCommand");
                                        final Integer serviceCommandContext = data.getInt("serviceCommandContext");
                                        String serviceArguments = data.getString("serviceArguments");
                                        String serviceNotification = data.getString("serviceNotification");
                                        
                                        // Notification messages carry no command; they go to the
                                        // running execution for their context. Once that execution
                                        // is done or failed it has been removed, so the
                                        // notification is dropped.
                                        if (serviceNotification != null) {
                                            Promise execution = mPromiseContextMap.get(serviceCommandContext);
                                            if (execution != null) execution.notify(new JSONObject(serviceNotification));
                                            return;
                                        }

                                        // Invalid argument JSON throws here; the exception is
                                        // swallowed below and no reply is sent.
                                        final JSONObject finalServiceArguments = new JSONObject(serviceArguments);
                                        final Messenger messenger = serviceCallMessage.replyTo;

                                        // Methods run on the pool so this thread stays free to
                                        // route notifications to long-running calls.
                                        mCallsExecutor.execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                final Promise execution = callServiceMethod(serviceCommand, finalServiceArguments);

                                                if (execution != null) {
                                                    // Registered so notifications can find it; removed
                                                    // again on done or fail.
                                                    mPromiseContextMap.put(serviceCommandContext, execution);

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
                                                            mPromiseContextMap.remove(serviceCommandContext);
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
                                                            mPromiseContextMap.remove(serviceCommandContext);
                                                            Message resolveMessage = Message.obtain();
                                                            Bundle data = resolveMessage.getData();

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

                            // Wakes a call() waiting for the handler. Assignment and notify share
                            // the lock, so the waiter sees the new handler.
                            mRequestHandlerWaitLock.notify();
                        }

                        // Blocks this thread for as long as it serves messages.
                        Looper.loop();
                    }
                }).start();
            }
        });
    }

    /**
     * Default setup finishes at once; subclasses override this for asynchronous setup that must
     * finish before calls are served.
     */
    public Promise internalServiceInitialize() {
        return Promise.resolveImmediate(null);
    }

    public void setContext(Context context) {
        this.mContext = context;
    }
}
