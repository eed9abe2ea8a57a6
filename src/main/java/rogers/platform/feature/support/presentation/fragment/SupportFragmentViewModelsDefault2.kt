/*
 * Delegates to the wrapped owner producer, calling it again on each invocation and returning its
 * result without caching it.
 */
package rogers.platform.feature.support.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

public class SupportFragmentViewModelsDefault2(private val
    `$ownerProducer`: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = `$ownerProducer`.invoke()

}
