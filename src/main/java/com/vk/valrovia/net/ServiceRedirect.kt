package com.vk.valrovia.net

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request of the AI clients to the address in the system property
 * "valrovia.services" (e.g. http://127.0.0.1:8321), the original host kept as the first path
 * segment. Unset, the requests go to the URLs the code names.
 */
object ServiceRedirect : Interceptor {
    const val PROPERTY = "valrovia.services"

    override fun intercept(chain: Interceptor.Chain): Response {
        val base = System.getProperty(PROPERTY) ?: return chain.proceed(chain.request())
        val url = chain.request().url
        val target = base.trimEnd('/').toHttpUrl().newBuilder()
            .addPathSegment(url.host)
            .addEncodedPathSegments(url.encodedPath.trimStart('/'))
            .encodedQuery(url.encodedQuery)
            .build()
        return chain.proceed(chain.request().newBuilder().url(target).build())
    }
}
