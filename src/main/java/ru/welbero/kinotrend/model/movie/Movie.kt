package ru.welbero.kinotrend.model.movie

/**
 * One film as a global search suggestion shows it (VideoContentProvider); made by MovieBuilder.
 */
data class Movie(
    val id: Int,
    val title: String,
    val description: String,
    val cardImage: String,
    val backgroundImage: String,
    val videoUrl: String,
    val contentType: String,
    val isLive: Boolean,
    val width: Int,
    val height: Int,
    val audioChannelConfig: String,
    val purchasePrice: String,
    val rentalPrice: String,
    val ratingStyle: Int,
    val ratingScore: Float,
    val productionYear: Int,
    val duration: Long
)
