/*
 * A plain Exception subclass carrying no message, cause or extra data.
 */
package com.evvovel.ntc.exception

class ColorNotFoundException : Exception()
