/*
 * Executor that forwards each runnable to a scheduler object stored at construction: kind 0 hands
 * it with a Choreographer to TextInputServiceAndroid_androidKt.b, any other kind with a Handler to
 * TelephonyManagerListenersKt.b.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

import cz.mroczis.netmonster.core.feature.config.TelephonyManagerListenersKt;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {

  public final int kind;
  public final Object target;

  public ExecutorAdapter(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void execute(final Runnable runnable) {
    final int kind = this.kind;
    final Object target = this.target;
    // The target is cast only inside execute, so a target of the wrong type fails with
    // ClassCastException at the first execute, not at construction.
    switch (kind) {
      case 0:
        TextInputServiceAndroid_androidKt.b((Choreographer) target, runnable);
        return;
      default:
        TelephonyManagerListenersKt.b((Handler) target, runnable);
        return;
    }
  }
}
