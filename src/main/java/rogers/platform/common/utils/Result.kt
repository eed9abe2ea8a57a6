package rogers.platform.common.utils

/**
 * Outcome of a load: [Loading] while it runs, then [Success] with its data or [Error] with the
 * cause.
 */
sealed class Result<out T> {

    open val data: T? get() = null

    open val throwable: Throwable? get() = null

    data class Success<out T>(override val data: T) : Result<T>()

    data class Error(override val throwable: Throwable?) : Result<Nothing>()

    class Loading : Result<Nothing>() {
        override fun equals(other: Any?): Boolean = other is Loading

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "Loading"
    }
}
