/*
 * Clears the stored VA session: the GUID, status and chat type become empty strings, and the
 * chat-session flag becomes false.
 */
package unnamed

import io.reactivex.functions.Action
import rogers.platform.common.utils.PreferenceFacade

class ClearVaSessionAction(
    private val preferenceFacade: PreferenceFacade,
) : Action {
    override fun run() {
        preferenceFacade.setVAGuid("")
        preferenceFacade.setVAStatus("")
        preferenceFacade.setVAChatType("")
        preferenceFacade.setIsVaChatSession(false)
    }
}
