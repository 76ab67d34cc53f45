/*
 * Gson type token that captures List<Room>, the same generic type as RoomConfigTypeToken.
 */
package com.vk.valrovia.ui

import com.google.gson.reflect.TypeToken
import com.vk.valrovia.data.Room

class RoomListTypeToken : TypeToken<List<Room>>()
