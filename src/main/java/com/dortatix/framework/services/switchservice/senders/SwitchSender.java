package com.dortatix.framework.services.switchservice.senders;

import com.dortatix.framework.internals.Promise;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SwitchSender - a source-side sender of one data type: getItemCount tells what there is (scan),
 * initSender gives it the query's promise, what to send and the target's port, and run sends it.
 */
public abstract class SwitchSender implements Runnable {

    public abstract int getCount();

    public abstract JSONArray getItemCount();

    public abstract Promise getNextItem(int numberOfItems, JSONObject meta);

    public abstract void initSender(Promise promise, JSONObject meta, int portNumber);

    // the promise of one of the types this sender carries (media types share one sender)
    public abstract void setPromise(String name, Promise promise);
}
