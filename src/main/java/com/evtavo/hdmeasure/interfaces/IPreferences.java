package com.evtavo.hdmeasure.interfaces;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Access to the shared preferences and their editor.
 */
public interface IPreferences {

    /**
     * Callers pass a Context because Android preferences are opened from one.
     */
    SharedPreferences getPreferences(Context context);

    SharedPreferences.Editor getPreferenceEdit(Context context);

}
