/*
 * Resolves the lazily produced owner and returns its view model store. The owner is created on the
 * first call and reused on later calls.
 */
package rogers.platform.feature.support.presentation.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class SupportFragmentViewModelsDefault8(private val
    `$ownerDelegate`: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = `$ownerDelegate`.value.viewModelStore

}
