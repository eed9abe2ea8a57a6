package com.dortatix.framework.services.switchservice;

import com.dortatix.framework.internals.Promise;
import com.dortatix.logger.Logger;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ProgressManager - on the source device, merges the events of the per-type senders for the
 * onQuery listeners: one combined "initiated" event once every type started
 * ({name: "initiated", data: {data: [each type's data]}}), and every "progress" event as it comes.
 */
public class ProgressManager {
    private final List<Promise> mSources;
    private final List<Promise> mListeners;
    private int mTypesToInitiate;
    private final JSONObject mInitiated = new JSONObject();

    public ProgressManager(List<Promise> sources, List<Promise> listeners, int typesCount) {
        mSources = sources;
        mListeners = listeners;
        mTypesToInitiate = typesCount;
        try {
            mInitiated.put("name", "initiated");
            mInitiated.put("data", new JSONObject().put("data", new JSONArray()));
        } catch (JSONException e) {
        }
    }

    public void updateProgressOnSource() {
        for (Promise source : mSources) {
            source.onEvent(new Promise.PromiseCallback() {
                @Override
                public void onTrigger(Object data) {
                    onSourceEvent(data);
                }
            });
        }
    }

    synchronized void onSourceEvent(Object data) {
        if (!(data instanceof JSONObject)) return;
        JSONObject event = (JSONObject) data;
        try {
            String name = event.getString("name");
            if (name.equalsIgnoreCase("progress")) {
                notifyListeners(event);
            } else if (name.equalsIgnoreCase("initiated")) {
                mInitiated.getJSONObject("data").getJSONArray("data").put(event.optJSONObject("data"));
                mTypesToInitiate -= 1;
                if (mTypesToInitiate == 0) {
                    notifyListeners(mInitiated);
                }
            }
        } catch (JSONException e) {
            Logger.log("[ProgressManager] onSourceEvent - Exception " + e);
        }
    }

    private void notifyListeners(JSONObject event) {
        for (Promise listener : mListeners) {
            listener.event(event);
        }
    }
}
