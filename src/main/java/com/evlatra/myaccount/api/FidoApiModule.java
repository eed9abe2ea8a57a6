/*
 * Dagger module that builds the account app's API objects from the Application and shared facades.
 * Both endpoint sets read the Application's Resources, and the matcher takes one of each. The UEP
 * chain goes from UepApiEndpoints to a UepApiProvider, which also takes the c29 instance and the
 * session and language facades, and then to UepApi. On the Xtra side a FidoXtraProvider gets the
 * same inputs plus AppSession and HashFacade. No method carries a scope annotation, so Dagger
 * calls a method again whenever a dependent asks for its type.
 */
package com.evlatra.myaccount.api;

import android.app.Application;
import android.content.res.Resources;

import com.evlatra.myaccount.api.uep.UepApi;
import com.evlatra.myaccount.api.uep.UepApiEndpoints;
import com.evlatra.myaccount.api.uep.UepApiProvider;
import com.evlatra.myaccount.api.xtra.FidoXtraApi;
import com.evlatra.myaccount.api.xtra.FidoXtraProvider;

import dagger.Provides;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.service.data.SessionFacade;

import rogers.platform.service.AppSession;
import rogers.platform.common.crypto.HashFacade;
import unnamed.c29;

@dagger.Module
public final class FidoApiModule {

    @Provides
    public final FidoApiEndpoints provideApiEndpoints(Application application) {
        Resources resources = application.getResources();
        return new FidoApiEndpoints(resources);
    }

    @Provides
    public final FidoApiMatcher provideFidoApiMatcher(FidoApiEndpoints fidoApiEndpoints, UepApiEndpoints uepApiEndpoints) {
        return new FidoApiMatcher(fidoApiEndpoints, uepApiEndpoints);
    }

    @Provides
    public final UepApiEndpoints provideUepApiEndpoints(Application application) {
        Resources resources = application.getResources();
        return new UepApiEndpoints(resources);
    }

    @Provides
    public final UepApi.Provider provideUepSessionApiProvider(c29 retrofit, UepApiEndpoints apiEndpoints, SessionFacade sessionFacade, LanguageFacade languageFacade) {
        return new UepApiProvider(retrofit, apiEndpoints, sessionFacade, languageFacade);
    }

    /**
     * The provider passed in is whatever Dagger binds to UepApi.Provider, which here is the
     * UepApiProvider made by provideUepSessionApiProvider.
     */
    @Provides
    public final com.evlatra.myaccount.api.uep.UepApi provideUepApi(UepApi.Provider apiProvider) {
        return new UepApi(apiProvider);
    }

    @Provides
    public final FidoXtraProvider provideFidoXtraApi(c29 retrofit, FidoApiEndpoints fidoApiEndpoints, SessionFacade sessionFacade, AppSession appSession, HashFacade hashFacade, LanguageFacade languageFacade) {
        return new FidoXtraProvider(retrofit, fidoApiEndpoints, sessionFacade, appSession, hashFacade, languageFacade);
    }

    /**
     * This builds its own FidoXtraProvider from the same six arguments instead of asking for the
     * one provideFidoXtraApi returns, so FidoXtraApi never shares that instance.
     */
    @Provides
    public final FidoXtraApi provideLoginApi(c29 retrofit, FidoApiEndpoints fidoApiEndpoints, SessionFacade sessionFacade, AppSession appSession, HashFacade hashFacade, LanguageFacade languageFacade) {
        return new FidoXtraApi(new FidoXtraProvider(retrofit, fidoApiEndpoints, sessionFacade, appSession, hashFacade, languageFacade));
    }
}
