/*
 * Serializes self-monitoring records into SELF_MONITORING beacons, pairing each beacon with the
 * records it carries. The records' data strings are joined into one bracketed list and built under
 * the tenant's size cap. When the builder cannot split the result, the record list is halved
 * recursively until each part fits or only one record is left. start reports an error only when no
 * beacon comes out at all.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon

import com.dynatrace.android.sessionreplay.core.configuration.TenantConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.model.SelfMonitoringBeaconWithDataList
import com.dynatrace.android.sessionreplay.model.BeaconSerializationError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.selfmonitoring.SelfMonitoringSerializedData
import com.dynatrace.protocols.mobile.sessionreplay.BeaconDataType
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.CannotSplitSelfMonitoringBeaconsException
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidSerializationDataException
import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidTypeException
import com.dynatrace.protocols.mobile.sessionreplay.tags.TaggedBeaconBuilder

internal class BuildSelfMonitoringBeaconUseCase(
    private val tenantConfiguration: TenantConfiguration
) :
    UseCase<BuildSelfMonitoringBeaconUseCase.Params, Result<List<SelfMonitoringBeaconWithDataList>, BeaconSerializationError.BeaconSerialization>> {

    override fun start(params: Params): Result<List<SelfMonitoringBeaconWithDataList>, BeaconSerializationError.BeaconSerialization> =
        buildBeacons(params.data).let {
            // Records dropped along the way, such as a half that failed, do not make this an error
            // as long as at least one beacon was built.
            if (it.isEmpty()) Result.Error(BeaconSerializationError.BeaconSerialization)
            else Result.Success(it)
        }

    /**
     * The data fields are joined verbatim with no escaping; for example, data x and y give [x,y].
     */
    private fun joinSerializedData(data: List<SelfMonitoringSerializedData>): String {
        val strings = data.map { it.data }.toList()
        return strings.joinToString(",", "[", "]")
    }

    private fun buildBeacons(data: List<SelfMonitoringSerializedData>): List<SelfMonitoringBeaconWithDataList> {

        // Empty input yields no beacon, which start turns into an error; this check also ends the
        // recursion on empty halves.
        if (data.isEmpty())
            return emptyList()

        return try {
            val beacons = TaggedBeaconBuilder()
                .withType(BeaconDataType.SELF_MONITORING)
                .withFullSessionMetrics(joinSerializedData(data))
                .withMaxBeaconSizeInB(tenantConfiguration.maxBeaconSizeInBytes)
                .build()

            // Only the first built beacon is kept, and it is paired with this whole input list.
            listOf(SelfMonitoringBeaconWithDataList(beacons.first(), data))
        } catch (e: InvalidSerializationDataException) {
            emptyList()
        } catch (e: CannotSplitSelfMonitoringBeaconsException) {
            // split the data in halves and build the beacons for each half
            if (data.size > 1) {
                // The chunk size rounds up, so there are always exactly two chunks: 5 records give
                // chunks of 3 and 2, and 2 records give 1 and 1.
                val halvedData = data.chunked((data.size + 1) / 2)
                // Each half recurses on its own, so a failing half drops only its records while
                // the other half's beacons are kept.
                buildBeacons(halvedData.first()) + buildBeacons(halvedData.last())
            } else emptyList()
        } catch (e: InvalidTypeException) {
            // An invalid type, like invalid data, drops this whole list without retrying.
            emptyList()
        }
    }

    data class Params(val data: List<SelfMonitoringSerializedData>) : UseCase.Params()
}
