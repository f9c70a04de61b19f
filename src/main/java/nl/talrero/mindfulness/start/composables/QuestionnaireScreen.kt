/*
 * renders one questionnaire as a card: an optional full-width header image, the title, a markdown
 * body, chips for the answers, an optional send button and an optional extra button. It keeps no
 * state of its own; each chip's selection comes from the answer's isSelected flag, and taps are
 * only reported through the three callbacks, so a chip changes only after the caller passes in an
 * updated model. Chip taps arrive as an index that is mapped back to the answer at that position.
 */
package nl.talrero.mindfulness.start.composables

import questionnaire.QuestionnaireButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.button.TextButton
import chips.ChipGroup
import chips.ChipItem
import coil.compose.AsyncImage
import app.ui.card.Card
import app.ui.card.MarkdownText
import app.questionnaire.QuestionnaireAnswerUIModel
import app.questionnaire.QuestionnaireUIModel
import app.res.StyleIds
import navigation.NavItem
import app.theme.AppDimens
import app.theme.AppFontFamilies
import app.theme.AppTheme

@Composable
fun questionnaireScreen(
    questionnaireUIModel: QuestionnaireUIModel,
    modifier: Modifier = Modifier,
    onClickQuestionnaireButton: (QuestionnaireButton) -> Unit,
    onChangeQuestionnaireAnswer: (NavItem<QuestionnaireAnswerUIModel>) -> Unit,
    onClickSend: () -> Unit
) {
    // the caller's modifier goes to the card itself, so the padding set by homeScreen surrounds
    // the whole card
    Card(modifier) {
        Column(
            modifier = Modifier
        ) {
            // the image is shown only when the url is non-null; a null contentDescription leaves
            // it unannounced by accessibility services, and FillWidth scales it to the card's
            // width with the height following its aspect ratio
            questionnaireUIModel.headerImageUrl?.let {
                AsyncImage(
                    model = it,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }
            Column(
                modifier = Modifier
                    .padding(horizontal = AppDimens.contentPadding)
                    .padding(top = AppDimens.contentPadding)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the title all the width left in the row, so long titles
                    // wrap instead of overflowing
                    Text(
                        text = questionnaireUIModel.title,
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.titleText,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFontFamilies.primaryFontFamily,
                            lineHeight = 24.sp
                        )
                    )
                }
                MarkdownText(
                    questionnaireUIModel.body,
                    Modifier.padding(vertical = AppDimens.itemPadding)
                )
                // with no answers the chip group is skipped entirely instead of being drawn empty
                if (questionnaireUIModel.answers.isNotEmpty()) {
                    // chips are built in the same order as answers, so the index ChipGroup reports
                    // points back to the matching answer, e.g. tapping the third chip gives index
                    // 2 and forwards answers[2]
                    ChipGroup(
                        questionnaireUIModel.answers.map { answer ->
                            ChipItem(answer.isSelected, answer.value.label)
                        },
                        { index -> onChangeQuestionnaireAnswer(questionnaireUIModel.answers[index]) },
                        Modifier.padding(top = AppDimens.answerListPadding)
                    )
                }
                // the spacer pushes the send button to the end of the row
                if (questionnaireUIModel.showAnswerButton) {
                    Row {
                        // the row's width is split 0.6 to 0.4, so in a 300dp row the spacer takes
                        // 180dp and the button 120dp
                        Spacer(Modifier.weight(0.6f))
                        // the send button is still shown when there is no preselected answer, but
                        // disabled, so onClickSend cannot fire
                        val enabled = questionnaireUIModel.hasPreselectedAnswer
                        TextButton(
                            text = stringResource(StyleIds.sendButton),
                            onClick = onClickSend,
                            modifier = Modifier
                                .weight(0.4f)
                                .padding(vertical = AppDimens.contentPadding),
                            enabled = enabled,
                        )
                    }
                }
                // this button does not depend on showAnswerButton, so both can appear, with this
                // one below the send row; the tapped button object itself is passed back to the
                // caller
                questionnaireUIModel.button?.let { button ->
                    TextButton(
                        text = button.title,
                        onClick = {
                            onClickQuestionnaireButton(button)
                        },
                        modifier = Modifier
                            .padding(vertical = AppDimens.contentPadding),
                    )
                }
            }
        }
    }
}
