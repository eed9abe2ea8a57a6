package rogers.platform.feature.billing.ui.makepayment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.ViperPresenter;

public final class MakePaymentActivity_MembersInjector implements MembersInjector<MakePaymentActivity> {
    /**
     * All five values go to the activity's inject method in this same order. The int is a
     * primitive, so it can never be null.
     */
    public static void injectInject(MakePaymentActivity instance, ViperPresenter presenterContract2,
            Fragment selectedFragment, int ap, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
        instance.inject(presenterContract2, selectedFragment, ap, loadingHandler, schedulerFacade);
    }
}
