/*
 * Declares storage operations for MessageModel records, grouped by chatId, with uuid picking one
 * message.
 */
package com.vk.valrovia.data.db

interface DBDao {
    fun insertMessage(message: MessageModel)

    fun deleteMessage(uuid: String, chatId: Long)

    fun deleteAllChats()

    fun deleteAllMessages()

    fun getAllMessages(): List<MessageModel>

    fun getMessages(chatId: Long): List<MessageModel>
}
