/*
 * True only when total equals the string "0"; "0.0" or "00" give false.
 */
package app.valrovia.listener

import com.vk.valrovia.data.calculator.Category

class CategoryTotalZeroCheck() : (Category) -> Boolean {
    override fun invoke(category: Category): Boolean {
        return category.total == "0"
    }
}
