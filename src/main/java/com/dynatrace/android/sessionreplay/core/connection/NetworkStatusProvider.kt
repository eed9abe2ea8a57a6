package com.dynatrace.android.sessionreplay.core.connection

internal interface NetworkStatusProvider {
    var networkStatus: NetworkStatus
}
