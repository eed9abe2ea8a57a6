package com.evtavo.hdauthenticate;

/**
 * Told on the main thread once a session heartbeat, link or switch has finished, whether or not
 * it succeeded.
 */
public interface SessionCallback {
	void sessionUpdated();
}
