package unnamed

import com.obridex.accountprotection.TSInitSDKConfiguration

/**
 * Configuration data class for SDK initialization
 */
internal data class SdkInitConfig(
    val caller: String, val baseUrl: String?, val clientID: String, val userID: String?,
    val configuration: TSInitSDKConfiguration?, val isInteractionTypeDisabled : Boolean
)
