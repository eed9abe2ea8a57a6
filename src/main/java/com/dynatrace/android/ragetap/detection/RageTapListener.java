package com.dynatrace.android.ragetap.detection;

import com.dynatrace.android.agent.data.Session;

/**
 * Told about each rage tap detected in a session.
 */
public interface RageTapListener {
    void onRageTap(Session session, RageTap rageTap, boolean evaluateSessionSplit);
}
