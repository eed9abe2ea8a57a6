/*
 * Carries one handler's outcome, an answer object and an error code, which default to null and
 * generalError until a handler sets them.
 */
package com.dortatix.framework.services.device;

public class Result {
	private Types.ErrorCode mErrorCode = Types.ErrorCode.generalError;
	private Object mAnswer = null;

	public  Object getAnswer() {
		return mAnswer;
	}
  
	public Types.ErrorCode getErrorCode() {
		return mErrorCode;
	}
		
	public void setAnswer(Object value) {
		mAnswer = value;
	}
  
	public void setErrorCode(Types.ErrorCode value) {
		mErrorCode = value;
	}	
}
