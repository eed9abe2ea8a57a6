/*
 * Adapts View.OnClickListener to a Listener that receives a fixed integer source id with each
 * click, so one Listener can serve several views and tell them apart by id.
 */
package rogers.platform.view.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId  ) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The enter and exit calls on Callback bracket the click, and finally makes exit run even
        // when the listener throws.
        com.dynatrace.android.callback.Callback.onClick_enter(callbackArg_0);
        try {
            this.mListener._internalCallbackOnClick(
                this.mSourceId , callbackArg_0
            );
        } finally {
            com.dynatrace.android.callback.Callback.onClick_exit();
        }
    }


    public interface Listener {


        void _internalCallbackOnClick(
            int sourceId
    ,             android.view.View callbackArg_0
        );

    }
}
