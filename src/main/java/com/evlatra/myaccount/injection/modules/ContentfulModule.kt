/*
 * Assembles the Contentful chain from the bottom up. A ContentfulServiceProvider built on the
 * shared Retrofit and endpoints is wrapped by ContentfulServiceApi, which in turn backs the
 * singleton ContentfulDataManager.
 */
package com.evlatra.myaccount.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides

import retrofit2.Retrofit

import rogers.platform.service.api.microservices.MicroServiceApiEndpoint
import rogers.platform.service.contentful.ContentfulDataManager
import rogers.platform.service.contentful.api.ContentfulProvider
import rogers.platform.service.contentful.api.ContentfulServiceApi
import rogers.platform.service.contentful.api.ContentfulServiceProvider

@Module
class ContentfulModule {
    companion object {
        const val CONTENT_TYPE_PAGE = "fidoPages"
    }

    @Singleton
    @Provides
    fun provideConfigManager(
        contentfulServiceApi: ContentfulServiceApi
    ): ContentfulDataManager {
        return ContentfulDataManager(contentfulServiceApi)
    }

    @Singleton
    @Provides
    fun provideContentfulServiceApi(
        provider: ContentfulProvider
    ): ContentfulServiceApi =
        ContentfulServiceApi(provider)

    /**
     * Two different types named ContentfulProvider meet here. The return type is the service-layer
     * one, and the parameter is the common-package one, so the qualified name on the parameter
     * must stay. CONTENT_TYPE_PAGE is passed as the final constructor argument.
     */
    @Singleton
    @Provides
    fun provideContentfulServiceProvider(
        retrofit: Retrofit,
        apiEndpoints: MicroServiceApiEndpoint,
        contentfulProvider: rogers.platform.common.contentful.ContentfulProvider
    ): ContentfulProvider = ContentfulServiceProvider(retrofit, apiEndpoints, contentfulProvider, CONTENT_TYPE_PAGE)
}
