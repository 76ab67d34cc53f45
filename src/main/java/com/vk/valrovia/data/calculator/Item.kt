/*
 * Mutable label, price and description triple; price stays text, not a number.
 */
package com.vk.valrovia.data.calculator

data class Item(var label: String = "",
                var price: String = "",
                var desc: String = "")
