/*
 * Wraps a PlayerRepository as a private constructor property and declares nothing else.
 */
package nl.talrero.mindfulness.domain.player

import app.repository.PlayerRepository

class PlayerStateHolder(
    private val playerStateRepository: PlayerRepository,

)
