package rogers.platform.feature.ppc.presentation.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Part of the `viewModels()` delegate: resolves the owner from the owner producer.
 */
internal class PpcLandingFragmentViewModelsDefault2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
  /**
   * The producer is called on every invoke; no caching happens here.
   */
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
