/*
 * Runnable that passes the stored fragment and int value to one static method on
 * HDMobileStartFragment$onCreateView$1: c for kind 0, d for any other kind.
 */
package unnamed;

import com.evtavo.hdmobile.HDMobileStartFragment;
import com.evtavo.hdmobile.HDMobileStartFragment$onCreateView$1;

public final class FragmentStartTask implements Runnable {

  public final int kind;
  public final HDMobileStartFragment fragment;
  public final int value;

  @Override
  public final void run() {
    final int kind = this.kind;
    final int value = this.value;
    final HDMobileStartFragment fragment = this.fragment;
    switch (kind) {
      // Only kind 0 is singled out; 1, -1 or any other value all reach d.
      default: {
        HDMobileStartFragment$onCreateView$1.d(fragment, value);
        break;
      }
      case 0: {
        HDMobileStartFragment$onCreateView$1.c(fragment, value);
        break;
      }
    }
  }

  public FragmentStartTask(final HDMobileStartFragment fragment, final int value, final int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.value = value;
  }
}
