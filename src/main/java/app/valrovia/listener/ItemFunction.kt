/*
 * Function chosen by kind: 0 tests whether a MessageModel's content contains "typing" in any case
 * ("Typing..." gives true), 1 tests whether a Category's total is the string "0", and other kinds
 * return 1000L.
 */
package app.valrovia.listener

import com.vk.valrovia.data.calculator.Category
import com.vk.valrovia.data.db.MessageModel

class ItemFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val message = value as MessageModel
            message.content.contains("typing", ignoreCase = true)
        }
        1 -> {
            val category = value as Category
            val signal1 = category.total
            signal1 == "0"
        }
        else -> 1000L
    }
}
