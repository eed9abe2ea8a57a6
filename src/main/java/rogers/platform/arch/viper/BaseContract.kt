/*
 * Declares the lifecycle calls shared by presenters, interactors and routers: initialise and clean
 * up.
 */
package rogers.platform.arch.viper

interface BaseContract {
    interface Presenter {
        fun onInitializeRequested()

        fun onCleanUpRequested()
    }

    interface Interactor {
        fun cleanUp()
    }

    interface Router {
        fun cleanUp()
    }
}
