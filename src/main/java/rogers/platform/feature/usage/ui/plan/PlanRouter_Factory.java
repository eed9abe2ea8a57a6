/*
 * Constructs a PlanRouter for Dagger from ten providers: the plan presenter delegate, the hosting
 * Activity and Fragment, PpcSession, and the string, theme, event bus, deep-link, Chrome tab and
 * language helpers. Creating the factory resolves nothing. Each get call resolves all ten
 * providers in constructor order and returns a new PlanRouter, and the factory does no caching.
 */
package rogers.platform.feature.usage.ui.plan;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.PpcSession;

public final class PlanRouter_Factory implements Factory<PlanRouter> {
    /**
     * The fields are declared alphabetically, while every method uses the order that begins with
     * presenterDelegate, which matches PlanRouter's constructor.
     */
    public final Provider<Activity> activity;
    public final Provider<CustomChromeTabFacade> chromeTabFacade;
    public final Provider<DeeplinkHandler> deeplinkHandler;
    public final Provider<EventBusFacade> eventBusFacade;
    public final Provider<Fragment> fragment;
    public final Provider<LanguageFacade> languageFacade;
    public final Provider<PpcSession> ppcSession;
    public final Provider<PlanContract.PresenterDelegate> presenterDelegate;
    public final Provider<StringProvider> stringProvider;
    public final Provider<ThemeProvider> themeProvider;

    /**
     * The Activity and the Fragment come from separate providers, so the router receives whichever
     * instances the component binds for each at the time get runs.
     */
    public PlanRouter_Factory(Provider<PlanContract.PresenterDelegate> presenterDelegate, Provider<Activity> activity, Provider<Fragment> fragment, Provider<PpcSession> ppcSession, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider, Provider<EventBusFacade> eventBusFacade, Provider<DeeplinkHandler> deeplinkHandler, Provider<CustomChromeTabFacade> chromeTabFacade, Provider<LanguageFacade> languageFacade) {
        this.presenterDelegate = presenterDelegate;
        this.activity = activity;
        this.fragment = fragment;
        this.ppcSession = ppcSession;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
        this.eventBusFacade = eventBusFacade;
        this.deeplinkHandler = deeplinkHandler;
        this.chromeTabFacade = chromeTabFacade;
        this.languageFacade = languageFacade;
    }

    @Override
    public PlanRouter get() {
        // Routes through the static provideInstance, so the construction logic lives in one place
        // that is shared with callers holding only providers.
        return provideInstance(this.presenterDelegate, this.activity, this.fragment, this.ppcSession, this.stringProvider, this.themeProvider, this.eventBusFacade, this.deeplinkHandler, this.chromeTabFacade, this.languageFacade);
    }

    public static PlanRouter provideInstance(Provider<PlanContract.PresenterDelegate> presenterDelegate, Provider<Activity> activity, Provider<Fragment> fragment, Provider<PpcSession> ppcSession, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider, Provider<EventBusFacade> eventBusFacade, Provider<DeeplinkHandler> deeplinkHandler, Provider<CustomChromeTabFacade> chromeTabFacade, Provider<LanguageFacade> languageFacade) {
        // Each provider's get runs once per call, left to right, so a provider that throws stops
        // construction before any later provider is queried.
        return new PlanRouter(presenterDelegate.get(), activity.get(), fragment.get(), ppcSession.get(), stringProvider.get(), themeProvider.get(), eventBusFacade.get(), deeplinkHandler.get(), chromeTabFacade.get(), languageFacade.get());
    }

    /**
     * A static entry point that returns a new factory and resolves nothing, so a provider that is
     * not ready yet only matters once get is first called.
     */
    public static PlanRouter_Factory create(Provider<PlanContract.PresenterDelegate> presenterDelegate, Provider<Activity> activity, Provider<Fragment> fragment, Provider<PpcSession> ppcSession, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider, Provider<EventBusFacade> eventBusFacade, Provider<DeeplinkHandler> deeplinkHandler, Provider<CustomChromeTabFacade> chromeTabFacade, Provider<LanguageFacade> languageFacade) {
        return new PlanRouter_Factory(presenterDelegate, activity, fragment, ppcSession, stringProvider, themeProvider, eventBusFacade, deeplinkHandler, chromeTabFacade, languageFacade);
    }
}
