package rogers.platform.service.newprofile.newprofile

/**
 * Immutable holder of three optional identifiers, each defaulting to null.
 */
data class CbpidDetail (
        val cbpid: String? = null,
        val faid: String? = null,
        val cbpidAlias: String? = null
)
