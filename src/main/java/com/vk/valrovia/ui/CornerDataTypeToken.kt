/*
 * Gson type token that captures CornerData as the target type for deserializing JSON.
 */
package com.vk.valrovia.ui

import com.google.gson.reflect.TypeToken
import com.vk.valrovia.data.corner.CornerData

class CornerDataTypeToken: TypeToken<CornerData>()
