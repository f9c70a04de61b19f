package nl.talrero.mindfulness.presentation.program

import app.exercise2.Exercise
import app.exercise.ExerciseProgram
import app.exercise.ExerciseProgramOverview
import app.exercise.ExerciseProgramWeek
import programdetail.ProgramDetailUiModel
import programdetail.ProgramItemUiModel
import app.program.ProgramOverview
import app.program.ProgramUiModel
import nl.talrero.mindfulness.presentation.exercises.ExerciseUIMapper

internal class ProgramUiMapper(
    private val exerciseUiMapper: ExerciseUIMapper,
) {
    fun mapProgramOverview(
        programOverview: ExerciseProgramOverview,
        showRegister: Boolean,
    ): ProgramOverview {
        // Active cards come only from availablePrograms. The other unlocked groups drop active
        // programs, so those are not shown again in another section.
        val activePrograms = programOverview.availablePrograms.filter { it.isActive }.mapProgramCards()
        val publicPrograms = programOverview.publicPrograms.filter { !it.isActive }.mapProgramCards()
        // Locked groups are not filtered by isActive.
        val lockedMemberPrograms = programOverview.lockedMemberPrograms.mapProgramCards()
        val unlockedMemberPrograms = programOverview.unlockedMemberPrograms.filter { !it.isActive }.mapProgramCards()
        val lockedCollectivityPrograms = programOverview.lockedCollectivityPrograms.mapProgramCards()
        val unlockedCollectivityPrograms = programOverview.unlockedCollectivityPrograms.filter { !it.isActive }.mapProgramCards()

        return ProgramOverview(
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
        // Each week adds its title item followed by its exercises. For example, 2 weeks of 3
        // exercises give 8 items.
        val programItems = program.weeks.map { it.map() }.flatten()

        return ProgramDetailUiModel(
            program = program,
            programItems = programItems,
        )
    }

    private fun List<ExerciseProgram>.mapProgramCards(): List<ProgramUiModel> = map { program ->
        program.mapProgramCard()
    }

    private fun ExerciseProgram.mapProgramCard(): ProgramUiModel = ProgramUiModel(
        id = id,
        title = title,
        description = description,
        imageUrl = thumbnailUrl,
        weekCount = weeks.size,
    )

    private fun ExerciseProgramWeek.map(): List<ProgramItemUiModel> = buildList {
        add(ProgramItemUiModel.ProgramTitleItem(title))
        // Duplicate ids within one week are kept once, at the first occurrence; repeats across
        // weeks stay.
        addAll(exercises.distinctBy { item -> item.id }.map { item -> item.map() })
    }

    private fun Exercise.map() = ProgramItemUiModel.ProgramExerciseItem(
        exercise = exerciseUiMapper.mapExercise(this),
        isTodaysExercise = isTodaysExercise,
    )
}
