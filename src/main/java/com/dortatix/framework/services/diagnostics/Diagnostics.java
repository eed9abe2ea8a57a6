/*
 * Service that relays diagnostics test runs between callers and a registered test-library handler
 * through Promises. registerDiagnosticsLibHandler must run first: it stores the handler promise
 * that later runs use. Each run sends a runTests request tagged with a random context id as an
 * event on the handler. It returns a promise that resolves with the results carrying that id,
 * passes along matching testEvent notifications as events, and relays testNotification
 * notifications back to the handler. setServiceMethodsMap exposes both methods to IPC requests,
 * along with their parameter names and types.
 */
package com.dortatix.framework.services.diagnostics;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Diagnostics extends Service {
  private final String SERVICE_STORE_NAME = "services_diagnostics";
  /**
   * Null until registerDiagnosticsLibHandler runs; while it is null, runs do nothing.
   */
  private Promise diagnosticsTestLibraryrHandler;
  
  /** 
   * Fires when opening the service the first time. 
   */
  @Override
  public Promise internalServiceInitialize() {
    Promise pRet = new Promise();
    pRet.resolve(null);
    return pRet;
  }
  
  /**
   * Promise handler
   * @return Returns promise
   * 
   * Test requests are sent through this promise's events, and test results and
   * events are expected back as its notifications.
   */
  public Promise registerDiagnosticsLibHandler() {
    // Each call replaces the stored handler, so only runs started afterwards use the new one.
    diagnosticsTestLibraryrHandler = new Promise();
    return diagnosticsTestLibraryrHandler;
  }

  /**
   * Run the test methods
   * @param testMethods - Array of test method names
   * @return promise 
   */
  public Promise runDiagnosticsLibTests(JSONArray testMethods) {
    // With no handler registered, this promise is returned and never resolved.
    final Promise pr = new Promise();
    if (diagnosticsTestLibraryrHandler != null) {
      // The random id lets each run's listener ignore notifications meant for other runs that
      // share the same handler.
      final String context = UUID.randomUUID().toString();
      JSONObject message;
      try {
        message = new JSONObject("{\"name\": \"runTests\"}");
        JSONObject dataObj = new JSONObject();
        dataObj.put("context", context);
        dataObj.put("tests", testMethods);
        message.put("data", dataObj);
        // This listener is attached before the request is sent below, so it is already in place
        // when the handler starts replying.
        diagnosticsTestLibraryrHandler.onNotify(new Promise.PromiseCallback() {

          @Override
          public void onTrigger(Object notification) {
            JSONObject nObject = (JSONObject) notification;
            String name = nObject.optString("name", "");
            JSONObject notificationRet =
                (JSONObject) nObject.optJSONObject("notification");
            // A notification is dropped when it has no notification object or its context belongs
            // to another run.
            if (notificationRet == null) return;
            String internalContext = notificationRet.optString("context", "");
            if (!internalContext.equals(context)) return;
            // For example, {"name":"testResults","notification":{"context":<this
            // id>,"results":[...]}} resolves pr with {"results":[...]}.
            if (name.equals("testResults")) {
              JSONArray testsResultsArray =
                  notificationRet.optJSONArray("results");
              JSONObject jsonResults = new JSONObject();
              try {
                jsonResults.put("results", testsResultsArray);
              } catch (JSONException e) {
                e.printStackTrace();
              }
              pr.resolve(jsonResults);
            } else if (name.equals("testEvent")) {
              // Event should not be resolved!
              String eventName = notificationRet.optString("name");
              String eventId = notificationRet.optString("id");
              JSONObject eventData = notificationRet.optJSONObject("data");
              JSONObject sentData = new JSONObject();
              JSONObject data = new JSONObject();
              try {
                data.put("name", eventName);
                data.put("id", eventId);
                data.put("data", eventData);
                sentData.put("name", "testEvent");
                sentData.put("data", data);
              } catch (JSONException e) {
                e.printStackTrace();
              }
              // The testEvent is reshaped to {"name":"testEvent","data":{name,id,data}} and
              // emitted on pr, which stays pending for the results.
              pr.event(sentData);
            }
          }
        });
        // This listener handles the reverse direction. A testNotification pushed onto the returned
        // promise is wrapped with this run's context and sent to the handler, with no context
        // check, because pr belongs to one run.
        pr.onNotify(new Promise.PromiseCallback() {
          @Override
          public void onTrigger(Object notification) {
            JSONObject nObject = (JSONObject) notification;
            String name = nObject.optString("name", "");
            JSONObject notificationRet =
                (JSONObject) nObject.optJSONObject("notification");
            if (notificationRet == null) return;
            if (name.equals("testNotification")) {
              // Event should not be resolved!
              String eventName = notificationRet.optString("name");
              String eventId = notificationRet.optString("id");
              JSONObject notifData = notificationRet.optJSONObject("data");
              JSONObject sentData = new JSONObject();
              JSONObject data = new JSONObject();
              try {
                data.put("name", eventName);
                data.put("id", eventId);
                data.put("data", notifData);
                data.put("context", context);
                sentData.put("name", "testNotification");
                sentData.put("data", data);
              } catch (JSONException e) {
                e.printStackTrace();
              }
              diagnosticsTestLibraryrHandler.event(sentData);
            }
          }
        });
        diagnosticsTestLibraryrHandler.event(message);
      } catch (JSONException e1) {
        e1.printStackTrace();
      }
    }
    return pr;
  }

  /* (non-Javadoc)
   * @see com.dortatix.framework.services.Service#setServiceMethodsMap()
   */
  @Override
  public void setServiceMethodsMap() {
    // diagnostics lib tests
    mServiceMethodsMap.put(
        IPC.protocol.request.RUN_DIAGNOSTICS_LIBRARY_TESTS,
        "runDiagnosticsLibTests");
    mServiceMethodsMap.put(
        IPC.protocol.request.REGISTER_DIAGNOSTICS_LIBRARY_TESTS_HANDLER,
        "registerDiagnosticsLibHandler");

    // diagnostics lib tests
    String[] pNames;
    // The "tests" name supplies the single JSONArray argument of runDiagnosticsLibTests, and the
    // empty arrays mark registerDiagnosticsLibHandler as taking no arguments.
    pNames = new String[] {"tests"};
    mNativeMethodParamNames.put("runDiagnosticsLibTests", pNames);
    pNames = new String[] {};
    mNativeMethodParamNames.put("registerDiagnosticsLibHandler", pNames);
    @SuppressWarnings("rawtypes")
    Class[] types;
    types = new Class[] {JSONArray.class};
    mNativeMethodParamTypes.put("runDiagnosticsLibTests", types);
    types = new Class[] {};
    mNativeMethodParamTypes.put("registerDiagnosticsLibHandler", types);

  }

  /* (non-Javadoc)
   * @see com.dortatix.framework.services.Service#setServiceName()
   */
  @Override
  public void setServiceName() {
    mServiceName = "diagnostics";
  }
}
