/*
 * Builds a nested map describing the agent and the session's screen, for a caller to serialize.
 * Its shape is {"agentVersion": ..., "device": {"resolution": {"width", "height", "scale"}}}.
 */
package com.dynatrace.android.sessionreplay.core.usecases.serialization

import com.dynatrace.android.agent.Version
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.Session

class SerializeDeviceInfoUseCase : UseCase<SerializeDeviceInfoUseCase.Params, Map<String, Any>> {
    class Params(val session: Session) : UseCase.Params()

    override fun start(params: Params): Map<String, Any> {
        /**
         * Width and height come directly from the session, and scale is always the constant 1.
         */
        val resolution =
            mapOf(
                "resolution" to
                    mapOf(
                        "width" to params.session.deviceWidth,
                        "height" to params.session.deviceHeight,
                        "scale" to 1,
                    ),
            )
        return mapOf(
            "agentVersion" to Version.getFullVersion(),
            "device" to resolution,
        )
    }
}
