package com.obridex.accountprotection.collection.datamanagement.location

/**
 * Why a location could not be had; the message goes into the event's location error.
 */
internal class LocationErrors {
    companion object {
        class NoPermissionException : Exception("No location permissions were granted")

        class LocationDisabledException : Exception("Location services are disabled")

        class LocationUnavailableException : Exception("Location is not available")
    }
}
