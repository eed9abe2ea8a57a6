package com.evtavo.hdmeasure.techsupport;

/**
 * Represents an Authorization Code and the time that the code will expire.
 */
public class AuthCodeResponse {
	private final String mAuthCode;
	/**
	 * The unit of this value is set by whoever constructs the response.
	 */
	private final long mAuthCodeExpiresAt;

	public AuthCodeResponse(String authCode, long authCodeExpiresAt) {
		mAuthCode = authCode;
		mAuthCodeExpiresAt = authCodeExpiresAt;
	}

	public String getAuthCode() {
		return mAuthCode;
	}

	public long getAuthCodeExpiresAt() {
		return mAuthCodeExpiresAt;
	}
}
