/*
 * Turns a view click into a call on a shared Listener tagged with a fixed source id, so one
 * listener can tell its views apart.
 */
package com.evlatra.myaccount.generated.callback;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg_0) {
        Callback.onClick_enter(callbackArg_0);
        try {
            this.mListener._internalCallbackOnClick(this.mSourceId , callbackArg_0);
        } finally {
            Callback.onClick_exit();
        }
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
