/*
 * Retrofit call that POSTs the given body to a fixed path resolved against the base host and
 * returns the raw, unparsed response body.
 */
package com.vk.valrovia.net;

import okhttp3.ResponseBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetRemoteConfig$GetRemoteConfigService {
    @POST("/igdownload/vkships-insdownloader-get-config")
    Call<ResponseBody> query(@Body RequestBody body);
}
