/*
 * Tracks one flag that is true until sessionStarted is first called, then false.
 */
package rogers.platform.common.utils

class AppMemoryFacade {
    private var newSession = true

    fun chekSession() = newSession

    fun sessionStarted() {
        newSession = false
    }
}
