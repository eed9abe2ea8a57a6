package com.dortatix.framework.services.auth;

import java.util.Date;

// this class makes sure that there can only exist one instance of this
// class at a time. It holds the current token and its expiry time.
public class AuthMemory {
    // singleton data
    private static AuthMemory _instance = null;
    private String _token;
    private long _expires;

    // can only construct an instance of this object internally
    private AuthMemory(String token, long expiry) {
        _token = token;
        // Stores the absolute expiry in epoch seconds. For example, a current time of 1,000,000
        // and an expiry of 3600 give 1,003,600.
        _expires = (new Date().getTime() / 1000) + expiry;
    }

    // clears the authmemory
    public static void clear() {
        // wipe out the _instance, allows it be to set later
        _instance = null;
    }

    // returns the instance of the singleton, or null if it has not
    // been initialized
    public static AuthMemory getInstance() {
        // This is null before initialize() and after clear().
        return _instance == null ? null : _instance;
    }

    // creates the singleton; throws an error if it already exists
    public static void initialize(String token, long expiry) {
        // can only be initialized once
        if (_instance != null) {
            // Call clear() first to replace the token.
            throw new Error("AuthMemory cannot be initialized more than once");
        }
        // create object and set as the instance
        _instance = new AuthMemory(token, expiry);
    }

    // returns the value in the _expires
    public long getExiry() {
        return _expires;
    }

    // returns the value of _token
    public String getToken() {
        return _token;
    }
}
