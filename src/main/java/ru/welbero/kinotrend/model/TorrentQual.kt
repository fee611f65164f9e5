/*
 * Pairs a torrent title with an integer quality value.
 */
package ru.welbero.kinotrend.model

data class TorrentQual(
    val title: String,
    val quality: Int
)
