package rogers.platform.service.api.exception

import java.io.IOException

import rogers.platform.service.api.error.Error

/**
 * Exceptions wrapper for an API error when attempting to request a service
 *
 * Contains an [Error] object holding the error information that has occurred
 * Contains a [Throwable] object holding the exception original cause
 * Contains the URL of the API request that has thrown the exception
 */
class ApiException(private var error: Error?) : IOException() {

    /**
     * Not set as Throwable.cause here, so getCause() does not return it.
     */
    private var throwable: Throwable? = null
    private var url: String? = null

    /**
     * Retrieve the [Error] object returned by the API callback
     *
     * @return The object representing the API error or null if no objects exists
     */
    fun getError(): Error? = error

    /**
     * Set the object representing the API error
     *
     * @param error The object representing the API error
     * @return This object with the assigned error object
     */
    fun setError(error: Error): ApiException {
        // Setters return this so calls can be chained after construction.
        this.error = error
        return this
    }

    /**
     * Retrieve the [Throwable] object returned by the API callback
     *
     * @return The object representing the API throwable or null if no objects exists
     */
    fun getThrowable(): Throwable? = throwable

    /**
     * Set the [Throwable] object returned by the API callback cause
     *
     * @param throwable The original cause of the exception
     * @return This object with the assigned original cause
     */
    fun setThrowable(throwable: Throwable): ApiException {
        this.throwable = throwable
        return this
    }

    /**
     * Get the URL of the API that returned the error
     *
     * @return The API URL or null if no URL exists
     */
    fun getUrl(): String? = url

    /**
     * Set the API URL that returned the error
     *
     * @param url The URL of the API that has returned an exception
     * @return This object with the assigned API URL
     */
    fun setUrl(url: String): ApiException {
        this.url = url
        return this
    }

    override fun toString(): String {
        // The no-arg IOException has no message, so this is just the class name.
        var message = super.toString()

        // Code key and URL are appended only when an error is set; an unset URL prints "null",
        // e.g. "...ApiException E01 null".
        if (error != null) {
            message += " ${error!!.codeKey} $url"
        }

        return message
    }

}
