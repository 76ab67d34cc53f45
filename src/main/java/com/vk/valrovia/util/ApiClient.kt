package com.vk.valrovia.util

import com.vk.valrovia.net.ServiceRedirect
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {

    @JvmField
    val retrofit: Retrofit = run {
        // Create a logging interceptor to log requests and responses
        val logging = HttpLoggingInterceptor().apply {
            // BODY logs headers and full request and response bodies of every call made through
            // this client.
            level = HttpLoggingInterceptor.Level.BODY
        }

        // Each limit applies separately, so connect, each read and each write may take up to 60
        // seconds.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)  // Set connection timeout to 60 seconds
            .readTimeout(60, TimeUnit.SECONDS)     // Set read timeout to 60 seconds
            .writeTimeout(60, TimeUnit.SECONDS)    // Set write timeout to 60 seconds
            .addInterceptor(logging)               // Add the logging interceptor
            .addInterceptor(ServiceRedirect)
            .build()

        Retrofit.Builder()
            .baseUrl("https://api.service.example/") // Set your base URL
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Created on first access, then shared for the life of the process.
     */
    val apiService: AiServiceFactory by lazy {
        AiServiceFactory()
    }
}
