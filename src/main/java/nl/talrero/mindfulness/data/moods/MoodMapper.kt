package nl.talrero.mindfulness.data.moods

import nl.talrero.mindfulness.data.db.model.MoodEntity
import app.mood.MoodRating
import app.mood.MoodRating2
import app.mood.MoodRecommendation
import app.mood.MoodState
import org.joda.time.DateTime

class MoodMapper {

    /**
     * Stored ratings must be 1 to 5; any other value throws IllegalStateException rather than
     * falling back to a level.
     */
    private fun toMoodRating2(level: Int): MoodRating2 = when (level) {
        1 -> MoodRating2.Worst
        2 -> MoodRating2.Bad
        3 -> MoodRating2.Okay
        4 -> MoodRating2.Good
        5 -> MoodRating2.Best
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
        rating = MoodRating(
            rating = toMoodRating2(moodEntity.rating),
            time = DateTime.now().withMillis(moodEntity.timeMillis)
        ),
        recommendation = moodRecommendation
    )

    companion object
}
