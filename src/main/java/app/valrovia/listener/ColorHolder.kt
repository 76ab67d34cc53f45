package app.valrovia.listener

// Event posted when a color is chosen
class ColorHolder {
    /**
     * Posted through EventBus when a color is chosen. It stays null until set.
     */
    var color: String? = null
}
