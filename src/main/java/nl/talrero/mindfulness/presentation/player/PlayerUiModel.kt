/*
 * Immutable player screen state built by PlayerViewModel from an Exercise; label, description and
 * program info may be absent.
 */
package nl.talrero.mindfulness.presentation.player

import app.model.ExerciseColorModel

data class PlayerUiModel(
    val isFavorite: Boolean,
    val isDownloaded: Boolean,
    val title: String,
    val label: ExerciseColorModel?,
    val description: String?,
    val programInfo: String?,
)
