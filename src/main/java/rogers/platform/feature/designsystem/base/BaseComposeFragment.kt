/*
 * Gives fragments a base whose UI is drawn entirely in Compose. onCreateView returns a Compose
 * view hosting a Material 3 Scaffold, whose top and bottom slots call the subclass's Toolbar and
 * BottomBar and whose body calls LoadComposeUI. Subclasses supply those composables and use the
 * injected string, view-model, language and toolbar dependencies. Those dependencies are lateinit,
 * so reading them before injection throws.
 */
package rogers.platform.feature.designsystem.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import rogers.platform.arch.viper.BaseFragment
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.designsystem.theme.CustomTheme
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

abstract class BaseComposeFragment : BaseFragment() {
    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var languageFacade: LanguageFacade

    @Inject
    lateinit var toolBarView: BaseToolbarContract.View


    /**
     * Read once when the fragment instance is created; the field does not follow later values of
     * ThemeManager.theme.
     */
    val theme: CustomTheme = ThemeManager.theme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return content {
            Scaffold(
                modifier = Modifier
                    .fillMaxSize(),
                topBar = { Toolbar() },
                bottomBar = { BottomBar() },
                contentWindowInsets = WindowInsets(left = dimen.dp0)
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val density = LocalDensity.current
                    // Keep the screen density but ignore the system font scale
                    CompositionLocalProvider(
                        LocalDensity provides Density(
                            density.density,
                            1f
                        )
                    ) {
                        // Only this body sees the overridden density: a 16.sp text stays 16.dp
                        // even at a system font scale of 1.3, which would otherwise give 20.8.dp,
                        // while Toolbar and BottomBar still follow the user's scale.
                        LoadComposeUI()
                    }
                }
            }
        }
    }

    /**
     * Defaults to an empty slot, so subclasses that do not override it get no bottom bar space.
     */
    @Composable
    open fun BottomBar() = Unit

    @Composable
    abstract fun Toolbar()

    @Composable
    abstract fun LoadComposeUI()

    /**
     * Returns null when the fragment has no arguments bundle, otherwise the stored value, or
     * defaultValue when the key is absent or not a boolean.
     */
    fun argBoolean(name: String, defaultValue: Boolean = false): Boolean? =
        arguments?.getBoolean(name, defaultValue)
}
