/*
 * Collects text in a char array plus a separate used length, so appends copy characters into spare
 * room and only regrow the array when it is full. The constructor leaves buffer null, so a
 * CharArray must be assigned to it before append or ensureCapacity, which both cast it. append
 * grows the array through ensureCapacity, copies the string at offset length, then advances
 * length. toString renders only the used part, and only for type 1.
 */
package com.unity3d.scar.adapter.common

import kotlin.math.max
import kotlinx.serialization.json.internal.f_2
import kotlinx.serialization.json.internal.g_2

class TextBuffer {
    @JvmField
    var length: Int

    @JvmField
    val type: Int

    @JvmField
    var buffer: Any? = null

    constructor(type: Int) {
        this.type = type
        length = when (type) {
            1 -> {
                0
            }

            else -> {
                0
            }
        }
    }

    /**
     * Grows when size plus need reaches the array size. For example, a 16-char array with size 10
     * and need 8 is copied to max(18, 20) = 20 chars.
     */
    fun ensureCapacity(size: Int, need: Int) {
        val newSize = size + need
        if ((buffer as CharArray).size <= newSize) {
            val oldBuffer = buffer as CharArray
            buffer = oldBuffer.copyOf(max(newSize, size * 2))
        }
    }

    @Synchronized
    fun incrementLength() {
        length++
    }

    // Hands the buffer back to the shared char array pool while the pool stays under its size limit.
    fun releaseToPool() {
        val pool = g_2.c
        val array = buffer as CharArray
        synchronized(pool) {
            val total = pool.b
            if (array.size + total < f_2.a) {
                pool.b = total + array.size
                pool.a.addLast(array)
            }
        }
    }

    fun append(text: String) {
        val realValue = text
        val valueL = text.length
        if (valueL == 0) {
            return
        }
        ensureCapacity(length, valueL)
        realValue.toCharArray(buffer as CharArray, length, 0, realValue.length)
        length += valueL
    }

    fun appendLong(value: Long) {
        append(value.toString())
    }

    override fun toString(): String {
        return when (type) {
            1 -> {
                (buffer as CharArray).concatToString(0, length)
            }

            else -> {
                // For any type other than 1 this falls back to the default class-name-and-hash
                // text.
                super.toString()
            }
        }
    }
}
