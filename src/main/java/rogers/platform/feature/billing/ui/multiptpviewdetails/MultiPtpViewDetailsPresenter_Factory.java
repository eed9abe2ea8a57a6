/*
 * Creates MultiPtpViewDetailsPresenter with its no-argument constructor. The factory holds no
 * state, so create always returns the shared INSTANCE, and every get builds a new presenter.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails;

import dagger.internal.Factory;

public final class MultiPtpViewDetailsPresenter_Factory implements Factory<MultiPtpViewDetailsPresenter> {

    public static final MultiPtpViewDetailsPresenter_Factory INSTANCE = new MultiPtpViewDetailsPresenter_Factory();

    @Override
    public MultiPtpViewDetailsPresenter get() {
        return provideInstance();
    }

    public static MultiPtpViewDetailsPresenter provideInstance() {
        return new MultiPtpViewDetailsPresenter();
    }

    public static MultiPtpViewDetailsPresenter_Factory create() {
        return INSTANCE;
    }

}
