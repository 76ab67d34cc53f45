/*
 * Holds a list of Photo results together with total and total_pages counts.
 */
package com.vk.valrovia.data

data class UnsplashResponse(
    val total: Int,
    val total_pages: Int,
    val results: List<Photo>
)
