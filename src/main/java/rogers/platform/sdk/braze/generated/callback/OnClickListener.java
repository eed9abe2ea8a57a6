/*
 * Turns an Android click into a call on a Listener, passing back a fixed integer id so that one
 * listener can tell which handler fired.
 */
package rogers.platform.sdk.braze.generated.callback;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    /**
     * Returned unchanged on every click, so one Listener can serve several views.
     */
    public final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        // Dynatrace instrumentation wraps the click dispatch
        Callback.onClick_enter(view);
        try {
            listener._internalCallbackOnClick(callbackId, view);
            Callback.onClick_exit();
            return;
        } catch (Throwable e) {
            // Exit also runs on failure, so each enter stays paired before the throwable is
            // rethrown unchanged.
            Callback.onClick_exit();
            throw e;
        }
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, View view);
    }
}
