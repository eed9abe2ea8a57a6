/*
 * Runs a test whose output goes to a Promise. The constructor first builds a Handler and wraps it
 * in a Messenger; a message whose what is -1 marks the run executed and wakes any thread waiting
 * on m_msgExecuteNotifier. After that it calls Execute when nContext is nonzero and APISupported
 * returns true. Output leaves through Enqueue as progress events and through EnqueueResult as the
 * resolved value, and when a diagnostics flag is set, ConvertDiagnosticResultObject reshapes it
 * first.
 */
package com.dortatix.framework.services.device.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.device.Types;
import com.dortatix.logger.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestObject {
    //~ Fields    ---------------------------------------------------------------------------------
    public Context m_ctxContext;
    /**
     * Execute is called from the constructor only when this is nonzero.
     */
    public int m_nContext;
    public Handler m_handlerAck;
    public Messenger m_msgrAck;
    public Message m_msgHandlerAssigned;
    public Message m_msgExecuteNotifier;
    /**
     * Set by the acknowledgement handler while it holds the m_msgExecuteNotifier monitor, just
     * before it notifies waiters.
     */
    public boolean m_bExecuted;

    private Promise mPromise;
    public short mExecuteType;


    //~ Constructor    ------------------------------------------------------------------------------
    /**
     * Constructor
     */
    public TestObject(final short executionType, final int nContext, final Context ctxContext, final Promise promise,
                      final Object... rgrgvArgs) {
        m_ctxContext = null;
        m_handlerAck = null;
        m_msgrAck = null;
        m_msgHandlerAssigned = new Message();
        m_msgExecuteNotifier = new Message();
        m_bExecuted = false;
        mPromise = null;
        mExecuteType = 0;
        // A Handler built with no arguments binds to the looper of the thread that runs it. For an
        // Activity context that is the calling thread; for any other context the Runnable is
        // posted to the main looper.
        Runnable r = new Runnable() {
            public void run() {
                m_handlerAck = new Handler() {
                    public void handleMessage(
                            final Message msg) {
                        super.handleMessage(msg);
                        // Only -1 counts as the acknowledgement that execution finished; any other
                        // code gets only the default handling.
                        if (msg.what == -1) {
                            synchronized (m_msgExecuteNotifier) {
                                try {
                                    m_bExecuted = true;
                                    m_msgExecuteNotifier.notify();
                                } catch (final Exception e) {
                                    Logger.log (
                                            "TestObject Execute Exception: " + e.getClass().getSimpleName());
                                }
                            }
                        }
                    }
                };
                synchronized (m_msgHandlerAssigned) {
                    try {
                        m_msgHandlerAssigned.notify();
                    } catch (Exception exc) {
                    }
                }
            }
        };
        if (Activity.class.isInstance(ctxContext)) {
            r.run();
        } else {
            new Handler(ctxContext.getMainLooper()).post(r);
        }

        // Blocks until the Runnable has set the handler. The null check and the wait hold the same
        // monitor the Runnable notifies on, so its notify cannot land between them. If the
        // Runnable already ran inline, there is no wait.
        synchronized (m_msgHandlerAssigned) {
            if (m_handlerAck == null) {
                try {
                    m_msgHandlerAssigned.wait();
                } catch (Exception exc) {

                }
            }
        }

        // Needs m_handlerAck to exist, which is why the constructor blocks above.
        m_msgrAck = new Messenger(m_handlerAck);

        m_ctxContext = ctxContext;
        m_nContext = nContext;
        Message.obtain();
        mPromise = promise;
        mExecuteType = executionType;
        // Execute runs inside the constructor and gets the constructor's extra arguments
        // unchanged.
        if (m_nContext != 0 && APISupported()) {
            Execute(rgrgvArgs);
        }
    }

    /**
     * Reshapes a diagnostics JSONObject. The first element of "extra" supplies value.reason,
     * "result" supplies value.result, and errorCode is always the ordinal of ErrorCode.success.
     * For example, {"result":"pass","extra":[{"value":"low"}]} becomes
     * {"type":"diagnosticsLibTestResult","value":{"reason":"low","result":"pass"},"errorCode":ordinal
     * of success}. If "result" is missing, or the first extra has no "value", the exception is
     * logged and an empty object is returned.
     */
    private Object ConvertDiagnosticResultObject(final Object obj) {
        JSONObject jo = new JSONObject();
        JSONObject jdiag = (JSONObject)obj;
        try {
            JSONObject joValues = new JSONObject();
            JSONArray jaExtra = null;

            // A missing or non-array "extra" only means no reason is added.
            try {
                jaExtra = jdiag.getJSONArray("extra");
            } catch (Exception exc) {
            }

            try {
                if (jaExtra != null && jaExtra.length() > 0) {
                    JSONObject jobjReason = jaExtra.getJSONObject(0);
                    joValues.put("reason",
			jobjReason.getString("value"));
                }
                String strResult = jdiag.getString("result");
                Types.ErrorCode eErrorCode = Types.ErrorCode.success;
                joValues.put("result", strResult);
                jo.put("type", "diagnosticsLibTestResult");
                jo.put("value", joValues);
                jo.put("errorCode", eErrorCode.ordinal());
            } catch (Exception exc) {
                Logger.log("Exception in converting Object: " + exc.getClass().getSimpleName());
            }
        } catch (Exception exc) {
            Logger.log("Exception in converting Object: " + exc.getClass().getSimpleName());
        }

        return jo;
    }

    /**
     * As written this returns true, so the constructor's call to Execute depends only on nContext.
     */
    public boolean APISupported() {
        return true;
    }

    /**
     * As written this does nothing and returns false.
     */
    public boolean Execute(final Object... rgrgvArgs) {
        return false;
    }

    /**
     * Sends {"progress": vObject} as a Promise event. Because the send sits in finally, it happens
     * even if put failed, and then the object is sent without the key.
     */
    public void Enqueue(final Object vObject) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("progress", vObject);
        } catch (org.json.JSONException ex) {
        } finally {
            mPromise.event(jo);
        }
    }
    /**
     * Wraps the value under "result" and resolves the Promise with it instead of raising an event.
     */
    public void EnqueueResult(final Object vObject) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("result", vObject);

        } catch (JSONException e) {
        } finally {
            mPromise.resolve(jo);
        }
    }
    /**
     * When bIsDiagType is set, vObject must be a diagnostics JSONObject; it is reshaped before it
     * is sent.
     */
    public void Enqueue(final boolean bIsDiagType, final Object vObject) {
        Object vObj = (bIsDiagType) ? ConvertDiagnosticResultObject(vObject) : vObject;
        Enqueue(vObj);
    }
    public void EnqueueResult(final boolean bIsDiagType, final Object vObject) {
        Object vObj = (bIsDiagType) ? ConvertDiagnosticResultObject(vObject) : vObject;
        EnqueueResult(vObj);
    }
}
