/*
 * Renders ProgramUIModel items as cards. showProgramList stacks one full-width card per item,
 * passing its single isClickable flag to every card, so all cards are enabled or disabled
 * together. It also wraps onClickProgram so that each card reports its own item. Colors,
 * dimensions and strings come from resource ids, and spacing comes from the theme's dimension
 * object.
 */
package app.programs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.program.ProgramUIModel
import app.modifier.withEnabledState
import app.res.ColorIds
import app.res.DimenIds
import app.res.StringIds
import app.theme.AppDimens as Spacing
import app.theme.appTypography

import coil.compose.AsyncImage

@Composable
fun showProgramCard(
    program: ProgramUIModel,
    showNewLabel: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same surface color is set for the enabled and disabled containers, so disabling a card
    // does not change its background color.
    Card(
        onClick = onClick,
        modifier = modifier.withEnabledState(enabled),
        enabled = enabled,
        shape = RoundedCornerShape(dimensionResource(DimenIds.cardCorner)),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(ColorIds.surface),
            disabledContainerColor = colorResource(ColorIds.surface)
        ),
    ) {
        Column(
            modifier = Modifier.padding(Spacing.contentPadding)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In a Row, weight(1f) sizes the title after the unweighted label is measured. A
                // long title therefore wraps to two lines and then ellipsizes instead of pushing
                // the label out of the card.
                Text(
                    text = program.title,
                    color = colorResource(ColorIds.textPrimary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = appTypography.title,
                    modifier = Modifier
                        .weight(1f)
                )
                if (showNewLabel) {
                    // The padding before background leaves a gap from the title outside the pill,
                    // while the padding after background insets the text inside it.
                    Text(
                        text = stringResource(StringIds.newLabel),
                        color = colorResource(ColorIds.surface),
                        style = appTypography.body,
                        modifier = Modifier
                            .padding(start = Spacing.contentPadding)
                            .background(
                                colorResource(ColorIds.labelBackground),
                                RoundedCornerShape(dimensionResource(DimenIds.labelCorner))
                            )
                            .padding(Spacing.labelPadding)
                    )
                }
            }
            // Top alignment keeps the thumbnail level with the start of the description.
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column whatever width is left beside the fixed-size
                // image.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = program.description,
                        color = colorResource(ColorIds.textSecondary),
                        style = appTypography.body,
                        modifier = Modifier.padding(top = Spacing.itemSpacing)
                    )

                    // programDetail is a format string, and weeksCount is passed as its only
                    // format argument.
                    Text(
                        text = stringResource(StringIds.programDetail, program.weeksCount),
                        color = colorResource(ColorIds.textTertiary),
                        style = appTypography.body,
                        modifier = Modifier.padding(top = Spacing.contentPadding)
                    )
                }
                // Because the padding comes after size, the start padding falls inside the 90 dp
                // width, so the drawn image is 90 dp minus itemSpacing wide. A null
                // contentDescription marks the image as decorative.
                AsyncImage(
                    model = program.thumbnailUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 90.dp, height = 100.dp)
                        .padding(start = Spacing.itemSpacing),
                )
            }
        }
    }
}

@Composable
fun List<ProgramUIModel>.showProgramList(
    showNewLabel: Boolean,
    isClickable: Boolean,
    onClickProgram: (ProgramUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Absolute.spacedBy places contentPadding only between cards, not before the first card or
    // after the last. An empty list yields an empty column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Absolute.spacedBy(Spacing.contentPadding)
    ) {
        forEach { program ->
            showProgramCard(
                program = program,
                showNewLabel = showNewLabel,
                enabled = isClickable,
                onClick = { onClickProgram(program) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
