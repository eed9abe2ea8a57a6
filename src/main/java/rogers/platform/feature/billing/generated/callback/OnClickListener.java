/*
 * Forwards each click to a shared Listener together with the source id fixed at construction, so
 * one listener object can serve several views.
 */
package rogers.platform.feature.billing.generated.callback;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener; public final int  mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
            // Opens the Callback hook before the listener runs.
            Callback.onClick_enter(view);
        try {
        mListener._internalCallbackOnClick(mSourceId , view);
        }
        finally {
            // The finally block makes the exit call pair with the enter call even if the listener
            // throws.
            Callback.onClick_exit();
        }
    }
    public interface Listener {
        public void _internalCallbackOnClick(int mSourceId , android.view.View callbackArg_0);
    }
}
