package unnamed

import io.reactivex.Single
import java.util.concurrent.Callable
import rogers.platform.service.akamai.manager.config.ConfigManager

class UpgradeDetailsCallable(val config: ConfigManager) : Callable<Any> {
    /**
     * upgradeDetails() runs when call() runs, not when this object is built.
     */
    override fun call(): Any = Single.just(config.upgradeDetails())
}
