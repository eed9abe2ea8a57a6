package com.dortatix.framework.services.device.execute.executables;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.device.Types;
import com.dortatix.framework.services.device.execute.MceAdminReceiver;
import com.dortatix.logger.Logger;

import org.json.JSONObject;

/**
 * Wipes the device through DevicePolicyManager, first asking for device admin rights when they are
 * not active.
 */
public class FactoryResetObject extends ExecutableObject {

    private JSONObject mResult;
    private ComponentName mCompName;
    private boolean mWipeUserData = false;
    private DevicePolicyManager mDpmService;
    private Messenger mMessageHandlerWrapper;
    private Handler mMessageHandler;

    /**
     * Constructor of the factory reset execution object
     *
     * Make sure the wipeUserData is given in parameter list
     * @param aExecuteMode The execution mode
     * @param aContext The request Identifying context object
     * @param aPromise The promise response object
     * @param aExecuteParams The execution parameters object array
     */
    public FactoryResetObject(short aExecuteMode, int aContext, Promise aPromise, Context aMainContext, Object... aExecuteParams) {
        super(aExecuteMode, aContext, aMainContext, aPromise, aExecuteParams);
        mResult = new JSONObject();
        // This must name this package's admin receiver, because isAdminActive and wipeData are
        // checked against this component.
        mCompName = new ComponentName(m_ctxContext.getPackageName(), "com.dortatix.framework.services.device.execute.MceAdminReceiver");
        mDpmService = (DevicePolicyManager)m_ctxContext.getSystemService(Context.DEVICE_POLICY_SERVICE);

        if (aExecuteParams.length > 0) {
            // If present, the first parameter must be a Boolean; any other type makes the
            // constructor throw.
            mWipeUserData = (Boolean) aExecuteParams[0];
        }

        // This is a dedicated looper thread, so the handler and its Messenger live off the main
        // thread. The Messenger can be passed to the admin activity, which answers by sending a
        // message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                mMessageHandler = new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        Types.ErrorCode nErrorCode = Types.ErrorCode.generalError;
                        try {
                            nErrorCode = Types.ErrorCode.success;
                            mResult.put("value", "success");
                            // WIPE_EXTERNAL_STORAGE is added only when mWipeUserData is true. If
                            // admin rights are still inactive when the message arrives, the value
                            // becomes "cancelled".
                            if (mDpmService.isAdminActive(mCompName)) mDpmService.wipeData((mWipeUserData) ? DevicePolicyManager.WIPE_EXTERNAL_STORAGE : 0);
                            else mResult.put("value", "cancelled");
                        } catch (Exception e) {
                            Logger.log("[SystemExecutes] Exception (handleMessage):" + e.getClass().getSimpleName());
                        } finally {
                            enqueueResult(mResult, nErrorCode);
                        }
                    }
                };
                mMessageHandlerWrapper = new Messenger(mMessageHandler);
                // loop() blocks this thread for good so the handler keeps receiving messages.
                Looper.loop();
            }
        }).start();
    }

    /**
     * Starts the device administrator activity so the admin rights needed
     * for the factory reset can be granted.
     */
    private void startAdminActivity() {
        Intent adminIntent = new Intent(m_ctxContext, MceAdminReceiver.AdminActivity.class);
        adminIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        Bundle mBundle = new Bundle();
        // The admin activity gets the Messenger under "backwardsHandler" so it can reach the
        // handler once the admin prompt is done.
        mBundle.putParcelable("backwardsHandler", mMessageHandlerWrapper);
        adminIntent.putExtras(mBundle);
        m_ctxContext.startActivity(adminIntent);
    }

    /**
     * Factory reset the device
     */
    @Override
    public boolean internalExecute(final Object... aParams) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mResult.put("type", mExecuteType);
                    // Without admin rights the request goes through the admin activity; with them
                    // it goes straight to the handler.
                    if (!mDpmService.isAdminActive(mCompName)) {
                        startAdminActivity();
                    } else {
                        mMessageHandler.sendMessage(new Message());
                    }
                } catch (Exception e) {
                    Logger.log("[SystemExecutes] Exception (Execute):" + e.getClass().getSimpleName());
                }
            }
        }).start();
        return true;
    }

}
