package nl.talrero.mindfulness.domain.filter

import app.repository.ExploreRepository

class SetFilterDuration(
    private val filterRepository: ExploreRepository,
) {
    /**
     * Stores the pair as given (null: no duration filter); no ordering or bounds check happens here.
     */
    suspend operator fun invoke(duration: Pair<Float, Float>?) {
        filterRepository.setDurationRange(duration)
    }
}
