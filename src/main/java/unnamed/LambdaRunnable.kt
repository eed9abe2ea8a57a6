/*
 * Runnable that invokes the stored block, making the same call for every kind.
 */
package unnamed

class LambdaRunnable(val block: () -> Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> block.invoke()
            else -> block.invoke()
        }
    }
}
