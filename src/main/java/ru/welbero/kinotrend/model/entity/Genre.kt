/*
 * Pairs a genre's numeric id with its display name.
 */
package ru.welbero.kinotrend.model.entity

data class Genre (
    val id: Int,
    val name: String
)
