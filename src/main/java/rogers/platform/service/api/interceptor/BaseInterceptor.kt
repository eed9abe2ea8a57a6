/*
 * Common supertype for the app's OkHttp interceptors, adding nothing to Interceptor.
 */
package rogers.platform.service.api.interceptor

import okhttp3.Interceptor

abstract class BaseInterceptor : Interceptor
