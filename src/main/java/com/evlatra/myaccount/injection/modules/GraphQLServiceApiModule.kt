package com.evlatra.myaccount.injection.modules

import android.app.Application
import javax.inject.Singleton

import dagger.Module
import dagger.Provides

import rogers.platform.service.apollo.GraphQLApiEndpoint

/**
 * The GraphQL endpoint; its path is read from the app's resources.
 */
@Module
class GraphQLServiceApiModule {

    @Singleton
    @Provides
    fun provideOttApiEndpoint(application: Application): GraphQLApiEndpoint =
        GraphQLApiEndpoint(application.resources)
}
