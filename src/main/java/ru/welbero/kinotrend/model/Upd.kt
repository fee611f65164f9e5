/*
 * Describes an available app update: URL, notes, versions, forced flag.
 */
package ru.welbero.kinotrend.model

data class Upd(
    val download_url: String,
    val release_notes: String,
    val short_version: String,
    val version: String,
    val forced_install: Boolean
    )
