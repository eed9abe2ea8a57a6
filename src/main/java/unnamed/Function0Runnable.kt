/*
 * Calls the wrapped block on each run(); both opcode branches call the same block.
 */
package unnamed

class Function0Runnable(val block: () -> Unit, val `$opcode`: Int) : Runnable {
    override fun run() {
        when (`$opcode`) {
            0 -> block()
            else -> block()
        }
    }
}
