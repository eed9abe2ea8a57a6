/*
 * Hosts a web view that runs a bundled web flow and connects it to the rest of the app through
 * local broadcasts and an in-memory listener registry. onCreate reads an optional promise, options
 * and flow input from the launching intent, and tints the status bar. It then wires web view
 * callbacks for page load, close and events. The asset page is loaded only after the framework
 * host service reports done. Listeners are added and removed through the sdkEventHandler broadcast
 * and kept in the events map, which dispatchEvent walks when the page emits an event. The receiver
 * registered in onCreate is unregistered in onDestroy.
 */
package com.dortatix.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.dortatix.framework.internals.Promise;
import com.dortatix.frameworkhost.FrameworkHostService;
import com.dortatix.jarviswebview.JarvisWebView;
import com.dortatix.jarviswebview.JarvisWebviewRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;

public class AppActivity extends Activity {

    /**
     * Pairs a caller-chosen id with its callback so the listener can later be removed by that id.
     */
    public class SDKEventListenerData {
        public String eventId;
        public SDKEventCallbackInterface funct;

        public SDKEventListenerData(String eventId, SDKEventCallbackInterface funct) {
            this.eventId = eventId;
            this.funct = funct;
        }
    }

    /**
     * Asks Google Play services to install or update the security provider. A repairable failure
     * obtains the Play services error dialog with request code 0 and a cancel listener that does
     * nothing. Any other failure is ignored so startup continues.
     */
    private void updateSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException error) {
            GoogleApiAvailability.getInstance().getErrorDialog(
                this,
                error.getConnectionStatusCode(),
                0,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                }
            );
        } catch (Exception error) {
            // ignore
        }
    }

    /**
     * Maps an event name to its listeners in registration order. A name gets a list on its first
     * addEventListener and keeps it after the list empties. Ids are not checked for duplicates, so
     * one id can appear several times under one name.
     */
    private Map<String,ArrayList<SDKEventListenerData>> events = new HashMap<String,ArrayList<SDKEventListenerData>>();
    public void addEventListener(String eventName, String eventId, SDKEventCallbackInterface function) {
        if (null == events.get(eventName)) {
            events.put(eventName, new ArrayList<SDKEventListenerData>());
        }
        events.get(eventName).add(new SDKEventListenerData(eventId, function));
    }
    /**
     * Removes only the first listener whose id matches. Comparing references first lets a null id
     * match a stored null id; otherwise equals decides. An unknown name or id does nothing.
     * Example: ids [a, b, a] with a removed leaves [b, a].
     */
    public void removeEventListener(String eventName, String eventId) {
        if (null == events.get(eventName)) {
            return;
        }
        ArrayList<SDKEventListenerData> item = events.get(eventName);
        int index = -1;
        for(int i = 0; i < item.size(); i++) {
            String id = item.get(i).eventId;
            if (id == eventId || (id != null && id.equals(eventId))) {
                index = i;
                break;
            }
        }
        if (-1 < index) {
            item.remove(index);
        }
    }
    /**
     * Calls each listener registered under the name in insertion order, all with the same data
     * object. A name that was never registered does nothing.
     */
    public void dispatchEvent(String eventName, JSONObject data) {
        if (null == events.get(eventName)) {
            return;
        }
        ArrayList<SDKEventListenerData> items = events.get(eventName);
        for (int i = 0; i < items.size(); i++) {
            items.get(i).funct.operation(data);
        }
    }

    private JarvisWebView webView = null;

    /**
     * Steps back through web history when it can; on the first page it asks the page to run
     * window.close(). super is not called, so the back key does not finish the activity here
     * directly. A null web view makes the key do nothing.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } 
        else if (webView != null) {
            webView.loadUrl("javascript:window.close()");
        }
    }

    /**
     * For sdkEventHandler, all three extras must be present. addEventListener also needs a funct
     * extra, or the message is dropped. For externalActivityHandler, the named activity is stored
     * so onResume can react when the user returns.
     */
    private BroadcastReceiver mBroadcastReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("sdkEventHandler")) {
                String action = intent.getStringExtra("action");
                String eventName = intent.getStringExtra("eventName");
                String eventId = intent.getStringExtra("eventId");
                if (null == action || null == eventName || null == eventId) {
                    return;
                }
                if (action.equals("addEventListener")) {
                    SDKEventCallbackInterface funct = (SDKEventCallbackInterface)intent.getSerializableExtra("funct");
                    if (null != funct) {
                        addEventListener(eventName, eventId, funct);
                    }
                } else if (action.equals("removeEventListener")) {
                    if (null != eventId) {
                        removeEventListener(eventName, eventId);
                    }
                }
            } else if (intent.getAction().equals("externalActivityHandler")) {
                String activityName = intent.getStringExtra("activityName");
                if (null != activityName) {
                    mExternalActivityLoaded = activityName;
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mceSDKOptions options = null;
        mceSDKPromise promise = null;
        JSONObject flowInput = null;

        // Read once so the color branches below can test API levels 21 and 23.
        int SDK_INT = android.os.Build.VERSION.SDK_INT;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);

        // Initialize the logger
        com.dortatix.logger.Logger.init(this);

        // Runs before the web view and the framework host are set up.
        updateSecurityProvider();

        Bundle b = getIntent().getExtras();
        // Looks up an optional app-level color resource by name; 0 means the host app defines
        // none.
        int headerColorRes = getResources().getIdentifier("mce_header_color", "color", this.getPackageName());
        int color = 0;

        if (null != b) {
            if (b.containsKey("promise")) {
                promise = (mceSDKPromise) b.getSerializable("promise");
            }

            if (b.containsKey("options")) {
                options = (mceSDKOptions) b.getSerializable("options");
                
                // An unparsable header color is caught and leaves color at 0, which later counts
                // as no color from options.
                String optionsColor = options.getHeaderColor();
                if (optionsColor != null && !optionsColor.isEmpty()) {
                    try {
                        color = Color.parseColor(optionsColor);
                    } catch (Exception err) { }
                }
            }

            if (b.containsKey("flowInput")) {
                try {
                    // flowInput arrives as a JSON string. Malformed JSON leaves flowInput null,
                    // and the web view is then initialized without it.
                    String jsonString = (String)b.getSerializable("flowInput");
                    flowInput = new JSONObject(jsonString);
                } catch (JSONException e) { }
            }
        }

        // A parsed options color wins; the resource color is used only when options gave none. A
        // final value of 0 leaves the status bar alone, so a fully transparent black such as
        // #00000000 acts as unset.
        if (!(0 == headerColorRes) && (0 == color)) {
            // API 23 added the theme-aware getColor overload; older devices use the
            // single-argument form.
            if (SDK_INT >= 23) {
                color = getResources().getColor(headerColorRes, getTheme());
            } else {
                color = getResources().getColor(headerColorRes);
            }
        }
        // setStatusBarColor exists only from API 21.
        if (!(0 == color) && SDK_INT >= 21) {
            getWindow().setStatusBarColor(color);
        }

        webView = (JarvisWebView) findViewById(R.id.webview);
        webView.init(this, flowInput);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        Activity thisActivity = this;
        // Hides the progress spinner once the web view reports that the page loaded.
        webView.onPageLoaded(new Runnable() {
            @Override
            public void run() {
                thisActivity.findViewById(R.id.progressBar).setVisibility(View.GONE);
            }
        });
        // Copied into final locals so the anonymous callbacks below can capture them.
        final mceSDKPromise sdkPromise = promise;
        final mceSDKOptions sdkOptions = options;
        // The caller's promise, if any, gets the flow output before the activity may finish. The
        // result is therefore delivered even when autoCloseOnFinish keeps the activity open.
        webView.onClose(new JarvisWebviewRunnable() {
            @Override
            public void run() {
                if (null != sdkPromise) {
                    JSONObject output = getFlowOutput();
                    sdkPromise.notifyDone(output);
                }
                // Close the activity only if: no options are set or autoCloseOnFinish is true
                if (null == sdkOptions || (null != sdkOptions && sdkOptions.getAutoCloseOnFinish())) {
                    finish();
                }
            }
        });

        // Forwards a page event to dispatchEvent. The event object needs a string eventName and an
        // object data; if either is missing or has the wrong type, the event is dropped silently.
        webView.onEvent(new JarvisWebviewRunnable() {
            @Override
            public void run() {
                String eventName = null;
                JSONObject data = null;
                JSONObject eventObject = getEventObject();
                if (null == eventObject) {
                    return;
                }

                try {
                    eventName = eventObject.getString("eventName");
                    data = eventObject.getJSONObject("data");
                } catch (JSONException e) {
                    return;
                }

                if (null == eventName || null == data) {
                    return;
                }
                dispatchEvent(eventName, data);
            }
        });

        this.setTitle("");

        // A missing or empty webView URL string stops startup with an Error instead of loading
        // nothing.
        final String predefinedUrl = this.getApplicationContext().getResources().getString(R.string.webViewUrl);
        if (null == predefinedUrl || true == predefinedUrl.isEmpty()) {
            throw new Error("Missing webView URL configuration");
        }

        String additionalQueryParams = this.getApplicationContext().getResources().getString(R.string.webViewQuery);
        // Check if intent have any query parameters
        String queryString = getIntent().getDataString();
        if (null != queryString && queryString.contains("?") && false == queryString.endsWith("?")) {
            // Found additional query parameters in the intent
            queryString = queryString.split("\\?", 2)[1];
            if (false == additionalQueryParams.isEmpty()) {
                queryString = additionalQueryParams + "&" + queryString;
            }
            additionalQueryParams = queryString;
        }
        final String finalAdditionalQueryParams = additionalQueryParams;

        // Web view calls belong on the UI thread, so the page load is posted with runOnUiThread. A
        // failed initialization closes the activity.
        FrameworkHostService.initialize(this, getVersion(), this)
            .onDone(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String relativeUrl = predefinedUrl + (finalAdditionalQueryParams.isEmpty() ? "" : "?" + finalAdditionalQueryParams);
                            webView.loadUrl("file:///android_asset" + relativeUrl);
                        }
                    });
                }
            })
            .onFail(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object error) {
                    finish();
                }
            });

        // Registered after the web view and its callbacks exist; sdkDidLoad then announces that
        // the receiver is listening.
        IntentFilter filter = new IntentFilter();
        filter.addAction("sdkEventHandler");
        filter.addAction("externalActivityHandler");
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReciever,
                filter);

        Intent loadedIntent = new Intent("sdkDidLoad");
        LocalBroadcastManager.getInstance(this).sendBroadcast(loadedIntent);
    }

    /**
     * Version reported to the framework host, formed as VERSION_NAME, a dash, then VERSION_CODE.
     */
    static private String getVersion() {
        return BuildConfig.VERSION_NAME + "-" + BuildConfig.VERSION_CODE;
    }

    /**
     * Set by the externalActivityHandler broadcast and read in onResume.
     */
    private String mExternalActivityLoaded = null;
    @Override
    public void onResume() {
        super.onResume();

        // The marker is cleared before the broadcast, so wirelessTransferResolve is sent once per
        // recorded launch. Other activity names stay stored but trigger nothing.
        if (mExternalActivityLoaded != null && mExternalActivityLoaded.equals("wirelessTransfer")) {
            mExternalActivityLoaded = null;
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("wirelessTransferResolve"));
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate so the receiver stops getting broadcasts once
        // the activity is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReciever);
        super.onDestroy();
    }
}
