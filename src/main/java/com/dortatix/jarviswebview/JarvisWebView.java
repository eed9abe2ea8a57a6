package com.dortatix.jarviswebview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.kernel.ServiceManager;
import com.dortatix.framework.services.jarvisrouter.JarvisRouter;
import com.dortatix.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JarvisWebView - the web view that runs a flow page and connects it to the framework.
 * The page reaches the native side through the "jarvisNative" JavaScript object:
 * getFlowInput() gives the flow's input, call(requestId, service, command, args) runs a service
 * command (through the jarvisRouter service) and answers through window.jarvis.onResponse(requestId,
 * "done" | "error" | "event", data), event(json) raises a page event ({"eventName", "data"}) and
 * close(json) ends the flow with its output.
 */
public class JarvisWebView extends WebView {
    public static final String JS_INTERFACE_NAME = "jarvisNative";
    public static final String JS_RESPONSE_FUNCTION = "window.jarvis && window.jarvis.onResponse";

    private Activity mActivity;
    private JSONObject mFlowInput;
    private Runnable mOnPageLoaded;
    private JarvisWebviewRunnable mOnClose;
    private JarvisWebviewRunnable mOnEvent;

    public JarvisWebView(Context context) {
        super(context);
    }

    public JarvisWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JarvisWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
    public void init(Activity activity, JSONObject flowInput) {
        mActivity = activity;
        mFlowInput = flowInput;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mOnPageLoaded != null) mOnPageLoaded.run();
            }
        });
        addJavascriptInterface(new Bridge(), JS_INTERFACE_NAME);
    }

    public void onPageLoaded(Runnable runnable) {
        mOnPageLoaded = runnable;
    }

    public void onClose(JarvisWebviewRunnable runnable) {
        mOnClose = runnable;
    }

    public void onEvent(JarvisWebviewRunnable runnable) {
        mOnEvent = runnable;
    }

    /**
     * The JavaScript that hands a response to the page; data is a JSON value (or null).
     */
    public static String buildResponseScript(String requestId, String type, Object data) {
        return JS_RESPONSE_FUNCTION + "(" + JSONObject.quote(requestId) + "," + JSONObject.quote(type) + ","
                + (data == null ? "null" : (data instanceof String ? JSONObject.quote((String) data) : String.valueOf(data))) + ");";
    }

    private void respond(final String requestId, final String type, final Object data) {
        post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(buildResponseScript(requestId, type, data), null);
            }
        });
    }

    private void runOnUi(Runnable runnable) {
        if (mActivity != null) {
            mActivity.runOnUiThread(runnable);
        } else {
            post(runnable);
        }
    }

    // JSON text to an object; null when it is not a JSON object
    static JSONObject parseObject(String json) {
        if (json == null) return null;
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    private class Bridge {
        @JavascriptInterface
        public String getFlowInput() {
            return mFlowInput == null ? "{}" : mFlowInput.toString();
        }

        @JavascriptInterface
        public void call(final String requestId, String serviceName, int command, String args) {
            Promise promise;
            try {
                // the page's calls go through the framework's router service, which hands each to the named service
                promise = ((JarvisRouter) ServiceManager.getService("jarvisRouter")).executeRequest(serviceName, command, args);
            } catch (Exception e) {
                Logger.error("[JarvisWebView] (call) " + serviceName + " " + command + " Exception: " + e);
                respond(requestId, "error", null);
                return;
            }
            promise.onDone(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object data) {
                    respond(requestId, "done", data);
                }
            }).onFail(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object data) {
                    respond(requestId, "error", data);
                }
            }).onEvent(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object data) {
                    respond(requestId, "event", data);
                }
            });
        }

        @JavascriptInterface
        public void event(String eventJson) {
            final JarvisWebviewRunnable runnable = mOnEvent;
            if (runnable == null) return;
            final JSONObject event = parseObject(eventJson);
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    runnable.setEventObject(event);
                    runnable.run();
                }
            });
        }

        @JavascriptInterface
        public void close(String outputJson) {
            final JarvisWebviewRunnable runnable = mOnClose;
            if (runnable == null) return;
            final JSONObject output = parseObject(outputJson);
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    runnable.setFlowOutput(output);
                    runnable.run();
                }
            });
        }
    }
}
