/*
 * builds the start screen as a stateless composable: an animated background with a vertically
 * scrolling column holding an optional mood section and one card per questionnaire, plus a sign-in
 * header layered over everything inside an outer box. All data arrives as parameters and every
 * user action goes back up through the callback lambdas, so the caller owns the state and decides
 * what each click changes. Questionnaire answer changes are tagged with the questionnaire's list
 * position before being forwarded, so the caller can tell which card they came from.
 */
package nl.talrero.mindfulness.start.composables

import questionnaire.QuestionnaireButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import app.header.SignInHeader
import app.ui.shadow.dropShadow as screenShadow
import moodui.Mood
import nl.talrero.mindfulness.generic.compose.composable.background.AnimatedBackground as ScreenBackground
import app.questionnaire.QuestionnaireAnswerUIModel
import app.questionnaire.QuestionnaireUIModel
import app.mood.MoodRating2
import app.res.StyleIds
import navigation.NavItem
import app.theme.AppDimens
import ui.text.UiText

/**
 * isLoggedIn has three states here: only an explicit false shows the sign-in action in the header,
 * and null hides it just as true does
 */
@Composable
fun homeScreen(
    isLoggedIn: Boolean?,
    mood: Mood?,
    showMood: Boolean,
    questionnaires: List<QuestionnaireUIModel>?,
    onSignInClick: () -> Unit,
    onMoodRatingClick: (MoodRating2) -> Unit,
    onMoodCardClick: (ExerciseUiModel) -> Unit,
    onSendQuestionnaireAnswerClick: (QuestionnaireUIModel) -> Unit,
    onClickQuestionnaireButton: (QuestionnaireButton) -> Unit,
    onChangeQuestionnaireAnswer: (Int, NavItem<QuestionnaireAnswerUIModel>) -> Unit,
    onLogoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // the sign-in header is drawn on top of the scrolling content
    Box(modifier = modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize()) {
            // declared before the column inside the same box, so the column and its cards are
            // drawn over the background
            ScreenBackground(Modifier.fillMaxSize())
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .screenShadow()
            ) {
                // padding of AppDimens.header at the top keeps the first item clear of the
                // SignInHeader, which is drawn over this column rather than above it
                Spacer(
                    modifier = Modifier.padding(
                        top = AppDimens.header
                    )
                )
                // the mood section needs both showMood true and a non-null mood; if either fails
                // it is left out silently
                if(showMood) {
                    mood?.let {
                        MoodContent(
                            mood = it,
                            onMoodRatingClick = onMoodRatingClick,
                            onMoodCardClick = onMoodCardClick,
                            modifier = Modifier
                                .padding(
                                    horizontal = AppDimens.itemPadding
                                )
                                .padding(
                                    top = AppDimens.itemPadding
                                )
                        )
                    }
                }
                // a null list draws no cards, and index is the position in the list, so an answer
                // change in the second card reaches the caller as onChangeQuestionnaireAnswer(1,
                // answer)
                questionnaires?.forEachIndexed { index, questionnaire ->
                    questionnaireScreen(
                        questionnaire,
                        Modifier
                            .padding(horizontal = AppDimens.itemPadding)
                            .padding(top = AppDimens.itemPadding),
                        onClickQuestionnaireButton = onClickQuestionnaireButton,
                        onChangeQuestionnaireAnswer = { answer ->
                            onChangeQuestionnaireAnswer(index, answer)
                        },
                        onClickSend = {
                            onSendQuestionnaireAnswerClick.invoke(questionnaire)
                        }
                    )
                }
                // the bottom spacer depends only on the list being non-null, so it is still added
                // for an empty list
                if(questionnaires != null) {
                    Spacer(modifier = Modifier.padding(vertical = AppDimens.contentPadding))
                }
            }
        }
        // declared last in the outer box so it is drawn above the scrolling content
        SignInHeader(
            title = UiText.Res(StyleIds.signInHeader),
            showSignIn = isLoggedIn == false,
            onSignInClick = onSignInClick,
            onLogoClick = onLogoClick
        )
    }
}
