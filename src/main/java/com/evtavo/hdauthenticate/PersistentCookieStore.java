/*
 * Keeps every cookie in the in-memory store of a new CookieManager and also persists any cookie
 * named "sessionid" as Gson JSON in private preferences. The constructor restores that saved
 * cookie so a session survives restarts.
 */
package com.evtavo.hdauthenticate;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

public class PersistentCookieStore implements CookieStore {

    private static final String PREFS_NAME = PersistentCookieStore.class.getName();
    private final Context context;
    private final CookieStore cookieStore;

    private String getSavedSessionCookie() {
        return getPrefs().getString("session_cookie", "");
    }

    private void saveSessionCookie(HttpCookie sessionCookie) {
        final String sessionCookieAsString = new Gson().toJson(sessionCookie);

        final SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("session_cookie", sessionCookieAsString);
        editor.apply();
    }

    public
    PersistentCookieStore(Context context){
        // Holds the application context so the store keeps no reference to the caller's Activity.
        this.context = context.getApplicationContext();
        this.cookieStore = new CookieManager().getCookieStore();
        String sessionCookie = getSavedSessionCookie();
        if (!sessionCookie.equals("")){
            cookieStore.add(null,new Gson().fromJson(sessionCookie,HttpCookie.class));
        }
    }

    private SharedPreferences getPrefs() {
        return this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }


    @Override
    public void add(URI uri, HttpCookie cookie) {
        // Any stored cookie equal to the incoming one is removed before it is saved and added, so
        // memory keeps a single current session cookie.
        if (cookie.getName().equals("sessionid")) {
            remove(null, cookie);
            saveSessionCookie(cookie);
        }
        // Every cookie is stored under a null URI, so the URI passed in is ignored.
        cookieStore.add(null, cookie);
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return cookieStore.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return cookieStore.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return cookieStore.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        // Only the in-memory store is touched; a persisted session cookie stays in preferences and
        // comes back with the next instance.
        return cookieStore.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        // Clears memory and the saved session cookie, and reports true in every case.
        cookieStore.removeAll();
        getPrefs().edit().remove("session_cookie").apply();
        return true;
    }
}
