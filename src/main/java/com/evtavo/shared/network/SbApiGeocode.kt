package com.evtavo.shared.network

import com.evtavo.shared.encodeAddress
import com.evtavo.shared.entity.GeocodeResult
import com.evtavo.shared.entity.ReverseGeocodeResult
import com.evtavo.shared.entity.TokenLookup
import com.evtavo.shared.entity.lookupToken
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.serialization.decodeFromString

class SbApiGeocode(private val api: SBApi): SBApi.Base(api) {

    /**
     * Geocodes a given address.
     *
     * @param address The address to be geocoded.
     * @return The GeocodeResult object containing the geocoded result.
     */
    suspend fun geocode(address: String): GeocodeResult {
        // The assembled path goes through calcUrlCheckSum, and its result is used as the request
        // URL. Segment order is part of that path.
        val checksum = api.calcUrlCheckSum(StringBuilder().append("geocode/2010-11-22/forward/address/")
            .append(address.encodeAddress())
            .append("/customer/")
            .append(api.customerEnc)
            .append("/auth/")
            .append(api.tokens.lookupToken(TokenLookup.GEOCODE))
            .toString())
        // The value from calcUrlCheckSum is fetched as-is, so it must be a complete URL.
        val response = api.httpClient.get(checksum)
        val bodyText = response.body<String>()

        // The body is read as text first and then decoded with this class's json. A response that
        // doesn't match GeocodeResult throws instead of returning.
        return json.decodeFromString(bodyText)
    }

    /**
     * Retrieves the reverse geocode result for the given longitude and latitude.
     *
     * @param lon the longitude of the location
     * @param lat the latitude of the location
     * @return a ReverseGeocodeResult object containing the reverse geocode information
     */
    suspend fun geocodeReverse(lon: Double, lat: Double): ReverseGeocodeResult {
        // Longitude comes before latitude here, so swapping the arguments queries a different
        // place. Each Double is appended in its default string form.
        val checksum = api.calcUrlCheckSum(StringBuilder().append("geocode/2010-11-22/reverse/lon/")
            .append(lon)
            .append("/lat/")
            .append(lat)
            .append("/customer/")
            .append(api.customerEnc)
            .append("/auth/")
            .append(api.tokens.lookupToken(TokenLookup.GEOCODE))
            .toString())
        val response = api.httpClient.get(checksum)
        val bodyText = response.body<String>()

        // Decoding fails with an exception if the body doesn't fit ReverseGeocodeResult.
        return json.decodeFromString(bodyText)
    }
}
