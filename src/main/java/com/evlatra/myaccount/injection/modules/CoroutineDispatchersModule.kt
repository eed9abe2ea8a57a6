/*
 * Exposes the kotlinx main, default and IO dispatchers for injection. Main and default need the
 * matching @Named qualifier at the injection site. An unqualified CoroutineDispatcher resolves to
 * IO.
 */
package com.evlatra.myaccount.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object CoroutineDispatchersModule {

    @Singleton
    @Provides @Named("main")
    @JvmStatic
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Singleton
    @Provides @Named("default")
    @JvmStatic
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Singleton
    @Provides
    @JvmStatic
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

}
