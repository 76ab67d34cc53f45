package app.util

/** A response body the chat callbacks can parse: present and not blank. */
fun String?.isValid(): Boolean = !this.isNullOrBlank()
