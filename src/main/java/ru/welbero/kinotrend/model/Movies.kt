/*
 * Holds one film's record as a single immutable-by-default value: titles, text fields, ratings
 * kept as strings next to their vote counts, poster and trailer links, premiere details and an
 * attached list of Torrent entries.
 */
package ru.welbero.kinotrend.model

/**
 * Equality, hashing and copy() cover every constructor property, including the torrents list by
 * content; country is the only reassignable property, and torrents can still change in place
 * because it is a mutable ArrayList.
 */
data class Movies(
    val filmID: Int,
    val nameRU: String,
    val nameOriginal: String,
    val description: String,
    val slogan: String,
    val year: Int,
    var country: String,
    val genre: String,
    val ratingAgeLimits: String,
    val ratingMPAA: String,
    val posterURL: String,
    val bigPosterURL: String,
    val filmLength: String,
    val ratingKP: String,
    val ratingKPCount: Int,
    val ratingIMDb: String,
    val ratingIMDbCount: Int,
    val rating: String,
    val ratingFloat: Float,
    val directors: String,
    val actors: String,
    val webURL: String,
    val trailerURL: String,
    val trailerYoutube: String,
    val premierDate: String,
    val premierType: String,
    val torrents: ArrayList<Torrent>,
    val torrentsDate: String,
    val torrentsDateType: String,
    val have4K: Boolean
)
