package rogers.platform.common.utils

/**
 * Outcome of a load: [Loading] while it runs, then [Success] with its data or [Error] with the
 * cause.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val throwable: Throwable?) : Result<Nothing>()

    class Loading : Result<Nothing>() {
        override fun equals(other: Any?): Boolean = other is Loading

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "Loading"
    }
}
