package app.strings

/**
 * The string helpers the app's code calls: joining, replacing, comparing and formatting.
 */
object StringUtils {
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("") { it.toString() }

    // Appends value and then suffix to the caller's builder and returns the whole text.
    @JvmStatic
    fun concatSuffix(suffix: String, builder: StringBuilder, value: String?): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun replaceText(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic
    fun matches(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    @JvmStatic
    fun format(format: String, args: Array<out Any?>?): String = String.format(format, *(args ?: emptyArray()))
}

/**
 * Drops a leading language tag such as "json" that a fenced code block leaves at the start of a
 * reply.
 */
fun removeLanguageTag(text: String, tag: String): String {
    val trimmed = text.trim()
    return if (trimmed.startsWith(tag)) trimmed.substring(tag.length).trim() else trimmed
}
