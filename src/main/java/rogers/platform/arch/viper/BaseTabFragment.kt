/*
 * Base for tab fragments that must implement init and disposable cleanup.
 */
package rogers.platform.arch.viper

abstract class BaseTabFragment : BaseFragment() {

    abstract fun clearDisposables()

    abstract fun init()
}
