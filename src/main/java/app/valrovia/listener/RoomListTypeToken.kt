/*
 * Keeps the List<Room> element type at runtime for Gson deserialization.
 */
package app.valrovia.listener

import com.google.gson.reflect.TypeToken
import com.vk.valrovia.data.Room

class RoomListTypeToken : TypeToken<List<Room>>()
