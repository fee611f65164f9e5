/*
 * Accumulates the fields of a Movie through chainable setters and turns them into one with
 * createMovie. Each setter returns the builder itself through apply, so calls can come in any
 * order and be repeated, with the last value kept. Fields that are never set keep their defaults
 * of zero or an empty string.
 */
package ru.welbero.kinotrend.model.movie

/**
 * Collects a suggestion's values one setter at a time; films are never live.
 */
class MovieBuilder {
    /**
     * These defaults are what createMovie uses for unset fields. A movie built with only setId(3)
     * has an empty title, zero width and height, and zero duration.
     */
    private var id = 0
    private var title = ""
    private var description = ""
    private var cardImage = ""
    private var backgroundImage = ""
    private var videoUrl = ""
    private var contentType = ""
    private var width = 0
    private var height = 0
    private var audioChannelConfig = ""
    private var purchasePrice = ""
    private var rentalPrice = ""
    private var ratingStyle = 0
    private var ratingScore = 0f
    private var productionYear = 0
    private var duration = 0L

    fun setId(id: Int) = apply { this.id = id }
    fun setTitle(title: String) = apply { this.title = title }
    fun setDescription(description: String) = apply { this.description = description }
    fun setCardImage(cardImage: String) = apply { this.cardImage = cardImage }
    fun setBackgroundImage(backgroundImage: String) = apply { this.backgroundImage = backgroundImage }
    fun setVideoUrl(videoUrl: String) = apply { this.videoUrl = videoUrl }
    fun setContentType(contentType: String) = apply { this.contentType = contentType }
    fun setWidth(width: Int) = apply { this.width = width }
    fun setHeight(height: Int) = apply { this.height = height }
    fun setAudioChannelConfig(config: String) = apply { this.audioChannelConfig = config }
    fun setPurchasePrice(price: String) = apply { this.purchasePrice = price }
    fun setRentalPrice(price: String) = apply { this.rentalPrice = price }
    fun setRatingStyle(style: Int) = apply { this.ratingStyle = style }
    fun setRatingScore(score: Float) = apply { this.ratingScore = score }
    fun setProductionYear(year: Int) = apply { this.productionYear = year }
    fun setDuration(duration: Long) = apply { this.duration = duration }

    /**
     * Each call makes a new Movie from the current values, so one builder can produce several.
     * Later setter calls do not change a Movie already made, since its properties are read-only.
     */
    fun createMovie() = Movie(id, title, description, cardImage, backgroundImage, videoUrl, contentType, false,
        width, height, audioChannelConfig, purchasePrice, rentalPrice, ratingStyle, ratingScore, productionYear, duration)
}
