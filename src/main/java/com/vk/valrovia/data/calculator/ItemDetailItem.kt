/*
 * Mutable price, link and type strings for one item detail, all required.
 */
package com.vk.valrovia.data.calculator

data class ItemDetailItem(var price: String, var link: String, var type: String)
