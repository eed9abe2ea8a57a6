/*
 * Turns an Android click into a call on a shared Listener and tags it with a fixed integer id, so
 * one listener can tell apart the many views that route clicks to it.
 */
package rogers.platform.feature.topup.generated.callback;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  public final Listener listener;

  public final int callbackId;

  public OnClickListener(final Listener listener, final int callbackId) {
    this.listener = listener;
    this.callbackId = callbackId;
  }

  @Override
  public void onClick(final View view) {
    // Because onClick_exit sits in finally, every onClick_enter gets its matching exit even when
    // the listener throws.
    Callback.onClick_enter(view);
    try {
      listener._internalCallbackOnClick(callbackId, view);
    } finally {
      Callback.onClick_exit();
    }
  }

  public interface Listener {
    void _internalCallbackOnClick(int callbackId, View view);
  }
}
