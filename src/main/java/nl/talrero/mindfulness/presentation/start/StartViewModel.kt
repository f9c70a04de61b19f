/*
 * The view model behind a start screen: it exposes the user's mood, an ask-mood preference and a
 * questionnaire list as observable state, and turns clicks into one-shot StartEvent navigation
 * events sent through an EventChannel. Each of the three observable properties is lazy, so its
 * upstream collection starts on first read rather than at construction. Selecting an answer
 * rewrites the questionnaire list in place, and answering a questionnaire saves it, removes it
 * from the list and tracks the selected answer. Mood ratings are saved and then tracked inside a
 * coroutine whose failures are only logged.
 */
package nl.talrero.mindfulness.presentation.start

import event.EventFlow
import moodui.Mood
import mvvm.EventChannel
import startui.StartEvent
import logging.Logger
import navigation.NavItem
import navigation.NavItems
import navitems.NavItemFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.questionnaire.QuestionnaireAnswerUIModel
import app.questionnaire.QuestionnaireUIModel
import app.questionnaire.QuestionnaireUIModelMapper
import com.jalsanix.utility.utils.android.extensions.launchCatching
import com.jalsanix.utility.utils.android.extensions.launchCatchingOnIO
import com.jalsanix.utility.utils.android.extensions.postMutation
import com.jalsanix.utility.utils.coroutines.SerialJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import nl.talrero.mindfulness.domain.moods.GiveMoodRating
import nl.talrero.mindfulness.domain.moods.ObserveMoodState
import nl.talrero.mindfulness.domain.questionnaire.ObserveQuestionnaires
import nl.talrero.mindfulness.domain.questionnaire.SaveQuestionnaire
import nl.talrero.mindfulness.domain.user.ObserveUserPreferenceDate
import nl.talrero.mindfulness.presentation.exercises.ExerciseUIMapper
import questionnaire.QuestionnaireButton
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import app.mood.MoodRating2 as MoodRating

class StartViewModel(
    private val observeQuestionnaires: ObserveQuestionnaires,
    private val setQuestionnaireAnswered: SaveQuestionnaire,
    private val questionnaireMapper: QuestionnaireUIModelMapper,
    private val tracker: MoodAnalyticsTracker,
    private val giveMoodRating: GiveMoodRating,
    private val observeMood: ObserveMoodState,
    private val moodUIMapper: MoodStateMapper,
    private val observeAskMoodEnabled: ObserveUserPreferenceDate,
    private val exerciseUIMapper: ExerciseUIMapper
) : ViewModel() {

    /**
     * Passed only to the questionnaire observation launch; the mood and preference observations
     * use viewModelScope instead.
     */
    private val coroutineScope = SerialJob()

    /**
     * Holds null until the first mood state from observeMood has been mapped.
     */
    private val _moodStateFlow = MutableStateFlow<Mood?>(null)

    // lazy so the observation only starts on first access
    val moodState: StateFlow<Mood?> by lazy {
        observeMoodState()
        _moodStateFlow.asStateFlow()
    }

    private val events = EventChannel<StartEvent>()
    val eventFlow: EventFlow<StartEvent> = events.asEventFlow()

    private val questionnaireContent = MutableLiveData<List<QuestionnaireUIModel>>()

    // lazy so the observation only starts on first access
    val questionnaires: LiveData<List<QuestionnaireUIModel>> by lazy {
        observeQuestionnaireContent()
        questionnaireContent
    }

    /**
     * Starts as true, so readers of askMoodEnabled see the prompt enabled until the preference
     * flow first emits.
     */
    private val _askMoodEnabledFlow = MutableStateFlow(true)

    // lazy so the observation only starts on first access
    val askMoodEnabled: StateFlow<Boolean> by lazy {
        observeIsAskMoodEnabled()
        _askMoodEnabledFlow.asStateFlow()
    }

    private fun observeIsAskMoodEnabled() {
        viewModelScope.launchCatching(
            onError = { Logger.e(it) }
        ) {
            observeAskMoodEnabled()
                .collectLatest {
                    _askMoodEnabledFlow.value = it
                }
        }
    }

    private fun observeMoodState() {
        viewModelScope.launchCatching(
            onError = { Logger.e(it) }
        ) {
            observeMood()
                .collectLatest {
                    // Each emission replaces the previous value, and StateFlow skips a mapped
                    // value equal to the current one.
                    _moodStateFlow.value = moodUIMapper.mapMoodState(it)

                    Logger.debug(it.toString())
                }
        }
    }

    private fun observeQuestionnaireContent() {
        launchCatchingOnIO(
            serialJob = coroutineScope,
            onError = { Logger.e(it) }
        ) {
            // The catch sits before map, so it only handles failures of the upstream questionnaire
            // flow by posting an empty list; errors thrown while mapping or collecting go to the
            // onError handler instead.
            observeQuestionnaires().catch { tr ->
                Logger.error(tr, "Failed to fetch questionnaires")
                // postValue is used because this code runs inside the launchCatchingOnIO block.
                questionnaireContent.postValue(emptyList())
            }.map { questionnaires ->
                questionnaires.map(questionnaireMapper::toUIModel)
            }.collectLatest { questionnaires ->
                questionnaireContent.postValue(questionnaires)
            }
        }
    }

    fun onAnswerSelected(itemIndex: Int, it: NavItem<QuestionnaireAnswerUIModel>) {

        // Reading questionnaires starts the lazy observation if it has not run yet; when the list
        // has no value, nothing is written. Only the item at itemIndex gets new answers, so with
        // three items and itemIndex 1, items 0 and 2 are kept as they are.
        questionnaires.value?.mapIndexed { index: Int, item: QuestionnaireUIModel ->

            if (index == itemIndex) {
                val answersWithSelected = NavItemFactory.select(item.answers, it)
                item.copy(answers = answersWithSelected)
            } else item

        }
            .also {
                // Assigning value directly means this method must be called on the main thread.
                questionnaireContent.value = it
            }
    }

    fun onQuestionnaireButtonClick(button: QuestionnaireButton) {
        when (button) {
            is QuestionnaireButton.ExerciseButton -> {
                // Each button type becomes exactly one navigation event; exercises are mapped to
                // UI models first.
                events.send(StartEvent.OpenPlayer(exerciseUIMapper.mapExercise(button.exercise)))
            }

            is QuestionnaireButton.NewsButton -> {
                events.send(StartEvent.OpenNews(button.newsId))
            }

            is QuestionnaireButton.ProgrammeButton -> {
                events.send(StartEvent.OpenProgram(button.programId))
            }
        }
    }

    fun onExerciseClick(exerciseUIModel: ExerciseUiModel) {
        // Tracking runs before the event is sent.
        tracker.trackRecommendedExercise(exerciseUIModel)
        events.send(StartEvent.OpenPlayer(exerciseUIModel))
    }

    fun onMoodRatingClick(moodRatingValue: MoodRating) {
        viewModelScope.launchCatching(
            onError = { Logger.e(it) }
        ) {
            // Tracking only runs if saving the rating returned normally; a failure skips it and is
            // logged.
            giveMoodRating(moodRatingValue)
            tracker.trackMoodPollInteraction(moodRatingValue.value)
        }
    }

    fun onQuestionnaireAnswered(questionnaire: QuestionnaireUIModel) {
        // apply lets domainModel, answers and eventName resolve against the answered
        // questionnaire.
        questionnaire.apply {
            // This runs synchronously on the caller's thread, before the list is changed.
            setQuestionnaireAnswered(domainModel)
            // drop the answered questionnaire from the shown list
            questionnaireContent.postMutation {
                // Removal is by equality, so every item equal to the answered questionnaire is
                // dropped.
                filter { it != questionnaire }
            }
            // The tracked answer is the one marked selected in answers, as set through
            // onAnswerSelected.
            val answer = NavItems.selectedItem(answers).value
            tracker.trackQuestionnaireAnswer(eventName, answer.domainModel.answer)
        }
    }
}
