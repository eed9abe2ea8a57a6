package com.dortatix.framework.internals;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ServiceResponse - the {"value": ..., "errorCode": n} answer a service resolves its promise with
 * (the same shape Device answers with); errorCode is a Types.ErrorCode ordinal.
 */
public class ServiceResponse {
    public static final String VALUE = "value";
    public static final String ERROR_CODE = "errorCode";

    private Object mResponseValue;
    private int mErrorCode = -1;

    public ServiceResponse() {
    }

    public ServiceResponse(Object responseValue, int errorCode) {
        mResponseValue = responseValue;
        mErrorCode = errorCode;
    }

    /**
     * Keeps the value and code and returns them as the response JSON; a null value is written as
     * JSONObject.NULL.
     */
    public JSONObject generateResponse(Object responseValue, int errorCode) {
        mResponseValue = responseValue;
        mErrorCode = errorCode;
        return toJson();
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(VALUE, mResponseValue == null ? JSONObject.NULL : mResponseValue);
            json.put(ERROR_CODE, mErrorCode);
        } catch (JSONException e) {
        }
        return json;
    }

    /**
     * Reads a response JSON back; a missing value gives null, a missing code -1.
     */
    public static ServiceResponse FromJson(JSONObject json) {
        Object value = json.opt(VALUE);
        if (value == JSONObject.NULL) value = null;
        return new ServiceResponse(value, json.optInt(ERROR_CODE, -1));
    }

    public Object getResponseValue() {
        return mResponseValue;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
