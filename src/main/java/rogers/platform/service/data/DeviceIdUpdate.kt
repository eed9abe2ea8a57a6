/*
 * Function object that returns a copy of a Session with only deviceId replaced, converting through
 * SessionData and back.
 */
package rogers.platform.service.data

import rogers.platform.service.data.model.Session

class DeviceIdUpdate(private val deviceId: String) : (Session) -> Session {
    override fun invoke(session: Session): Session {
        return SessionFacade.asSession(SessionFacade.asSessionData(session)
                .copy(deviceId = deviceId))
    }
}
