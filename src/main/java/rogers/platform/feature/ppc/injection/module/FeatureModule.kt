/*
 * Dagger module that only pulls in the activity binder module.
 */
package rogers.platform.feature.ppc.injection.module

import dagger.Module

@Module(includes = [ActivityBinderModule::class])
class FeatureModule
