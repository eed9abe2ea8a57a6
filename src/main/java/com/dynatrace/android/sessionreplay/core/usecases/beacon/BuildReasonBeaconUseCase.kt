/*
 * Builds a REASON-typed tagged beacon from ReasonBeaconData and returns only its first byte array;
 * serialization failures become a BeaconSerialization error. Unlike the data and image builders,
 * it passes no maximum beacon size to the builder.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.ReasonBeaconData
import com.dynatrace.android.sessionreplay.model.BeaconSerializationError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException
import com.dynatrace.protocols.mobile.sessionreplay.tags.TaggedBeaconBuilder

internal class BuildReasonBeaconUseCase :
    UseCase<BuildReasonBeaconUseCase.Params, Result<ByteArray, BeaconSerializationError.BeaconSerialization>> {

    override fun start(params: Params): Result<ByteArray, BeaconSerializationError.BeaconSerialization> {
        return try {
            // only the first beacon is used
            Result.Success(buildReasonBeacons(params).first())
        } catch (e: InvalidSerializationDataException) {
            Result.Error(BeaconSerializationError.BeaconSerialization)
        }
    }

    /**
     * Reason, visitor and visit ids, and both times all come from the wrapped ReasonBeaconData; no
     * tenant configuration is involved.
     */
    private fun buildReasonBeacons(params: Params): List<ByteArray> {
        with(params.reasonBeaconData) {
            return TaggedBeaconBuilder()
                .withVisitorId(visitorId)
                .withVisitId(visitId)
                .withType(BeaconDataType.REASON)
                .withReason(reason)
                .withEndTime(endTime)
                .withStartTime(startTime)
                .build()
        }
    }

    /**
     * As a data class, equality follows ReasonBeaconData's own equals.
     */
    data class Params(val reasonBeaconData: ReasonBeaconData) : UseCase.Params()
}
