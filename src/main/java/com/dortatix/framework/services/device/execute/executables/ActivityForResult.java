package com.dortatix.framework.services.device.execute.executables;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.framework.R;
import com.dortatix.logger.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * An empty activity
 * <p/>
 * The activity is beeing used for wrapping a real activity which resuired the
 * onActivityResult event to get fired.
 */
public class ActivityForResult extends AppCompatActivity {

    /**
     * default static intent parameters
     */
    public static final String EXTRA_INTENT = "ActivityForResult.extra.intent";
    public static final String EXTRA_REQUEST_CODE = "ActivityForResult.extra.requestCode";
    public static final String EXTRA_OPTIONS = "ActivityForResult.extra.options";
    public static final String ACTION_CANCEL_ACTIVITY = "ActivityForResult.action.cancel";

    /**
     * common static context map and context iterator for storing the result runnables
     */
    private static int globalContext = 0;
    /**
     * Maps each context number handed out by startActivityForResult to its result runnable. An
     * entry is removed once its result is delivered, so each runnable runs at most once.
     */
    private static HashMap<Integer, ActivityResultRunnable> mContextMap = new HashMap<>();

    /**
     * activity result handler interface object
     */
    public static abstract class ActivityResultRunnable {
        public abstract void run(final int resultCode, final Intent data);
    }

    /**
     * common context of the instance
     */
    private int mContext = 0;

    /**
     * cancel handler of the activity
     */
    private BroadcastReceiver mCancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle data = intent.getExtras();
            if (data == null) return;
            int requestCode = data.getInt(EXTRA_REQUEST_CODE, 0);
            // Only a positive request code that matches this instance's context closes it. A
            // cancel broadcast for another request, or one with code 0, is ignored.
            if (requestCode > 0 && requestCode == mContext) {
                finish();
            }
        }
    };

    /**
     * Cancels a startActivityForResult request
     *
     * @param context     Context used for sending
     * @param requestCode Request code
     */
    public static void cancel(Context context, int requestCode) {
        Intent sender = new Intent(ACTION_CANCEL_ACTIVITY);
        sender.putExtra(EXTRA_REQUEST_CODE, requestCode);
        // This goes through LocalBroadcastManager, so only receivers registered in this process
        // see it, such as the one registered in onCreate.
        LocalBroadcastManager.getInstance(context).sendBroadcast(sender);
    }

    /**
     * tells if the specified intent has resolvable activity
     *
     * @param intent The intent
     * @return Tells if it has any resolvable activity
     */
    private boolean isActivityExists(Intent intent) {
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // MATCH_DEFAULT_ONLY limits the check to activities that accept the default category,
        // which is what an implicit start would resolve to.
        return activities.size() > 0;
    }

    /**
     * @param context         The activity context
     * @param intent          The intent to start
     * @param requestCode     The request code to be noted as request code for handling different actions
     * @param resultRunnable  The result runnable which will run wehn the activity's response arrives
     * @return The context of the current activity
     */
    public static int startActivityForResult(Context context, Intent intent, Integer requestCode, ActivityResultRunnable resultRunnable) {
        // The counter is incremented before use, so the first context is 1 and every context
        // handed out is positive, as the cancel receiver requires.
        globalContext++;
        mContextMap.put(globalContext, resultRunnable);
        Intent startIntent = new Intent(context.getApplicationContext(), ActivityForResult.class);
        startIntent.putExtra(EXTRA_INTENT, intent);
        startIntent.putExtra(EXTRA_REQUEST_CODE, globalContext);
        // NEW_TASK is needed because the start may come from a non-activity context.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startIntent);
        return globalContext;
    }

    /**
     * @param context         The activity context
     * @param intent          The intent to start
     * @param resultRunnable  The result runnable which will run wehn the activity's response arrives
     * @return The context of the current activity
     */
    public static int startActivityForResult(Context context, Intent intent, ActivityResultRunnable resultRunnable) {
        globalContext++;
        mContextMap.put(globalContext, resultRunnable);
        Intent startIntent = new Intent(context.getApplicationContext(), ActivityForResult.class);
        startIntent.putExtra(EXTRA_INTENT, intent);
        // The context number doubles as the request code, so onActivityResult finds the runnable
        // by the code it gets back. For example, the third call gets context 3, stores its
        // runnable under 3, and its result arrives with requestCode 3.
        startIntent.putExtra(EXTRA_REQUEST_CODE, globalContext);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startIntent);
        return globalContext;
    }

    /**
     * called when the result of the activity comes back
     *
     * @param requestCode The request code which identifies the handler runnable
     * @param resultCode  The result code of the requested activity
     * @param data        The intent given with the result finishing the requested activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultRunnable resultRunnable = mContextMap.get(requestCode);
        // With no stored runnable there is nothing to report, so the wrapper just closes.
        if (resultRunnable == null) {
            finish();
            return;
        }
        // The entry is removed before the runnable runs, so it is gone even if the runnable
        // throws.
        mContextMap.remove(requestCode);
        // An exception from the runnable is logged instead of propagated, so finish() still runs.
        try {
            resultRunnable.run(resultCode, data);
        } catch (Exception e) {
            Logger.error("[ActivityForResult] (onActivityResult) Exeption: " + e);
        }
        finish();
    }

    /**
     * activity starts here
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_for_result);
        Bundle data =  getIntent().getExtras();
        Intent intent = (Intent)data.getParcelable(EXTRA_INTENT);
        mContext = data.getInt(EXTRA_REQUEST_CODE, 0);
        // The wrapped intent also carries the code, so the activity it starts can match a later
        // cancel broadcast.
        intent.putExtra(EXTRA_REQUEST_CODE, mContext);

        LocalBroadcastManager.getInstance(this).registerReceiver(mCancelReceiver, new IntentFilter(ACTION_CANCEL_ACTIVITY));

        if (savedInstanceState == null) {
            if (isActivityExists(intent)) {
                startActivityForResult(intent, mContext);
            } else {
                // When no activity can handle the intent, the runnable is still called, with
                // RESULT_CANCELED and null data, so the caller always gets an answer.
                onActivityResult(mContext, RESULT_CANCELED, null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mCancelReceiver);
        super.onDestroy();
    }
}
