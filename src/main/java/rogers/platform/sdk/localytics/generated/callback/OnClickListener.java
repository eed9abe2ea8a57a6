/*
 * Turns a view click into a call on a shared Listener, tagged with a fixed source id so one
 * listener can tell click sources apart.
 */
package rogers.platform.sdk.localytics.generated.callback;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;

    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        Callback.onClick_enter(arg0);
        try {
            this.mListener._internalCallbackOnClick(this.mSourceId, arg0);
        } finally {
            // This runs in finally so onClick_exit always pairs with onClick_enter, even when the
            // listener throws.
            Callback.onClick_exit();
        }
    }
    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
