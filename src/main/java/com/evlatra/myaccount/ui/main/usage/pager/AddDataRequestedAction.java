package com.evlatra.myaccount.ui.main.usage.pager;

import io.reactivex.functions.Action;

// Completion callback of the add-data request.
public final class AddDataRequestedAction implements Action {
  /**
   * Stateless; each run forwards to the same static onComplete call.
   */
  @Override
  public final void run() {
    UsagePagerPresenter$onAddDataRequested$1$1.onComplete();
  }
}
