package rogers.platform.service.api.error

/**
 * Data holder for API layer errors
 * Contains basic information about the error, including the error code
 */
class Error(codeKey: String) {

    /**
     * Strips leading and trailing spaces and control characters, e.g. "\t E01 \n" becomes "E01".
     */
    val codeKey = codeKey.trim { it <= ' ' }
}
