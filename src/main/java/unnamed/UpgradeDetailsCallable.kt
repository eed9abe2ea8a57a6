/*
 * Reads the config's upgrade details each time it is called and wraps them in a Single, replacing
 * a null string with an empty one.
 */
package unnamed

import io.reactivex.Single
import java.util.concurrent.Callable
import rogers.platform.service.akamai.manager.config.ConfigManager

class UpgradeDetailsCallable(val config: ConfigManager) : Callable<Single<Pair<Boolean, String>>> {
    override fun call(): Single<Pair<Boolean, String>> =
        Single.just(config.upgradeDetails().let { Pair(it.first, it.second.orEmpty()) })
}
