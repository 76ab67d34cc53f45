/*
 * A TypeToken subclass that captures the generic type List<Room>, which Gson needs to deserialize
 * a JSON array into a typed list of rooms.
 */
package app.valrovia.listener

import com.google.gson.reflect.TypeToken
import com.vk.valrovia.data.Room

class RoomListTypeToken2 : TypeToken<List<Room>>()
