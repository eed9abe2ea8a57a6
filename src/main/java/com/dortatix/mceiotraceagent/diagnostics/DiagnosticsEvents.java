package com.dortatix.mceiotraceagent.diagnostics;

import java.util.UUID;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/*
 * DiagnosticsEvents - This class use eventBus pattern to handle diagnostics test events.
 * This class notify all test`s observers when some of is test event occur.
 */
public class DiagnosticsEvents{

    /**
     * Observer lists, one per event kind. Each list runs in the order its observers were added.
     * These are Vectors, but iterating one while an observer adds to it can still throw
     * ConcurrentModificationException, so observers should not subscribe from inside a handler.
     */
    public Vector<EventHandler> m_onReadyRunnables = new Vector<EventHandler>();
    public Vector<EventHandler> m_onStartRunnables = new Vector<EventHandler>();
    public Vector<EventHandler> m_onPostRunnables = new Vector<EventHandler>();
    public Vector<EventHandler> m_onSendRunnables = new Vector<EventHandler>();
    public Vector<EventHandler> m_onSendResponseRunnables = new Vector<EventHandler>();
    public Vector<EventHandler> m_onDoneRunnables = new Vector<EventHandler>();

    //session id of this events object.
    //events of other sessions are not notified to this session's observers.
    public int m_nSessionId;

    //EventBus for receive fire test events.
    public EventBus m_eventBus;

    /*********************************************************************
     * Constructor
     *
     * Event bus will hold all listeners so fire event can trigger all(!)
     * listeners.
     * Check if event context(session) have the same id as this session,
     * if not so event are not relevant so we ignore it.
     *
     *********************************************************************/
    public DiagnosticsEvents(int n_sessionId)
    {

        m_nSessionId = n_sessionId;
        // Registration happens on construction and is undone only by the Done handler below. An
        // instance that never receives a Done event stays registered.
        m_eventBus = EventBus.getDefault();
        m_eventBus.register(this);
    }

    //base class of all events, holds the session id of the session that fired it
    public class DiagnosticsEvent
    {
        /**
         * This is an inner class, so the id comes from the DiagnosticsEvents object that created
         * the event, not from the event itself. Events built by this instance's trigger methods
         * therefore carry this instance's session id.
         */
        public int GetSessionID()
        {
            return m_nSessionId;
        }
    }

    ///////////////////////////////////////////
    // On To Event Subscribers
    ///////////////////////////////////////////

    // add a observer for Post events
    public void OnPost(EventHandler a_runnable)
    {
        m_onPostRunnables.add(a_runnable);
    }

    // add a observer for Send events
    public void OnSend(EventHandler a_runnable)
    {
        m_onSendRunnables.add(a_runnable);
    }

    // add a observer for SendResponse events
    public void OnSendResponse(EventHandler a_runnable)
    {
        m_onSendResponseRunnables.add(a_runnable);
    }

    // add a observer for Done events
    public void OnDone(EventHandler a_runnable)
    {
        m_onDoneRunnables.add(a_runnable);
    }

    // add a observer for Ready events
    public void OnReady(EventHandler a_runnable)
    {
        m_onReadyRunnables.add(a_runnable);
    }

    // add a observer for Start event
    public void OnStart(EventHandler a_runnable)
    {
        m_onStartRunnables.add(a_runnable);
    }

    ///////////////////////////////////////////
    // Trigger Events
    ///////////////////////////////////////////

    public void Post(JSONObject a_postData)
    {
        try {
            // This writes "type" into the caller's own object. A failed put is ignored and the
            // event is still posted.
            a_postData.put("type", "post");
        } catch (JSONException e) { }

        m_eventBus.post(new PostEvent(a_postData));
    }


    public void Send(JSONObject a_sendData, UUID a_id)
    {
        //set context and type
        try {
            // Like Post, this writes into the caller's object: a_sendData gains "context" set to
            // the id as a 36-character UUID string, and "type" set to "send". A null a_id throws
            // NullPointerException here, which is not caught.
            a_sendData.put("context", a_id.toString());
            a_sendData.put("type", "send");
        } catch (JSONException e) { e.printStackTrace(); }

        m_eventBus.post(new SendEvent(a_sendData, a_id));
    }

    public void SendResponse(JSONObject a_sendResponseData, UUID a_id)
    {
        // SendResponse, Done and Start pass their data through unchanged, unlike Post and Send.
        m_eventBus.post(new SendResponseEvent(a_sendResponseData, a_id));
    }

    public void Done(JSONObject a_resultsData)
    {
        m_eventBus.post(new DoneEvent(a_resultsData));
    }

    public void Start(JSONObject a_jsonTestParams)
    {
        m_eventBus.post(new StartEvent(a_jsonTestParams));
    }

    public void Ready()
    {
        m_eventBus.post(new ReadyEvent());
    }

    ///////////////////////////////////////////
    // All Notify Functions
    ///////////////////////////////////////////

    private void NotifyRunnables( DiagnosticsEvent a_event, Vector<EventHandler> a_observers)
    {

        //Notify event only if its for current session.
        if(a_event.GetSessionID() != m_nSessionId)return;

        // Observers run one after another on the thread delivering the event. An exception thrown
        // by one skips the rest of the list.
        for (EventHandler observer : a_observers) {
            observer.onEvent(a_event);
        }
    }

    // Notify to all on post scheduled functions
    public void onEvent(PostEvent params)
    {
        NotifyRunnables(params, m_onPostRunnables);
    }

    // Notify to all on send scheduled functions
    public void onEvent(SendEvent params)
    {
        NotifyRunnables(params, m_onSendRunnables);
    }

    // Notify to all on send response scheduled functions
    public void onEvent(SendResponseEvent params)
    {
        NotifyRunnables(params, m_onSendResponseRunnables);
    }

    // Notify to all on done scheduled functions
    public void onEvent(DoneEvent params)
    {
        // Observers are notified before unregistering so that Done handlers still run. Events
        // posted after this no longer reach this instance.
        NotifyRunnables(params, m_onDoneRunnables);

        // unregister as Done event mean session ended.
        if(params.GetSessionID() == m_nSessionId) m_eventBus.unregister(this);
    }

    // Notify to all on start scheduled functions
    public void onEvent(StartEvent params)
    {
        NotifyRunnables(params, m_onStartRunnables);
    }


    // Notify to all on ready scheduled functions
    public void onEvent(ReadyEvent params)
    {
        NotifyRunnables(params, m_onReadyRunnables);
    }

    ///////////////////////////////////////////
    // Events Classes
    ///////////////////////////////////////////

    public class PostEvent extends DiagnosticsEvent
    {
        public JSONObject post;

        public PostEvent(JSONObject a_post)
        {
            post = a_post;
        }
    }

    public class SendEvent extends DiagnosticsEvent
    {
        public JSONObject send;
        public UUID id;
        public SendEvent(JSONObject a_send, UUID a_id)
        {
            send = a_send;
            id = a_id;
        }
    }


    public class SendResponseEvent extends DiagnosticsEvent
    {
        public JSONObject sendResponse;
        public UUID id;
        public SendResponseEvent(JSONObject a_sendResponse, UUID a_id)
        {
            sendResponse = a_sendResponse;
            id = a_id;
        }
    }

    public class DoneEvent extends DiagnosticsEvent
    {
        public JSONObject doneParams;
        public DoneEvent(JSONObject a_jTestResults)
        {
            doneParams = a_jTestResults;
        }
    }


    public class StartEvent extends DiagnosticsEvent
    {
        public JSONObject params;
        public StartEvent(JSONObject a_jTestParams)
        {
            params = a_jTestParams;
        }
    }


    public class ReadyEvent extends DiagnosticsEvent
    {
        public ReadyEvent(){}
    }
}
