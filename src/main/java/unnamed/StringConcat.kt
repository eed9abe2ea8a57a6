package unnamed

/**
 * String joining as the compiled code did it: a null part reads "null".
 */
object StringConcat {
    @JvmStatic
    fun concatTwo(first: String?, second: String?): String = first + second
}
