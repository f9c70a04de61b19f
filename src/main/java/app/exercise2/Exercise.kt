/*
 * Holds one serializable exercise record, passing its three ids to the CompletedExercise base
 * class. It also carries media links, classification lists and per-user flags. The body adds
 * properties that are derived from those lists and from the description map.
 */
package app.exercise2

import app.user.UserGroup
import app.filter.FilterOption
import java.io.Serializable

data class Exercise(
    override val id: String,
    override val programId: String? = null,
    override val programExerciseId: String? = null,
    val title: String,
    val durationInSeconds: Int,
    val positions: List<Position>,
    val goals: List<Goal>,
    val tags: List<String>,
    val searchTags: List<String>,
    val programDescriptions: Map<String, String>,
    val voice: Voice,
    val needs_unlock: Int = 0,
    val assetUrl: String,
    val programMp3: String? = null,
    val programDuration: Int? = null,
    val isTodaysExercise: Boolean = false,
    val isFavorite: Boolean = false,
    val isPlaying: Boolean = false,
    val isCompleted: Boolean = false,
    val filterOptions: List<FilterOption>,
    val isDownloaded: Boolean = false,
    val userGroups: Set<UserGroup>,
    val defaultDescription: String?,
    val label: ExerciseLabel? = null
) : CompletedExercise(id, programId, programExerciseId), Serializable {
    companion object {
        private const val FilterTagForKids = "category_kids"
    }

    /**
     * This is computed once when the object is built, including on copy(). Because it is declared
     * in the body, it is left out of equals, hashCode and toString.
     */
    val isForKids: Boolean = filterOptions.any { it.key == FilterTagForKids }

    /**
     * Looks up the text for the current programId, falling back to defaultDescription when there
     * is no entry. For example, programId "p1" with map {"p1": "A"} yields "A".
     */
    val description: String?
        get() = programDescriptions[programId] ?: defaultDescription

    /**
     * Each posture flag tests list membership, so several can be true at once.
     */
    val isPostureRecline: Boolean
        get() = positions.contains(Position.LIE)

    val isPostureSit: Boolean
        get() = positions.contains(Position.SIT)

    val isPostureStand: Boolean
        get() = positions.contains(Position.STAND)

    enum class Voice {
        MALE,
        FEMALE
    }

    enum class Position {
        SIT,
        STAND,
        LIE
    }

    enum class Goal {
        MINDFULNESS,
        RELAXATION,
        VISUALISATION
    }
}
