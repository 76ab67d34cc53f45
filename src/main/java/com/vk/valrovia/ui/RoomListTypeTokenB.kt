/*
 * Gson type token carrying the generic type List<Room> for parsing.
 */
package com.vk.valrovia.ui

import com.google.gson.reflect.TypeToken
import com.vk.valrovia.data.Room

class RoomListTypeTokenB : TypeToken<List<Room>>()
