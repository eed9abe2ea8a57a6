/*
 * Turns one SessionChunk into JSON-typed tagged beacons, as a list of byte arrays, using
 * TaggedBeaconBuilder. Each beacon is capped at the tenant's maximum beacon size, so one chunk can
 * yield several beacons. start wraps the builder and turns a serialization failure into a
 * BeaconSerialization error.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon

import com.dynatrace.android.sessionreplay.core.configuration.TenantConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.BeaconSerializationError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SessionChunk
import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException
import com.dynatrace.protocols.mobile.sessionreplay.tags.TaggedBeaconBuilder

internal class BuildDataBeaconsUseCase(
    private val tenantConfiguration: TenantConfiguration
) : UseCase<BuildDataBeaconsUseCase.Params, Result<List<ByteArray>, BeaconSerializationError.BeaconSerialization>> {

    override fun start(params: Params): Result<List<ByteArray>, BeaconSerializationError.BeaconSerialization> {
        // Only InvalidSerializationDataException is mapped to an Error; anything else the builder
        // throws reaches the caller.
        return try {
            Result.Success(buildBeacons(params))
        } catch (e: InvalidSerializationDataException) {
            Result.Error(BeaconSerializationError.BeaconSerialization)
        }
    }

    private fun buildBeacons(params: Params): List<ByteArray> {
        // Visitor and visit ids, both times and the data version all come from the chunk.
        // serializedData is passed as its toString text, and dataVersion is converted with toShort
        // before the builder gets it.
        with(params.sessionChunk) {
            return TaggedBeaconBuilder()
                .withVisitorId(visitorId)
                .withVisitId(visitId)
                .withType(BeaconDataType.JSON)
                .withJson(serializedData.toString())
                .withEndTime(endTime)
                .withStartTime(startTime)
                .withMaxBeaconSizeInB(tenantConfiguration.maxBeaconSizeInBytes)
                .withDataVersion(dataVersion.toShort())
                .build()
        }
    }

    /**
     * As a data class, equality follows SessionChunk's own equals.
     */
    data class Params(val sessionChunk: SessionChunk) : UseCase.Params()
}
