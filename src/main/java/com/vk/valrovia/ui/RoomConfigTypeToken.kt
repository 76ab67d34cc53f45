/*
 * Gson type token that captures List<Room> so JSON arrays deserialize into room lists.
 */
package com.vk.valrovia.ui

import com.google.gson.reflect.TypeToken
import com.vk.valrovia.data.Room

class RoomConfigTypeToken : TypeToken<List<Room>>()
