/*
 * Declares how tech support is negotiated, confirmed with a code pair and ended, the three states
 * it reports, and two session name constants.
 */
package com.evtavo.hdmeasure.techsupport;

public interface TechSupportManager {
	String SESSION_TECH_SUPPORT = "tech_support";
	String SESSION_BACKUP = "backup";

	enum State {
		ENABLED,
		DISABLED,
		NEGOTIATING,
	}

	void disable();
	boolean isEnabled();
	State getState();

	void negotiateExpire();

	void abort();

	void startNegotiation();

	void startupCheck();

	void confirmPin(String code, String authCode);
}
