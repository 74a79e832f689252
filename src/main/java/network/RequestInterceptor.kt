package network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes each request on unchanged.
 */
object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
