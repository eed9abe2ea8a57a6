package com.dortatix.mceiotraceagent.diagnostics;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DiagnosticsProxy - This class for bridge between diagnostics tests to DiagnosticsInterface.
 * It connect to DiagnosticsEvents which saved for each session (each test).
 * While tests maybe run parallel, Proxy class helps in isolation between test.
 */
public class DiagnosticsProxy {

    public DiagnosticsInterface m_registeredInterface; //test`s running diagnosticsInterface

    //session id will save session(test) id, where Events are saved session specific.
    public DiagnosticsEvents m_diagEvents;

    // lock for Definition of send
    public class Waiter
    {
        /**
         * Wraps the monitor object for one send. The response handler notifies on it and send()
         * waits on it.
         */
        public Object lock;
        public Waiter(Object a_lock)
        {
            lock = a_lock;
        }
    };

    //keep the map of waiters for sent messages, by send id
    public HashMap<UUID, Waiter> m_sendWaiters = new HashMap<UUID,Waiter>();

    public DiagnosticsProxy(int session, DiagnosticsInterface runningInterface)
    {
        //create diagnostics events object, for receive test events.
        m_diagEvents = new DiagnosticsEvents(session);

        //save running diagnostics interface
        m_registeredInterface = runningInterface;

        //register on test start event
        m_diagEvents.OnStart(new EventHandler() {
            @Override
            public void onEvent(Object a_data) {
                //notify registered interface about test start
                DiagnosticsEvents.StartEvent startEvent = (DiagnosticsEvents.StartEvent)a_data;
                m_registeredInterface.onTestStart(startEvent.params);
            }
        });

        //notify about test cancel events
        m_diagEvents.OnPost(new EventHandler() {
            @Override
            public void onEvent(Object a_data) {
                //notify registered interface about test cancel
                if (Notifications.isCancel(((DiagnosticsEvents.PostEvent) a_data).post))
                    m_registeredInterface.onTestCancel();
            }
        });

        //notify about test back key cancel events
        m_diagEvents.OnPost(new EventHandler() {
            // Both Post observers see every Post event and each checks "action" itself. A post
            // that is neither cancel nor cancelBackKey is ignored.
            @Override
            public void onEvent(Object a_data) {
                //notify registered interface about test cancel
                if (Notifications.isCancelBackKey(((DiagnosticsEvents.PostEvent) a_data).post))
                    m_registeredInterface.onTestCancelBackKey();
            }
        });

        // Responses are matched to pending sends by UUID. A response whose id has no waiter is
        // dropped, and any exception in here is swallowed.
        m_diagEvents.OnSendResponse(new EventHandler() {
            @Override
            public void onEvent(Object a_data) {

                //store the send response and wake up the sender waiting for it
                DiagnosticsEvents.SendResponseEvent sendResponse = ((DiagnosticsEvents.SendResponseEvent) a_data);
                UUID uid = sendResponse.id;
                JSONObject resp = sendResponse.sendResponse;

                // only handle responses which have a registered waiter
                try {
                    Waiter wait;
                    synchronized (m_sendWaiters) { wait = m_sendWaiters.get(uid); }
                    // The response is stored while holding the waiter's lock and before notify, so
                    // the woken sender always finds it in m_sendResponses.
                    if (wait != null) {
                        // signal the waiter of this send
                        synchronized (wait.lock) {
                            boolean pending;
                            synchronized (m_sendWaiters) { pending = m_sendWaiters.containsKey(uid); }
                            if (pending) {
                                // fence for sending the data
                                synchronized (m_sendResponses) { m_sendResponses.put(uid, resp); }

                                //notify waiter
                                wait.lock.notify();
                            }
                        }
                    }
                } catch (Exception e) { }            }
        });

    }

    public HashMap<UUID, JSONObject> m_sendResponses = new HashMap<UUID, JSONObject>();

    private boolean hasResponse(UUID sendID)
    {
        synchronized (m_sendResponses) { return m_sendResponses.containsKey(sendID); }
    }

    private JSONObject response(UUID sendID)
    {
        synchronized (m_sendResponses) { return m_sendResponses.get(sendID); }
    }

    private void removeSend(UUID sendID, Object lock)
    {
        synchronized (lock) {
            synchronized (m_sendWaiters) { m_sendWaiters.remove(sendID); }
            synchronized (m_sendResponses) { m_sendResponses.remove(sendID); }
        }
    }

    /**
     * Returns the response only in sync mode, when callback is null. With a callback it returns
     * null at once, and the callback runs later on a new thread while that thread holds the send's
     * lock. Any exception, including an interrupted wait, is swallowed and yields null.
     */
    private JSONObject send(final JSONObject questionOptions, final ResponseCallback callback)
    {
        //for some async interface allow to send 'send' command with callback
        final UUID sendID = UUID.randomUUID();
        JSONObject jSyncResponse = null;

        //prepare waiting for response
        final Object lock = new Object();
        try {
            //put sender in send waiters
            synchronized (m_sendWaiters) {
                // The waiter must be in the map before the Send event is published. If the
                // response is delivered during Send, the handler then still finds the waiter and
                // stores the reply.
                m_sendWaiters.put(sendID, new Waiter(lock));
            }


            // publish the question as a send event
            m_diagEvents.Send(questionOptions, sendID);

            // The containsKey check under the lock covers a response that arrived before the wait
            // started. Without it that notify would already be gone and the wait would block for
            // good.
            if (callback == null) {
                // now wait for the answer to return so call it
                // sync approach
                synchronized (lock) {
                    //if user response not arrives yet lock until.
                    //mean we can't return from user function until response arrives
                    while (!hasResponse(sendID))
                        lock.wait();

                    //Finally return user response
                    jSyncResponse = response(sendID);
                }
            }
            else{
                //async approach
                //start a thread waiting for the user response
                //as we working with callback in async manner, this method return immediately
                //and passes the result to the callback when user response arrives.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            synchronized (lock) {
                                //if user response not arrives yet lock until.
                                while (!hasResponse(sendID))
                                    lock.wait();

                                //Finally return user response
                                callback.onResponse(response(sendID));
                            }

                        } catch(Exception e) {e.printStackTrace();}
                        removeSend(sendID, lock);
                    }
                }).start();
            }

        } catch(Exception e) { }

        //release the entries of a sync send; an async send releases them in its thread
        if (callback == null) removeSend(sendID, lock);

        //return synchronous response
        return  jSyncResponse;
    }

    //send question to user, wait until user answer and return the answer
    public JSONObject askUser(String questionTitle, String questionText, String questionType, JSONArray options, final ResponseCallback callback, Context context) {

        //build the ask notification
        JSONObject options_askUser = Notifications.ask(questionType, questionTitle, questionText, options, context);
        JSONObject answer = null;

        //wait for response, or pass the response to the callback in async manner.
        if(callback != null) {
            // The callback receives only resp.args.answer: a response {"args":{"answer":X}} passes
            // X. If that path is missing, the JSONException is printed and the callback is never
            // called.
            send(options_askUser, new ResponseCallback() {
                            @Override
                            public void onResponse(JSONObject resp) {
                                //pass the requested answer data to the callback.
                                try {
                                    JSONObject jAnswer = resp.getJSONObject("args").getJSONObject("answer");
                                    callback.onResponse(jAnswer);
                                }
                                catch(JSONException e) {e.printStackTrace();}
                            }});
        }
        else {
            //wait for response in sync manner.
            JSONObject response = send(options_askUser, null);

            //move to requested answer data
            try {if (response != null) answer = response.getJSONObject("args").getJSONObject("answer");}
            catch (JSONException e){e.printStackTrace();}
        }

        // This is null whenever a callback was given, since the answer goes to the callback
        // instead.
        return answer;
    }

    //send done event to all test`s observer with result data
    public void done(DiagnosticsResultBuilder results)
    {
        //send Done event with result as json object
        m_diagEvents.Done(results.build());
    }

    //send Ready event to all test`s observer,
    public void ready()
    {
        m_diagEvents.Ready();
    }

    //This class contains some question types.
    public static class Question
    {
        //question sub types
        public static class Type {
            public static final String NORMAL = "normal";
        }

        /**
         * For example, option("Yes", "1") gives {"caption":"Yes","id":"1"}. Put errors are
         * ignored.
         */
        public static JSONObject option(String a_caption, String a_id)
        {
            JSONObject option = new JSONObject();

            try
            {
                option.put("caption", a_caption).
                        put("id", a_id);
            } catch(Exception e) {}

            return option;
        }
    }

    //Specific test command for all test dymanics.
    public static class Notifications
    {
        private static String ASK = "ask";
        private static String ANSWER = "answer";
        private static String CANCEL = "cancel";
        private static String CANCEL_BACK_KEY = "cancelBackKey";

        public static JSONObject ask(String type, String title, String text, JSONArray options, Context context)
        {
            JSONObject jsonAsk = new JSONObject();

            // A null or empty type falls back to NORMAL.
            if (type == null || type.length() == 0) type = DiagnosticsProxy.Question.Type.NORMAL;

            try
            {
                // Result shape:
                // {"action":"ask","args":{"type":..,"title":..,"description":..,"options":..,"context":..}}.
                // On JSONException an empty object is returned.
                jsonAsk = base(ASK,
                        new JSONObject().
                                put("type", type).
                                put("title", title).
                                put("description", text).
                                put("options", options).
                                put("context", context));
            } catch (JSONException e) {}

            return jsonAsk;
        }

        public static JSONObject answer(JSONObject answer)
        {
            JSONObject jsonAnswer = new JSONObject();

            try {
                // Produces {"action":"answer","args":{"answer":answer}}, the shape askUser reads
                // back through args.answer.
                jsonAnswer = base(ANSWER, new JSONObject().put(ANSWER, answer));
            } catch (JSONException e) {
                return jsonAnswer;
            }

            return jsonAnswer;
        }

        public static JSONObject cancel()
        {
            return base(CANCEL, new JSONObject());
        }

        public static  JSONObject cancelBackKeyPressed()
        {
            return base(CANCEL_BACK_KEY, new JSONObject());
        }

        /**
         * Every notification uses this {"action","args"} envelope. isAction and the is* checks
         * read only its "action" key.
         */
        public static JSONObject base(String action, JSONObject args)
        {
            JSONObject result = new JSONObject();

            try {
                result.put("action", action);
                result.put("args", args);
            } catch(Exception e) {}

            return result;
        }

        /**
         * Returns false instead of throwing when the object is null or has no "action". The match
         * is exact and case-sensitive.
         */
        private static boolean isAction(JSONObject jsonNotify, String actionString)
        {
            boolean isAction = false;

            try
            {
                String action = jsonNotify.getString("action");
                if(action.compareTo(actionString) == 0)
                    isAction = true;
            } catch(Exception e) {}

            return isAction;
        }

        public static boolean isAsk(JSONObject answer){ return isAction(answer, ASK);}
        public static boolean isAnswer(JSONObject answer){ return isAction(answer, ANSWER);}
        public static boolean isCancel(JSONObject answer){ return isAction(answer, CANCEL);}
        public static boolean isCancelBackKey(JSONObject answer){ return isAction(answer, CANCEL_BACK_KEY);}
    }
}
