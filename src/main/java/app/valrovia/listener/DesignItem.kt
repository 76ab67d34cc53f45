package app.valrovia.listener

// Data class representing a design item
data class DesignItem(
    val imageUrl: String, // Image URL
    val description: String // Description text
)
