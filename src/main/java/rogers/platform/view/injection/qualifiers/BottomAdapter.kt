/*
 * Qualifier that tells Dagger-style injection apart for the bottom adapter binding.
 */
package rogers.platform.view.injection.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BottomAdapter
