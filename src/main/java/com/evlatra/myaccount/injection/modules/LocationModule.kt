/*
 * Gives a SettingsClientPermissionsFacade tied to the injected Activity; without a scope, each
 * injection creates a new facade.
 */
package com.evlatra.myaccount.injection.modules

import android.app.Activity
import dagger.Module
import dagger.Provides
import rogers.platform.common.permissions.SettingsClientPermissionsFacade

@Module
class LocationModule {

    @Provides
    fun provideSettingsClientPermissionsFacade(activity: Activity): SettingsClientPermissionsFacade =
        SettingsClientPermissionsFacade(activity)
}
