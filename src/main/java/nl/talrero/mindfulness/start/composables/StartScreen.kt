/*
 * Builds the start screen from two view models and turns their one-off events into navigation.
 * StartScreen reads login state, questionnaires, mood and the mood-prompt flag, then hands them to
 * homeScreen with view-model method references, so user input goes straight back to the view
 * models. Account actions go to HandleAccountNavigation, and start events go to HandleNavigation.
 * HandleNavigation maps each event to opening the player, a news detail screen or a program detail
 * screen.
 */
package nl.talrero.mindfulness.start.composables

import event.EventFlow
import startui.StartEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalsanix.utility.poser.extension.RetrieveAsEffect
import app.exercise2.CompletedExercise
import nl.talrero.mindfulness.account.composables.HandleAccountNavigation
import nl.talrero.mindfulness.presentation.account.AccountViewModel
import nl.talrero.mindfulness.presentation.main.MainActivity
import nl.talrero.mindfulness.presentation.more.news.details.NewsDetailsActivity
import nl.talrero.mindfulness.presentation.player.showPlayer
import nl.talrero.mindfulness.presentation.start.StartViewModel
import nl.talrero.mindfulness.program.detail.ProgramDetailActivity
import ui.locals.LocalFragment

/** Opens the player, a news item or a program for each event emitted by the start screen. */
@Composable
fun EventFlow<out StartEvent>.HandleNavigation() {
    // Both locals are read during composition so that the effect below uses the context and
    // fragment hosting this composable.
    val context = LocalContext.current
    val hostFragment = LocalFragment.current

    RetrieveAsEffect { event ->
        when (event) {
            is StartEvent.OpenPlayer -> {
                (hostFragment?.activity as? MainActivity)?.run {
                    // Acts only when the hosting fragment's activity is a MainActivity; with no
                    // fragment or another activity the event is dropped.
                    showPlayer(
                        CompletedExercise(event.exercise.id),
                        exerciseName = event.exercise.title,
                        bannerDrawableId = null,
                    )
                }
            }

            is StartEvent.OpenNews -> {
                // The news id is passed to NewsDetailsActivity through the intent built by its
                // createIntent.
                context.startActivity(
                    NewsDetailsActivity.createIntent(context, event.newsId)
                )
            }

            is StartEvent.OpenProgram -> {
                context.startActivity(
                    ProgramDetailActivity.createIntent(context, event.programId)
                )
            }
        }
    }
}

@Composable
fun StartScreen(
    viewModel: StartViewModel,
    accountHeaderViewModel: AccountViewModel,
    modifier: Modifier = Modifier,
) {
    // observeAsState without an initial value gives null until each LiveData emits, so loggedIn
    // and questionnaires can be null on first composition.
    val loggedIn by accountHeaderViewModel.isLoggedIn.observeAsState()
    val questionnaires by viewModel.questionnaires.observeAsState()
    // The StateFlow overload starts from the flow's current value and collects only while the
    // lifecycle is at least STARTED.
    val mood by viewModel.moodState.collectAsStateWithLifecycle()
    val askMood by viewModel.askMoodEnabled.collectAsStateWithLifecycle()

    // Both navigation handlers run as composables, so they are set up as part of this screen's
    // composition.
    accountHeaderViewModel.actions.HandleAccountNavigation()

    viewModel.eventFlow.HandleNavigation()

    homeScreen(
        isLoggedIn = loggedIn,
        mood = mood,
        showMood = askMood,
        questionnaires = questionnaires,
        onSignInClick = accountHeaderViewModel::onAccountButtonClicked,
        onMoodRatingClick = viewModel::onMoodRatingClick,
        onMoodCardClick = viewModel::onExerciseClick,
        onSendQuestionnaireAnswerClick = viewModel::onQuestionnaireAnswered,
        onClickQuestionnaireButton = viewModel::onQuestionnaireButtonClick,
        onChangeQuestionnaireAnswer = viewModel::onAnswerSelected,
        onLogoClick = accountHeaderViewModel::onLogoClicked,
        modifier = modifier,
    )
}
