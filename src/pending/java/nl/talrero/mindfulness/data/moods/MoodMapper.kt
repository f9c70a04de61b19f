package nl.talrero.mindfulness.data.moods

import entity.MoodEntity
import mood.MoodLevel
import mood.MoodRating
import mood.MoodRecommendation
import mood.MoodState
import org.joda.time.DateTime

class MoodMapper {

    /**
     * Stored ratings must be 1 to 5; any other value throws IllegalStateException rather than
     * falling back to a level.
     */
    private fun toMoodLevel(level: Int): MoodLevel = when (level) {
        1 -> MoodLevel.Worst
        2 -> MoodLevel.Bad
        3 -> MoodLevel.Okay
        4 -> MoodLevel.Good
        5 -> MoodLevel.Best
        else -> error("Unknown mood state!")
    }

    fun toEntity(moodRating: MoodRating, moodRecommendation: MoodRecommendation?) = MoodEntity(
        rating = moodRating.rating.value,
        timeMillis = moodRating.time.millis,
        recommendationId = moodRecommendation?.id
    )

    fun toDomain(
        moodEntity: MoodEntity,
        moodRecommendation: MoodRecommendation?
    ): MoodState.MoodEntry = MoodState.MoodEntry(
        id = moodEntity.id,
        moodRating = MoodRating(
            rating = toMoodLevel(moodEntity.rating),
            time = DateTime.now().withMillis(moodEntity.timeMillis)
        ),
        moodRecommendation = moodRecommendation
    )

    companion object
}
