/*
 * Packs one screenshot into IMAGE-typed tagged beacons, capped at the tenant's maximum beacon
 * size, and reports serialization failures as a BeaconSerialization error instead of throwing.
 * Params holds the raw image bytes, so it defines equality and hashing by array content rather
 * than by reference.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon

import com.dynatrace.android.sessionreplay.core.configuration.TenantConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.BeaconSerializationError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException
import com.dynatrace.protocols.mobile.sessionreplay.tags.TaggedBeaconBuilder

internal class BuildImageBeaconsUseCase(
    private val tenantConfiguration: TenantConfiguration
) : UseCase<BuildImageBeaconsUseCase.Params, Result<List<ByteArray>, BeaconSerializationError.BeaconSerialization>> {

    override fun start(params: Params): Result<List<ByteArray>, BeaconSerializationError.BeaconSerialization> {
        return try {
            Result.Success(buildBeacons(params))
        } catch (e: InvalidSerializationDataException) {
            Result.Error(BeaconSerializationError.BeaconSerialization)
        }
    }

    /**
     * This is internal, not private, so code in the module can call it directly; such callers get
     * the plain list, and InvalidSerializationDataException is not caught for them.
     */
    internal fun buildBeacons(params: Params): List<ByteArray> = with(params) {
        // A screenshot marks a single instant, so the same time is passed as both the start time
        // and the end time.
        TaggedBeaconBuilder()
            .withVisitorId(visitorId)
            .withVisitId(visitId)
            .withType(BeaconDataType.IMAGE)
            .withImageId(screenshotId)
            .withImage(image)
            .withEndTime(time)
            .withStartTime(time)
            .withMaxBeaconSizeInB(tenantConfiguration.maxBeaconSizeInBytes)
            .build()
    }

    /**
     * This is a plain class, not a data class: generated equality would compare the ByteArray by
     * reference, so two Params with identical image bytes would be unequal.
     */
    class Params(
        val visitorId: String,
        val visitId: String,
        val image: ByteArray,
        val screenshotId: String,
        val time: Long,
    ) : UseCase.Params() {
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                if (other is Params) {
                    // contentEquals compares the image bytes element by element, so distinct
                    // arrays with equal contents match.
                    other.visitId == visitId && other.visitorId == visitorId && other.image.contentEquals(image) && other.screenshotId == screenshotId && other.time == time
                } else false
            }
        }

        /**
         * Mirrors equals by hashing the image with contentHashCode, so Params that are equal also
         * hash alike. Each field is folded in as result = 31 * result + fieldHash, in the same
         * order as the constructor.
         */
        override fun hashCode(): Int {
            var result = visitorId.hashCode()
            result = 31 * result + visitId.hashCode()
            result = 31 * result + image.contentHashCode()
            result = 31 * result + screenshotId.hashCode()
            result = 31 * result + time.hashCode()
            return result
        }
    }
}
