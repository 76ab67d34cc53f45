package com.vk.valrovia.net

/** The Retrofit service that util/AiServiceFactory creates from ApiClient's Retrofit; no caller names an endpoint on it. */
interface AiService
