/*
 * Each invoke builds an AiService proxy from the shared ApiClient Retrofit instance and returns it
 * as Object to fit the implemented interface.
 */
package com.vk.valrovia.util;

import com.vk.valrovia.net.AiService;

/**
 * Creates the {@link AiService} from the shared Retrofit instance.
 */
public final class AiServiceFactory implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public final Object invoke() {
        return (AiService) ApiClient.retrofit.create(AiService.class);
    }
}
