/*
 * Entry module of this feature; including it brings in the activity injector.
 */
package rogers.platform.feature.more.ui.whatsnew.injection.modules

import dagger.Module

@Module(includes = [ActivityBinderModule::class])
class FeatureModule
