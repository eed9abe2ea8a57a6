/*
 * On any broadcast, without reading the intent, creates a TechSupportManagerImpl for this context
 * with a null second argument and runs its startupCheck.
 */
package com.evtavo.hdmeasure.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtavo.hdmeasure.techsupport.TechSupportManagerImpl;

public class TechSupportDisableReceiver extends BroadcastReceiver {
    private static final String TAG = "TechSupportDisableReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        TechSupportManagerImpl manager = new TechSupportManagerImpl(context, null);
        manager.startupCheck();
    }
}
