/*
 * Runnable that calls one of three static lifecycle helpers: kinds 0 and 1 call ComputableLiveData
 * helpers, and any other kind calls ProcessLifecycleOwner's.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class LifecycleRunnable implements Runnable {
  public final int kind;
  /**
   * Must be a ComputableLiveData for kinds 0 and 1 and a ProcessLifecycleOwner otherwise, or the
   * cast in run fails.
   */
  public final Object owner;

  public LifecycleRunnable(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Object owner = this.owner;
    switch (kind) {
      case 0:
        ComputableLiveData.a((ComputableLiveData) owner);
        return;
      case 1:
        ComputableLiveData.b((ComputableLiveData) owner);
        return;
      default:
        ProcessLifecycleOwner.a((ProcessLifecycleOwner) owner);
        return;
    }
  }
}
