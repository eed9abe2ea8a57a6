/*
 * Forwards a View click to the shared Listener along with the fixed index given at construction.
 * Callback.onClick_enter and Callback.onClick_exit bracket the call.
 */
package rogers.platform.feature.usage.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final int index;

    public final Listener listener;

    public OnClickListener(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(android.view.View view) {
        com.dynatrace.android.callback.Callback.onClick_enter(view);
        try {
            listener._internalCallbackOnClick(index, view);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_exit();
        }
    }

    public interface Listener {
        void _internalCallbackOnClick(int index, android.view.View view);
    }
}
