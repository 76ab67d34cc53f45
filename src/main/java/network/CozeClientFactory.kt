/*
 * Builds a Retrofit service for api.coze.com on an OkHttp client with 120-second timeouts,
 * full-body logging and a redirect interceptor, decoding JSON with Gson. Each call creates a new
 * client with its own connection pool.
 */
package network

import com.vk.valrovia.net.ServiceRedirect
import com.vk.valrovia.net.ai.CozeApiService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CozeClientFactory {

    private const val TIMEOUT = 120L

    @JvmStatic
    fun buildService(): CozeApiService {
        val logging = HttpLoggingInterceptor().also {
            // Logging is added before ServiceRedirect, so it records each request before that
            // interceptor sees it; BODY logs full headers and bodies.
            it.level = HttpLoggingInterceptor.Level.BODY
        }

        // Three timeout settings on the builder, each 120 seconds.
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .addInterceptor(ServiceRedirect)
            .build()

        // The base URL ends with a slash so relative endpoint paths in CozeApiService resolve
        // under it.
        return Retrofit.Builder()
            .baseUrl("https://api.coze.com/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CozeApiService::class.java)
    }
}
