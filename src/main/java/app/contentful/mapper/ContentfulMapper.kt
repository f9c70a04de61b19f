/*
 * Turns Contentful model objects into the app's own types: exercises, programs and their weeks,
 * filter groups, mood recommendations, news items, questionnaires and user groups. Larger mappers
 * build on smaller ones. A program maps each week through toPlaylist, which maps each exercise
 * through toExercise, and toExercise reads the same tag list several times to get filter options,
 * goals, voice, positions and raw keys. Most missing text becomes an empty string and most missing
 * lists become empty collections. Keys that match no known value map to null and are dropped by
 * the callers' mapNotNull. The mapper keeps no state, so its methods can be called in any order.
 */
package app.contentful.mapper

import app.exercise.ExerciseProgram
import app.exercise.ExerciseProgramWeek
import app.exercise2.Exercise
import app.exercise2.ExerciseLabel
import app.filter.FilterGroup
import app.filter.FilterOption
import app.filter.FilterType
import app.mood.MoodRecommendation
import app.news.NewsItem
import app.user.UserGroup
import nl.talrero.mindfulness.contentful.model.ContentfulExercise
import nl.talrero.mindfulness.contentful.model.ContentfulFilterPage
import nl.talrero.mindfulness.contentful.model.ContentfulLabel
import nl.talrero.mindfulness.contentful.model.ContentfulMood
import nl.talrero.mindfulness.contentful.model.ContentfulNewsItem
import nl.talrero.mindfulness.contentful.model.ContentfulPlaylist
import nl.talrero.mindfulness.contentful.model.ContentfulProgram
import nl.talrero.mindfulness.contentful.model.ContentfulProgramDescription
import nl.talrero.mindfulness.contentful.model.ContentfulProgramPage
import nl.talrero.mindfulness.contentful.model.ContentfulQuestionnaire
import nl.talrero.mindfulness.contentful.model.ContentfulQuestionnaireAnswer
import nl.talrero.mindfulness.contentful.model.ContentfulQuestionnaireButton
import nl.talrero.mindfulness.contentful.model.ContentfulQuestionnairePage
import nl.talrero.mindfulness.contentful.model.ContentfulTag
import nl.talrero.mindfulness.contentful.model.ContentfulUserGroup
import org.joda.time.DateTime
import questionnaire.Questionnaire
import questionnaire.QuestionnaireAnswer
import questionnaire.QuestionnaireButton
import questionnaire.QuestionnairePage

class ContentfulMapper {
    /**
     * Picks the button kind in a fixed order: exercise first, then program, then news. When
     * several are set, only the first one counts. When none is set, the result is null and the
     * questionnaire gets no button.
     */
    private fun mapButton(button: ContentfulQuestionnaireButton): QuestionnaireButton? {
        val buttonTitle = button.title ?: ""

        val buttonExercise = button.exercise
        val buttonProgramme = button.program
        val buttonNews = button.news

        return when {
            buttonExercise != null -> QuestionnaireButton.ExerciseButton(buttonTitle, toExercise(buttonExercise))
            // Program and news buttons carry only the remote id, while an exercise button carries
            // a fully mapped Exercise.
            buttonProgramme != null -> QuestionnaireButton.ProgrammeButton(buttonTitle, buttonProgramme.remoteId())
            buttonNews != null -> QuestionnaireButton.NewsButton(buttonTitle, buttonNews.remoteId())
            else -> null
        }
    }

    /**
     * A tag becomes a filter option only when both its key and its display name are present. If
     * either is missing, the tag is dropped from filter options but can still supply goals, voice,
     * posture and raw keys.
     */
    private fun toFilterTag(tag: ContentfulTag): FilterOption? {
        val key = tag.key
        val name = tag.displayName

        return when {
            key != null && name != null -> FilterOption(key, name)
            else -> null
        }
    }

    private fun toTagKey(tag: ContentfulTag): String? = tag.key

    /**
     * Any key outside these three maps to null, including voice and posture keys. This lets
     * toExercise pass the whole tag list here and keep only the category tags.
     */
    private fun toExerciseCategory(tag: ContentfulTag): Exercise.Goal? = when (tag.key) {
        "category_relaxation" -> Exercise.Goal.RELAXATION
        "category_visualisation" -> Exercise.Goal.VISUALISATION
        "category_mindfulness" -> Exercise.Goal.MINDFULNESS
        else -> null
    }

    private fun toExercisePosture(tag: ContentfulTag): Exercise.Position? = when (tag.key) {
        "posture_standing" -> Exercise.Position.STAND
        "posture_recline" -> Exercise.Position.LIE
        "posture_sitting" -> Exercise.Position.SIT
        else -> null
    }

    /**
     * Tags with any other key give null, so only voice tags reach toExercise's firstOrNull.
     */
    private fun toExerciseVoice(tag: ContentfulTag): Exercise.Voice? = when {
        tag.key == "voice_male" -> Exercise.Voice.MALE
        tag.key == "voice_female" -> Exercise.Voice.FEMALE
        else -> null
    }

    /**
     * Splits a bracketed list string. For example, "[calm, sleep]" becomes ["calm", "sleep"]. The
     * separator must be exactly a comma followed by a space, so "[a,b]" gives the single element
     * "a,b". "[]" gives a list holding one empty string.
     */
    private fun splitSearchTags(s: String): List<String> {
        return s.removePrefix("[")
                .removeSuffix("]")
                .split(", ")
    }

    /**
     * Keys each description by its program's remote id. Entries with no program, or with no remote
     * id, are skipped. If two entries share an id, toMap keeps the later one.
     */
    private fun toProgramDescriptionMap(descriptions: List<ContentfulProgramDescription>): Map<String, String> {
        return descriptions.mapNotNull {
            val program = it.program
            val remoteId = program?.remoteId()

            if (remoteId != null && program != null)
                remoteId to it.description
            else
                null
        }.toMap()
    }

    /**
     * Voice is the first voice tag in list order, so tags [voice_male, voice_female] give MALE.
     * With no voice tag, voice is FEMALE. User groups become a set, so duplicates and unknown keys
     * disappear. A missing remote id gives the id "".
     */
    fun toExercise(contentfulExercise: ContentfulExercise) = Exercise(
            id = contentfulExercise.remoteId() ?: "",
            title = contentfulExercise.title ?: "",
            assetUrl = contentfulExercise.asset?.url() ?: "",
            durationInSeconds = contentfulExercise.durationInSeconds ?: 0,
            filterOptions = contentfulExercise.tags?.mapNotNull { toFilterTag(it) } ?: emptyList(),
            label = contentfulExercise.label?.let { toExerciseLabel(it) },
            searchTags = contentfulExercise.searchTags?.let { splitSearchTags(it) } ?: emptyList(),
            goals = contentfulExercise.tags?.mapNotNull { toExerciseCategory(it) } ?: emptyList(),
            voice = contentfulExercise.tags?.mapNotNull { toExerciseVoice(it) }?.firstOrNull() ?: Exercise.Voice.FEMALE,
            positions = contentfulExercise.tags?.mapNotNull { toExercisePosture(it) } ?: emptyList(),
            tags = contentfulExercise.tags?.mapNotNull { toTagKey(it) } ?: emptyList(),
            userGroups = contentfulExercise.userGroups?.mapNotNull { toUserGroup(it) }?.toSet() ?: emptySet(),
            defaultDescription = contentfulExercise.description ?: "",
            programDescriptions = toProgramDescriptionMap(contentfulExercise.programDescriptions)
    )

    fun toExerciseLabel(label: ContentfulLabel): ExerciseLabel = ExerciseLabel(
            text = label.text ?: "",
            hexColorCode = label.hexColorCode ?: ""
    )

    /**
     * Weeks keep their source order. Each week's exercises are mapped again through toExercise, so
     * an exercise that appears in two weeks becomes two separate Exercise objects.
     */
    fun toProgram(program: ContentfulProgram) = ExerciseProgram(
            id = program.remoteId() ?: "",
            title = program.title ?: "",
            description = program.description ?: "",
            thumbnailUrl = program.image?.url() ?: "",
            weeks = program.weeks.map { toPlaylist(it) },
            userGroups = program.userGroups?.mapNotNull { toUserGroup(it) }?.toSet() ?: emptySet(),
            moreInformation = program.moreInformation
    )

    fun toPrograms(programPage: ContentfulProgramPage) = programPage.programs.map { toProgram(it) }

    /**
     * Every group is typed Regular. Tags missing a key or a name are dropped, but a group is kept
     * even when none of its options remain.
     */
    fun toTagGroups(contentfulFilterPage: ContentfulFilterPage) = contentfulFilterPage.tagGroups.map {
        FilterGroup(
                title = it.title ?: "",
                options = it.tags.mapNotNull { tag -> toFilterTag(tag) },
                type = FilterType.Regular
        )
    }

    /**
     * The recommendation is null when the mood links no exercise. The id is passed through without
     * an empty-string default.
     */
    fun toMood(contentfulMood: ContentfulMood) = MoodRecommendation(
            id = contentfulMood.remoteId(),
            title = contentfulMood.successText ?: "",
            recommendation = contentfulMood.exercise?.let { toExercise(it) }
    )

    /**
     * DateTime.parse expects an ISO-style date string and throws for one it cannot parse, so a
     * single bad item fails the whole mapping call.
     */
    fun toNewsItem(contentfulNewsItem: ContentfulNewsItem) = NewsItem(
            id = contentfulNewsItem.remoteId(),
            title = contentfulNewsItem.title,
            excerpt = contentfulNewsItem.excerpt,
            date = DateTime.parse(contentfulNewsItem.date),
            content = contentfulNewsItem.copy,
            topic = contentfulNewsItem.notificationTopic ?: ""
    )

    fun toPlaylist(contentfulPlaylist: ContentfulPlaylist) = ExerciseProgramWeek(
            title = contentfulPlaylist.title ?: "",
            exercises = contentfulPlaylist.exercises.map { toExercise(it) }
    )

    /**
     * Unlike the other text fields, headerImageUrl stays null when there is no image. Answers keep
     * their source order.
     */
    fun toQuestionnaire(contentfulQuestionnaire: ContentfulQuestionnaire) = Questionnaire(
            id = contentfulQuestionnaire.id ?: "",
            title = contentfulQuestionnaire.title ?: "",
            body = contentfulQuestionnaire.body ?: "",
            button = contentfulQuestionnaire.button?.let { mapButton(it) },
            answers = contentfulQuestionnaire.answers?.map { toQuestionnaireAnswer(it) } ?: emptyList(),
            questionEvent = contentfulQuestionnaire.eventName ?: "",
            headerImageUrl = contentfulQuestionnaire.image?.url()
    )

    fun toQuestionnaireAnswer(contentfulQuestionnaireAnswer: ContentfulQuestionnaireAnswer) = QuestionnaireAnswer(
            answer = contentfulQuestionnaireAnswer.answer ?: "",
            eventName = contentfulQuestionnaireAnswer.eventName ?: ""
    )

    /**
     * maxQuestions is passed through unchanged and is not checked against the number of
     * questionnaires.
     */
    fun toQuestionnairePage(contentfulQuestionnairePage: ContentfulQuestionnairePage) = QuestionnairePage(
            id = contentfulQuestionnairePage.id ?: "",
            questionnaires = contentfulQuestionnairePage.questionnaires.map { toQuestionnaire(it) },
            maxQuestions = contentfulQuestionnairePage.maxQuestions
    )

    /**
     * Returns null for any other key. Both toExercise and toProgram map user groups with
     * mapNotNull, so unknown groups are dropped.
     */
    fun toUserGroup(contentfulUserGroup: ContentfulUserGroup) = when (contentfulUserGroup.key) {
        "guest_user" -> UserGroup.GUEST
        "collectivity_user" -> UserGroup.COLLECTIVITY
        "member_user" -> UserGroup.MEMBER
        else -> null
    }

    companion object;
}
