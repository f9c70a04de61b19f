/*
 * Feeds FetchRecommendedExercise an in-memory exercise reader and a user repository that reports
 * only the guest group, then calls it as a function on the current exercise. Two candidates share
 * all three of the current exercise's tags but are excluded: members-only is hidden from a guest,
 * and same-program is in the current program. That leaves a to e, which share three, two, one, one
 * and one tags, while unrelated shares none.
 */
package nl.talrero.mindfulness.domain.player.recommended

import app.exercise2.Exercise
import app.repository.ExerciseReader
import app.user.UserGroup
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import user.UserRepository

/** The follow-up pick: one of the five exercises sharing the most tags, visible to the user, outside the current program. */
class FetchRecommendedExerciseTest {
    /**
     * It belongs to a program, so candidates with the same programId are excluded. It is also in
     * the reader's list, and the assertion shows it must never be picked itself.
     */
    private val current = exercise("current", listOf("calm", "sit", "short"), programId = "program")

    @Test
    fun picksAmongTheFiveSharingMostTags() {
        val exercises = listOf(
            current,
            exercise("a", listOf("calm", "sit", "short")),
            exercise("b", listOf("calm", "sit")),
            exercise("c", listOf("calm")),
            exercise("d", listOf("sit", "long")),
            exercise("e", listOf("short")),
            exercise("unrelated", listOf("walk")),
            exercise("members-only", listOf("calm", "sit", "short"), groups = setOf(UserGroup.MEMBER)),
            exercise("same-program", listOf("calm", "sit", "short"), programId = "program"),
        )
        val fetch = FetchRecommendedExercise(reader(exercises), guest)

        // Called thirty times because the pick can differ between calls; the !! fails if any call
        // returns nothing.
        val picks = (1..30).map { runBlocking { fetch(current)!!.id } }.toSet()

        // The picks are passed as the failure message so a failing run shows which ids came back;
        // containsAll accepts any subset of the five.
        assertTrue(picks.toString(), setOf("a", "b", "c", "d", "e").containsAll(picks))
    }

    @Test
    fun noOtherExerciseGivesNoRecommendation() {
        // The only exercise is the current one, so no candidate remains and the result is null.
        assertNull(runBlocking { FetchRecommendedExercise(reader(listOf(current)), guest)(current) })
    }

    /**
     * All three reader methods read the same fixed list; observeExercise emits null when no id
     * matches.
     */
    private fun reader(exercises: List<Exercise>) = object : ExerciseReader {
        override fun observeExercise(id: String) = flowOf(exercises.find { it.id == id })
        override fun observeExercises() = flowOf(exercises)
        override suspend fun getExercisesByIds(ids: Array<String>) = exercises.filter { it.id in ids }
    }

    /**
     * Reports only the GUEST group; every other member does nothing or returns false.
     */
    private val guest = object : UserRepository {
        override suspend fun synchronize() = Unit
        override suspend fun saveToken(vgzToken: String) = Unit
        override fun confirmCustomer() = Unit
        override suspend fun login() = Unit
        override suspend fun clearSession() = Unit
        override suspend fun checkCollectivityPassword(password: String) = false
        override fun observeRegistration() = flowOf(false)
        override fun observeUserGroups() = flowOf(setOf(UserGroup.GUEST))
    }

    /**
     * Builds an exercise that is visible to GUEST and has no program unless told otherwise; the
     * title equals the id, and every field the tests do not use is left empty.
     */
    private fun exercise(id: String, tags: List<String>, groups: Set<UserGroup> = setOf(UserGroup.GUEST), programId: String? = null) =
        Exercise(
            id = id, programId = programId, title = id, durationInSeconds = 60, positions = emptyList(), goals = emptyList(),
            tags = tags, searchTags = emptyList(), programDescriptions = emptyMap(), voice = Exercise.Voice.FEMALE,
            assetUrl = "$id.wav", filterOptions = emptyList(), userGroups = groups, defaultDescription = null,
        )
}
