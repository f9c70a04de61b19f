/*
 * Builds exercise programs from content stored in the vault and overlays the user's progress and
 * downloaded audio on them. The observing flows combine the stored active program id, the last
 * played exercise id and the local audio paths. On each emission they query the vault again, map
 * the record, mark active state and swap asset URLs for local paths. Progress is written through
 * ProgramStore, which stores the exercise that follows the finished one. When nothing is stored
 * yet, the first program and its first exercise are used instead.
 */
package nl.talrero.mindfulness.data.program

import app.vault.VaultQueries
import app.exercise.ExerciseProgram
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.contentful.mapper.ContentfulMapper
import nl.talrero.mindfulness.contentful.model.ContentfulExercise
import nl.talrero.mindfulness.contentful.model.ContentfulProgram
import nl.talrero.mindfulness.contentful.model.ContentfulProgramPage
import nl.talrero.mindfulness.data.download.AudioFileStore
import nl.talrero.mindfulness.domain.program.ProgramRepository
import org.apache.commons.io.FilenameUtils

class VaultProgramRepository(
    private val vault: VaultQueries,
    private val programStorage: ProgramStore,
    private val downloadDataSource: AudioFileStore,
    private val mapper: ContentfulMapper,
) : ProgramRepository {
    override fun completeExercise(exerciseId: String?, programId: String) {
        // Flattens every week into one ordered list, so the next exercise can cross a week
        // boundary.
        val done = vault.query(ContentfulProgram::class)
            .where("remote_id = ?", programId)
            .requireFirst()
            .weeks
            .flatMap { it.exercises }
        // With exercises [a, b, c], finishing b yields c, while finishing c wraps round to a.
        val nextExerciseId = findNextExerciseId(done, exerciseId)
        // Stores the exercise after the finished one, not the finished one itself, so the observed
        // "today's exercise" moves ahead.
        programStorage.setLastPlayedExercise(nextExerciseId)
    }

    override fun observeProgram(programId: String): Flow<ExerciseProgram> {
        // An emission from any of the three flows queries the vault again and rebuilds the whole
        // program.
        return combine(
            observeActiveProgramId(),
            observeCurrentExerciseId(),
            downloadDataSource.observeAudioFiles()
        ) { activeProgramId, activeExerciseId, audioFiles ->
            val program = vault.query(ContentfulProgram::class)
                .where("remote_id = ?", programId)
                .requireFirst()
                .let(mapper::toProgram)
            // Only an active program gets today's exercise marked, so a program the user is not
            // following shows none.
            markActiveProgram(program, activeProgramId)
                .run {
                    if (this.isActive) {
                        markActiveExercise(activeExerciseId)
                    } else {
                        this
                    }
                }
                .withLocalPaths(audioFiles)
        }
    }

    override fun setActiveExercise(programId: String, activeExerciseId: String?) {
        // The program id is stored before completeExercise, which then looks up the following
        // exercise within that same program.
        programStorage.setActiveProgramId(programId)
        completeExercise(activeExerciseId, programId)
    }

    override fun observePrograms(): Flow<List<ExerciseProgram>> {
        return programStorage.activeProgramFlow
            .map { selectedProgramId ->
                vault.query(ContentfulProgramPage::class)
                    .requireFirst()
                    .let(mapper::toPrograms)
                    .map {
                        // No fallback to the first program is applied here, unlike
                        // observeActiveProgramId, so the active flag simply mirrors what is
                        // stored.
                        it.copy(isActive = it.id == selectedProgramId)
                    }
            }
    }

    override fun observeActiveProgram(): Flow<ExerciseProgram> {
        return combine(
            observeActiveProgramId(),
            observeCurrentExerciseId(),
            downloadDataSource.observeAudioFiles()
        ) { activeProgramId, activeExerciseId, audioFiles ->
            val program = vault.query(ContentfulProgram::class)
                .where("remote_id = ?", activeProgramId)
                .requireFirst()
                .let(mapper::toProgram)
            markActiveProgram(program, activeProgramId)
                .run {
                    if (this.isActive) {
                        markActiveExercise(activeExerciseId)
                    } else {
                        this
                    }
                }
                .withLocalPaths(audioFiles)
        }
    }

    fun markActiveProgram(exerciseProgram: ExerciseProgram, activeProgramId: String): ExerciseProgram {
        return exerciseProgram.copy(isActive = exerciseProgram.id == activeProgramId)
    }

    // Falls back to the first program when no active program is stored.
    fun observeActiveProgramId(): Flow<String> {
        // The fallback is read from the vault on every emission in which nothing is stored.
        return programStorage.activeProgramFlow
            .map { activeProgram ->
                activeProgram ?: vault.query(ContentfulProgramPage::class)
                    .requireFirst().programs
                    .first()
                    .remoteId()
            }
    }

    // Falls back to the first exercise of the first program when none was played yet.
    private fun observeCurrentExerciseId(): Flow<String> {
        return programStorage.lastPlayedExerciseFlow
            .map { currentExerciseId ->
                currentExerciseId ?: vault.query(ContentfulProgramPage::class)
                    .requireFirst().programs
                    .first()
                    .weeks.first()
                    .exercises.first()
                    .remoteId()
            }
    }

    // Returns the exercise following exerciseId, or the first exercise when there is none.
    fun findNextExerciseId(exercises: List<ContentfulExercise>, exerciseId: String?): String {
        // For each position holding the exercise whose remoteId equals exerciseId, this adds the
        // element after it. A null or unknown id matches nothing and leaves the list empty.
        val nextExercises = buildList {
            exercises.forEachIndexed { index, exercise ->
                if (exercise == exercises.find { it.remoteId() == exerciseId }) {
                    exercises.getOrNull(index + 1)?.let { add(it) }
                }
            }
        }
        // If nothing was found, for example because the match was last, this falls back to the
        // first exercise. An empty exercises list makes first() throw NoSuchElementException.
        return if (nextExercises.isNotEmpty()) {
            nextExercises.first().remoteId()
        } else {
            exercises.first().remoteId()
        }
    }

    private fun ExerciseProgram.markActiveExercise(activeExerciseId: String?): ExerciseProgram {
        return copy(
            weeks = weeks.map { week ->
                week.copy(
                    exercises = week.exercises.map { exercise ->
                        if (exercise.id == activeExerciseId) {
                            // Exercises that do not match are returned as they are, so their
                            // earlier flag is kept.
                            exercise.copy(isTodaysExercise = true)
                        } else {
                            exercise
                        }
                    }
                )
            }
        )
    }

    private fun ExerciseProgram.withLocalPaths(localPaths: List<String>): ExerciseProgram {
        return copy(
            weeks = weeks.map { week ->
                week.copy(
                    exercises = week.exercises.map { exercise ->
                        val filePath = localPaths.firstOrNull {
                            // Matches the path whose file name equals the asset's file name.
                            // Exercises without a match are left unchanged.
                            FilenameUtils.getName(it) == FilenameUtils.getName(exercise.assetUrl)
                        }
                        // The first path whose file name matches wins. For example,
                        // "files/audio/breath.mp3" matches an asset ending in "/breath.mp3"
                        // regardless of directories. The asset URL is then replaced by that local
                        // path.
                        filePath?.let {
                            exercise.copy(
                                isDownloaded = true,
                                assetUrl = it,
                            )
                        } ?: exercise
                    }
                )
            }
        )
    }
}
