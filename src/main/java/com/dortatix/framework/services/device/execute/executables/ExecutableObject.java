package com.dortatix.framework.services.device.execute.executables;

import android.content.Context;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.device.Types;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object for executing Commands
 */
public abstract class ExecutableObject {

    /**
     * context of the command
     */
    public int m_nContext;

    /**
     * command execute type
     */
    public short mExecuteType = 0;

    /**
     * execute context object
     */
    public Context m_ctxContext = null;

    /**
     * parameters for execution
     */
    public Object[] mExecuteParams = null;

    /**
     * Promised response object receiving the progress events and the final result
     */
    private Promise mPromise = null;

    /**
     * default constructor of the executable object
     * @param aExecuteMode The execution mode specified by the base command object
     * @param aContext The context assigned for the results belongs to the command execution request
     * @param aMainContext The main context of the application
     * @param aPromise The promised response object
     * @param aExecuteParams Execution parametres specified with the AbstractCommand objects execution function
     */
    public ExecutableObject(short aExecuteMode, int aContext, Context aMainContext, Promise aPromise, Object... aExecuteParams) {
        m_ctxContext = aMainContext;
        m_nContext = aContext;
        mPromise = aPromise;
        mExecuteType = aExecuteMode;
        mExecuteParams = aExecuteParams;
    }

    /**
     * queues the results to the backward direction
     *
     * @param obj Backward data
     */
    public void enqueue(Object obj) {
        JSONObject jsResult = new JSONObject();
        try {
            // If put fails, the event is still sent, with an empty object.
            jsResult.put("progress", obj);
        } catch (JSONException e) {
        } finally {
            mPromise.event(jsResult);
        }
    }

    /**
     * sends the final result of the json and error code
     *
     * @param jsResult The JSON object to be sent backward
     * @param nErrorCode The Error code camed along with the response
     */
    public void enqueueResult(JSONObject jsResult, Types.ErrorCode nErrorCode) {
        JSONObject jsFullResult = new JSONObject();
        try {
            // This changes the caller's object. errorCode is the enum ordinal, so reordering
            // Types.ErrorCode changes the numbers sent. The final shape is {"result": {...,
            // "errorCode": n}}.
            jsResult.put("errorCode", nErrorCode.ordinal());
            jsFullResult.put("result", jsResult);
        } catch (JSONException e) {
        } finally {
            // Because this is in finally, the promise is resolved even when building the result
            // fails.
            mPromise.resolve(jsFullResult);
        }
    }

    /**
     * executes the command from within a newly created thread if the API is supported, otherwise resolves with notSupported
     */
    public void execute() {
        if (apiSupported()) {
            // internalExecute runs on a new thread each time, so subclasses must not touch views
            // directly and report only through the promise.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    internalExecute(mExecuteParams);
                }
            }).start();
        } else {
            // An unsupported API resolves at once with an empty result and notSupported, and no
            // thread is started.
            enqueueResult(new JSONObject(), Types.ErrorCode.notSupported);
        }
    }

    /**
     * @return Tells if the command supports the Android OS version
     */
    public boolean apiSupported() {
        // Subclasses override this to restrict by OS version; by default every version is
        // supported.
        return true;
    }

    /**
     * Internal implementable function for command execution
     */
    public abstract boolean internalExecute(Object... aParams);
}
