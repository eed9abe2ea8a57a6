/*
 * Forwards each touch to a shared Listener with the source id fixed at construction, so one
 * listener can tell views apart by id.
 */
package rogers.platform.feature.billing.generated.callback;

public final class OnTouchListener implements android.view.View.OnTouchListener {
    public final Listener mListener; public final int  mSourceId ;
    public OnTouchListener(Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }
    @Override
    public boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
            boolean result;
        // The listener's result is returned as is; true tells the platform that the touch was
        // consumed.
        result = mListener._internalCallbackOnTouch(mSourceId , view, motionEvent);
        return result;
    }
    public interface Listener {
        public boolean _internalCallbackOnTouch(int mSourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1);
    }
}
