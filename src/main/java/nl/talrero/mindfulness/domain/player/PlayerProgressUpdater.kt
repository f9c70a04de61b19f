/*
 * Forwards progress and duration to the repository's updateProgress without building a full state
 * object.
 */
package nl.talrero.mindfulness.domain.player

import app.repository.PlayerRepository

class PlayerProgressUpdater(
    private val playerStateRepository: PlayerRepository
) {
    fun updateProgress(progress: Long, duration: Long) {
        playerStateRepository.updateProgress(progress,duration)
    }
}
