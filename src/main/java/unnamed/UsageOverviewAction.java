/*
 * Rx Action whose run() reads UsageOverviewPresenter.NONE into a local and returns.
 */
package unnamed;

import io.reactivex.functions.Action;

import rogers.platform.feature.usage.ui.overview.overview.UsageOverviewPresenter;

public final class UsageOverviewAction implements Action {
    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = UsageOverviewPresenter.NONE;
    }
}
