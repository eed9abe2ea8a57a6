package unnamed

import com.obridex.accountprotection.TSInitSDKConfiguration

/**
 * The SDK configuration the app passed to initialize; null until then or when none was passed.
 */
internal object RuntimeConfigHolder {

    @Volatile
    var configuration: TSInitSDKConfiguration? = null
}
