package com.vk.valrovia.ui

import com.google.gson.reflect.TypeToken
import com.vk.valrovia.data.Room

// 用于Gson解析Room列表的TypeToken
class RoomListTypeTokenA : TypeToken<List<Room>>()
