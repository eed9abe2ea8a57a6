package rogers.platform.common.io

import java.util.UUID

/**
 * Source of random ids (device and session ids).
 */
class UuidFacade {

    fun getRandomUuidString(): String = UUID.randomUUID().toString()
}
