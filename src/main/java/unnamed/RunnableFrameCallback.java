/*
 * Adapts a Runnable to a Choreographer frame callback: when the posted frame arrives, doFrame
 * passes the frame time in nanoseconds and the runnable to TextInputServiceAndroid_androidKt.a.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public RunnableFrameCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Runnable callback = this.runnable;
        TextInputServiceAndroid_androidKt.a(frameTimeNanos, callback);
    }
}
