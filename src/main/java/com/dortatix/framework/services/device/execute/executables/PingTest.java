package com.dortatix.framework.services.device.execute.executables;

import android.content.Context;
import android.os.Message;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.device.Types;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Ping test executable
 */
public class PingTest extends ExecutableObject {

    /**
     * internal error code holder (try to avoid using of it)
     */
    private Types.ErrorCode nErrorCode;

    /**
     * final json result
     */
    private JSONObject jsResult;

    /**
     * Constructor of the ping test command
     * @param aExecuteMode The mode of the execution
     * @param aContext The context of the ongoing request
     * @param aPromise The promise resolution object
     * @param aMainContext The primary application context
     * @param aParams The additional execution variables
     */
    public PingTest(short aExecuteMode, int aContext, Promise aPromise, Context aMainContext, Object... aParams) {
        // "type" is set once here; the Pinger adds "value" at the end of the run.
        super(aExecuteMode, aContext, aMainContext, aPromise, aParams);
        nErrorCode = Types.ErrorCode.generalError;
        jsResult = new JSONObject();
        try {
            jsResult.put("type", "pingTestResult");
        } catch (Exception e) {
            String sErrMsg = "PingTest Exception (Setting result type): " + e.getClass().getSimpleName();
        }
    }

    /**
     * Pinger class object for executrable operation object
     */
    public class Pinger implements Runnable {

        // the remote real URL to ping on
        public String sUrl = "";

        // number of pings to be done
        public int nNumberOfPings = 1;

        // number of pings done so far
        public int nNumberOfPingsDone = 0;

        // the current ping
        public long ping = -1;

        // all the ping gathered into a single numeric pool
        public long uAllPings = 0;

        public long GetPing() {
            return ping;
        }

        // set the number of pings to be fetched
        public void SetAmount(int iPings) {
            nNumberOfPings = iPings;
        }

        // set the url to ping
        public void SetUrl(String sNewUrl) {
            sUrl = sNewUrl;
        }

        // ping the url and write out the results
        @Override
        public void run() {
            try {
                // Each round races a connect thread against a 3500 ms timer. Whichever first
                // switches respond.what from 0 to 1 under the lock decides the round.
                for (int i = 0; i < nNumberOfPings; i++) {
                    final Message respond = Message.obtain();
                    respond.what = 0;
                    // -1 marks a failed or timed-out round.
                    respond.obj = -1L;
                    try {
                        Thread pingerthread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                HttpURLConnection urlc = null;
                                try {
                                    long startTime = System.currentTimeMillis();
                                    URL url = new URL(sUrl);
                                    urlc = (HttpURLConnection) url.openConnection();
                                    // Both timeouts match the 3500 ms timer.
                                    urlc.setConnectTimeout(3500);
                                    urlc.setReadTimeout(3500);
                                    urlc.connect();
                                    // The time measured covers opening the connection and
                                    // connecting; no response body is read.
                                    long ret = System.currentTimeMillis() - startTime;
                                    synchronized (respond) {
                                        // If what is still 0, the timer has not fired, so this
                                        // thread records the round and wakes the waiter.
                                        if (respond.what == 0) {
                                            respond.what = 1;
                                            respond.obj = ret;
                                            nErrorCode = Types.ErrorCode.success;
                                            respond.notify();
                                        }
                                    }
                                } catch (Exception e) {
                                    String sErrMsg = "PingTest pingerThread iteration Exception: " + e.getClass().getSimpleName();
                                } finally {
                                    if (urlc != null)
                                        urlc.disconnect();
                                }
                            }
                        });
                        pingerthread.start();
                        Thread timeoutThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(3500);
                                    synchronized (respond) {
                                        if (respond.what == 0) {
                                            respond.what = 1;
                                            respond.obj = -1L;
                                            nErrorCode = Types.ErrorCode.success;
                                            respond.notify();
                                        }
                                    }
                                } catch (Exception e) {
                                    String sErrMsg = "PingTest-timeoutThread iteration Exception: " + e.getClass().getSimpleName();
                                }
                            }
                        });
                        timeoutThread.start();
                        // wait for the ping thread (and if everything goes to shit eventually the timeout thread will get us out
                        synchronized (respond) {
                            // The check is done under the lock so a notify that already happened
                            // is not missed. If the connect thread throws, the timer still
                            // releases the wait after 3500 ms.
                            if (respond.what == 0)
                                respond.wait();
                        }
                    } catch (Exception e) {
                        String sErrMsg = "PingTest Exception: " + e.getClass().getSimpleName();
                    }
                    ping = (long) respond.obj;
                    if (ping != -1) {
                        // Times of 3500 ms or more count as failures too and are left out of the
                        // average.
                        if (ping < 3500) {
                            uAllPings += ping;
                            nNumberOfPingsDone++;
                        } else ping = -1;
                    } else ping = -1;

                    // callback progress report
                    JSONArray jsProgress = new JSONArray();
                    JSONObject jsProgressVal;
                    try {
                        jsProgressVal = new JSONObject();
                        jsProgressVal.put("type", "pingTestProgress");
                        // Each round sends {"progress": [{"type": "pingTestProgress", "value": ms
                        // or -1}]}.
                        jsProgressVal.put("value", ping);
                        jsProgress.put(0, jsProgressVal);
                        enqueue(jsProgress);
                        // 100 ms pause between rounds.
                        Thread.sleep(100);
                    } catch (Exception e) {
                        String sErrMsg = "PingTest Exception (Setting progress type & value): " + e.getClass().getSimpleName();
                    }
                }
            } catch (Exception e) {
                String sErrMsg = "PingTest Exception: " + e.getClass().getSimpleName();
            }

            // calculate the ping size
            if (nNumberOfPingsDone > 0) {
                // Integer average of the successful rounds: 120, 131 and a failure give 251 / 2 =
                // 125. If no round succeeded, ping keeps the last round's -1.
                ping = uAllPings / nNumberOfPingsDone;
            }
            try {
                jsResult.put("value", ping);
            } catch (Exception e) {
                String sErrMsg = "PingTest Exception (Setting result value): " + e.getClass().getSimpleName();
            } finally {
                enqueueResult(jsResult, nErrorCode);
            }
        }
    }

    /**
     * Ping test implementation
     * @param aParams We use this array to get the specific input parameters
     * @return succes execution indicator
     */
    @Override
    public boolean internalExecute(final Object... aParams) {
        try {
            Pinger pinger = new Pinger();

            if (aParams.length > 1) {
                // A second parameter sets the number of rounds only when it is an Integer;
                // otherwise one round is done.
                if (aParams[1].getClass().equals((int.class)) || aParams[1].getClass().equals(Integer.class)) {
                    pinger.SetAmount((int) aParams[1]);
                }
            }
            // The first parameter must be the URL String; if it is not, the exception is caught
            // below and no pinger thread starts.
            pinger.SetUrl((String) aParams[0]);

            Thread thread = new Thread(pinger);
            // The pinger runs on its own thread and this method returns at once; the result
            // arrives later through the promise.
            thread.start();
        } catch (Exception e) {
            String sErrMsg = "Execute PingHost Exception: " + e.getClass().getSimpleName();
        }
        return true;
    }
}
