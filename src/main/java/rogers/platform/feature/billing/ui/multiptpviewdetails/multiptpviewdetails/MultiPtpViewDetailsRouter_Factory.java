/*
 * Builds MultiPtpViewDetailsRouter from the host Activity and Fragment, the screen's
 * PresenterDelegate, the BillingSession and four helpers for strings, spannables, dimensions and
 * themes. The constructor and create only keep the eight providers. get passes them to the static
 * provideInstance, which resolves them in declaration order and hands the values to the router
 * constructor.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.DimensionProvider;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.billing.BillingSession;

public final class MultiPtpViewDetailsRouter_Factory implements Factory<MultiPtpViewDetailsRouter> {

    /**
     * Activity and Fragment are resolved again on every get, so the router receives whatever
     * instances the providers return at that moment.
     */
    public final Provider<Activity> activity;
    public final Provider<Fragment> fragment;
    /**
     * The router receives the contract's PresenterDelegate, not the presenter type itself.
     */
    public final Provider<MultiPtpViewDetailsContract.PresenterDelegate> presenterDelegate;
    public final Provider<BillingSession> billingSession;
    public final Provider<StringProvider> stringProvider;
    public final Provider<SpannableFacade> spannableFacade;
    public final Provider<DimensionProvider> dimensionProvider;
    public final Provider<ThemeProvider> themeProvider;

    public MultiPtpViewDetailsRouter_Factory(Provider<Activity> activity, Provider<Fragment> fragment,
            Provider<MultiPtpViewDetailsContract.PresenterDelegate> presenterDelegate,
            Provider<BillingSession> billingSession, Provider<StringProvider> stringProvider,
            Provider<SpannableFacade> spannableFacade, Provider<DimensionProvider> dimensionProvider,
            Provider<ThemeProvider> themeProvider) {
        this.activity = activity;
        this.fragment = fragment;
        this.presenterDelegate = presenterDelegate;
        this.billingSession = billingSession;
        this.stringProvider = stringProvider;
        this.spannableFacade = spannableFacade;
        this.dimensionProvider = dimensionProvider;
        this.themeProvider = themeProvider;
    }

    @Override
    public MultiPtpViewDetailsRouter get() {
        return provideInstance(activity, fragment, presenterDelegate, billingSession, stringProvider, spannableFacade, dimensionProvider, themeProvider);
    }

    /**
     * All eight providers are resolved before the constructor runs, so every get returns a new
     * router, and a throwing provider stops construction.
     */
    public static MultiPtpViewDetailsRouter provideInstance(
            Provider<Activity> activity, Provider<Fragment> fragment,
            Provider<MultiPtpViewDetailsContract.PresenterDelegate> presenterDelegate,
            Provider<BillingSession> billingSession, Provider<StringProvider> stringProvider,
            Provider<SpannableFacade> spannableFacade, Provider<DimensionProvider> dimensionProvider,
            Provider<ThemeProvider> themeProvider) {
        return new MultiPtpViewDetailsRouter(activity.get(), fragment.get(),
                presenterDelegate.get(), billingSession.get(), stringProvider.get(), spannableFacade.get(),
                dimensionProvider.get(), themeProvider.get());
    }

    /**
     * The parameters spanableFacade and provider1 carry the SpannableFacade and DimensionProvider
     * and are passed in the positions the constructor expects.
     */
    public static MultiPtpViewDetailsRouter_Factory create(Provider<Activity> activity, Provider<Fragment> fragment,
            Provider<MultiPtpViewDetailsContract.PresenterDelegate> presenterDelegate,
            Provider<BillingSession> billingSession, Provider<StringProvider> stringProvider,
            Provider<SpannableFacade> spanableFacade, Provider<DimensionProvider> provider1,
            Provider<ThemeProvider> themeProvider) {
        return new MultiPtpViewDetailsRouter_Factory(activity, fragment, presenterDelegate, billingSession, stringProvider,
                spanableFacade, provider1, themeProvider);
    }

}
