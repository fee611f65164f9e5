/*
 * Holds one movie or show record in nullable fields, any of which may be absent, with its genres
 * held as Genre id and name pairs.
 */
package ru.welbero.kinotrend.model.entity

data class Entity (
    var backdrop_path: String?,
    var genres: List<Genre>?,
    var homepage: String?,
    var id: Int?,
    var media_type: String?,
    var origin_country: List<String>?,
    var original_title: String?,
    var overview: String?,
    var poster_path: String?,
    var runtime: Int?,
    var tagline: String?,
    var title: String?,
    var vote_average: Double?,
    var year: String?
)
