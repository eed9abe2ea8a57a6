package com.ts.coresdk.network.exceptions

import java.io.IOException

/**
 * No validated internet connection is available for the request.
 */
class TSNoConnectivityException : IOException("No internet connection")
