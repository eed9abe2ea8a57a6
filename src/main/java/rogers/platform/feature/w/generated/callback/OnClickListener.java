/*
 * Forwards a view click to a shared Listener, tagged with the callbackId it was built with, so one
 * listener can serve many views and still tell them apart.
 */
package rogers.platform.feature.w.generated.callback;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;

    public final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            this.listener._internalCallbackOnClick(this.callbackId, view);
        } finally {
            // Running in finally makes the exit hook fire even when the listener throws, so every
            // enter hook gets its matching exit.
            Callback.onClick_exit();
        }
    }

    public interface Listener {
        public void _internalCallbackOnClick(int callbackId, View view);
    }
}
