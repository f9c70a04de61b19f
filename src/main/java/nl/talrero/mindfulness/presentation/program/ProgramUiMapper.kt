/*
 * Maps domain program data to UI models. The overview becomes six lists of program cards plus a
 * register flag. A single program becomes a flat list in which each week's title is followed by
 * its exercises. Exercise rows are built by ExerciseUIMapper.
 */
package nl.talrero.mindfulness.presentation.program

import app.exercise2.Exercise
import app.exercise.ExerciseProgram
import app.exercise.ExerciseProgramOverview
import app.exercise.ExerciseProgramWeek
import app.program.ProgramOverviewUIModel
import app.program.ProgramUIModel
import nl.talrero.mindfulness.presentation.program.detail.model.ProgramDetailUiModel
import nl.talrero.mindfulness.presentation.program.detail.model.ProgramExerciseItemUIModel
import nl.talrero.mindfulness.presentation.exercises.ExerciseUIMapper

class ProgramUiMapper(
    private val exerciseUiMapper: ExerciseUIMapper,
) {
    fun mapProgramOverview(
        programOverview: ExerciseProgramOverview,
        showRegister: Boolean,
    ): ProgramOverviewUIModel {
        // Only availablePrograms is filtered to active programs. Public and unlocked lists drop
        // active ones, while the two locked lists are passed through unfiltered.
        val activePrograms = programOverview.availablePrograms.filter { it.isActive }.mapProgramCards()
        val publicPrograms = programOverview.publicPrograms.filter { !it.isActive }.mapProgramCards()
        val lockedMemberPrograms = programOverview.lockedMemberPrograms.mapProgramCards()
        val unlockedMemberPrograms = programOverview.unlockedMemberPrograms.filter { !it.isActive }.mapProgramCards()
        val lockedCollectivityPrograms = programOverview.lockedCollectivityPrograms.mapProgramCards()
        val unlockedCollectivityPrograms = programOverview.unlockedCollectivityPrograms.filter { !it.isActive }.mapProgramCards()

        return ProgramOverviewUIModel(
            activePrograms = activePrograms,
            unlockedMemberPrograms = unlockedMemberPrograms,
            publicPrograms = publicPrograms,
            lockedMemberPrograms = lockedMemberPrograms,
            unlockedCollectivityPrograms = unlockedCollectivityPrograms,
            lockedCollectivityPrograms = lockedCollectivityPrograms,
            showRegister = showRegister,
        )
    }

    fun mapProgram(program: ExerciseProgram): ProgramDetailUiModel {
        // Week order is kept. Two weeks with 3 and 2 exercises give 7 items: title, 3 exercises,
        // title, 2 exercises.
        val programItems = program.weeks.map { it.map() }.flatten()

        return ProgramDetailUiModel(
            program = program,
            programItems = programItems,
        )
    }

    private fun List<ExerciseProgram>.mapProgramCards(): List<ProgramUIModel> = map { program ->
        program.mapProgramCard()
    }

    private fun ExerciseProgram.mapProgramCard(): ProgramUIModel = ProgramUIModel(
        id = id,
        title = title,
        description = description,
        thumbnailUrl = thumbnailUrl,
        weeksCount = weeks.size,
    )

    private fun ExerciseProgramWeek.map(): List<ProgramExerciseItemUIModel> = buildList {
        add(ProgramExerciseItemUIModel.ProgramTitleItem(title))
        // Removes duplicate ids within one week, keeping the first; the same exercise can still
        // appear in several weeks.
        addAll(exercises.distinctBy { item -> item.id }.map { item -> item.map() })
    }

    /**
     * The favorite flag becomes isCollected.
     */
    private fun Exercise.map() = ProgramExerciseItemUIModel.Exercise(
        exercise = exerciseUiMapper.mapExercise(this),
        isCollected = isFavorite,
        isTodaysExercise = isTodaysExercise,
    )
}
