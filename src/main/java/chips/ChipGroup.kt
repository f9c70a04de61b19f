package chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppDimens

/** One answer chip: its text and whether it is the picked one. */
data class ChipItem(val isSelected: Boolean, val text: String)

/** A row of chips; a tap reports the chip's index. */
@Composable
fun ChipGroup(items: List<ChipItem>, onClick: (Int) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)) {
        items.forEachIndexed { index, item ->
            FilterChip(selected = item.isSelected, onClick = { onClick(index) }, label = { Text(item.text) })
        }
    }
}
