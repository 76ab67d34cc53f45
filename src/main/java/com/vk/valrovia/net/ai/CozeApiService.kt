/*
 * Retrofit endpoints that POST JSON to the same workflow-run path and differ only in the request
 * body type they send. Each one returns an unexecuted Call that yields a CozeResponse, so callers
 * must execute or enqueue it.
 */
package com.vk.valrovia.net.ai

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface CozeApiService {
    /**
     * The authToken string is sent verbatim as the Authorization header value.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/workflow/run")
    fun runWorkflow(
        @Header("Authorization") authToken: String,
        @Body requestBody: RequestBodyModel
    ): Call<CozeResponse>

    @Headers("Content-Type: application/json")
    @POST("v1/workflow/run")
    fun runWorkflowRoomStyle(
        @Header("Authorization") authToken: String,
        @Body requestBody: RequestBodyModelRoomStyle
    ): Call<CozeResponse>

    @Headers("Content-Type: application/json")
    @POST("v1/workflow/run")
    fun runWorkflowCorner(
        @Header("Authorization") authToken: String,
        @Body requestBody: RequestBodyModelCorner
    ): Call<CozeResponse>
}
