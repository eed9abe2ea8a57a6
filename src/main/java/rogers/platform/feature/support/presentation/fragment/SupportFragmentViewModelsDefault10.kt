/*
 * Chooses the view model factory. It resolves the owner from the lazy delegate first and uses that
 * owner's default factory when it offers one. Otherwise it falls back to the captured fragment's
 * default factory.
 */
package rogers.platform.feature.support.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class SupportFragmentViewModelsDefault10(private val `$this_viewModels`: Fragment,
    private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading the lazy value produces the owner on first access and reuses that same owner on
    // later calls.
    val owner: ViewModelStoreOwner = `$ownerDelegate`.value
    if (owner is HasDefaultViewModelProviderFactory) {
      val ownerFactory: ViewModelProvider.Factory? = owner.defaultViewModelProviderFactory
      if (ownerFactory != null) {
        return ownerFactory
      }
    }

    // This fallback is reached when the owner lacks default factory support or its factory comes
    // back null.
    return `$this_viewModels`.defaultViewModelProviderFactory
  }
}
