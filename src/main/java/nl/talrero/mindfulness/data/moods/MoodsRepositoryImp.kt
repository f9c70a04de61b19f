/*
 * Stores mood ratings through the DAO and resolves their recommendations from content queried in
 * the vault. Saving and updating write only the recommendation id, not the content.
 * observeMoodHistory watches the latest stored mood and, for each row the DAO emits, looks the
 * recommendation up again by that id before mapping it, so entries carry the current remote
 * content.
 */
package nl.talrero.mindfulness.data.moods

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.contentful.mapper.ContentfulMapper
import app.mood.MoodRating
import app.mood.MoodRating2
import app.mood.MoodRecommendation
import app.mood.MoodState
import nl.talrero.mindfulness.contentful.model.ContentfulMood
import nl.talrero.mindfulness.data.db.MoodDao
import app.repository.MoodRepository
import app.vault.VaultQueries

class MoodsRepositoryImp(
    private val moodDao: MoodDao,
    private val mapper: MoodMapper,
    private val contentfulMapper: ContentfulMapper,
    private val vault: VaultQueries
) : MoodRepository {

    override suspend fun saveMoodRating(
        moodRating: MoodRating,
        moodRecommendation: MoodRecommendation?
    ) {
        moodDao.insertMood(mapper.toEntity(moodRating, moodRecommendation))
    }

    override suspend fun updateMoodRecommendation(
        moodId: Long,
        moodRecommendation: MoodRecommendation?
    ) {
        moodDao.updateRecommendation(moodId, moodRecommendation?.id)
    }

    /**
     * Returns null when no content has a matching remote_id, so an entry whose recommendation no
     * longer exists is still emitted, just without one.
     */
    private suspend fun loadRecommendation(
        id: String
    ): MoodRecommendation? = vault
        .query(ContentfulMood::class)
        .where("remote_id = ?", id)
        .first()
        ?.let { contentfulMapper.toMood(it) }

    override suspend fun getMoodRecommendations(
        rating: MoodRating2
    ): List<MoodRecommendation> = vault
        .query(ContentfulMood::class)
        .where("moodRating = ?", rating.value.toString())
        .all()
        .map { contentfulMapper.toMood(it) }

    override fun observeMoodHistory(): Flow<MoodState.MoodEntry?> = flow {
        moodDao.observeLatestMood().collect { moodEntity ->
            if (moodEntity == null) {
                // A null row is forwarded as a null entry so collectors see the empty state
                // instead of receiving nothing.
                emit(null)
                return@collect
            }
            // The lookup suspends inside collect, so the next DAO emission is not handled until
            // this one is mapped and emitted.
            val recommendation = moodEntity.recommendationId?.let { loadRecommendation(it) }
            emit(mapper.toDomain(moodEntity, recommendation))
        }
    }
}
