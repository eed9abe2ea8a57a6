/*
 * Forwards each View click to Listener together with the callbackId fixed at construction, so one
 * listener can tell several click sources apart.
 */
package rogers.platform.feature.bpo.generated.callback;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements View.OnClickListener {

	public final Listener listener;
	public final int callbackId;

	public OnClickListener(final Listener listener, final int id) {
		this.listener = listener;
		this.callbackId = id;
	}

	@Override
	public void onClick(final View view) {
		Callback.onClick_enter(view);
		try {
			listener._internalCallbackOnClick(callbackId, view);
			Callback.onClick_exit();
			return;
		} catch (Throwable e) {
			// The exit hook also runs when the listener throws, so enter and exit stay paired
			// before the throwable is rethrown.
			Callback.onClick_exit();
			throw e;
		}
	}

	public interface Listener {

		void _internalCallbackOnClick(int callbackId, View view);
	}

}
