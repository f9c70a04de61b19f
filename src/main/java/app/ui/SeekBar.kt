/*
 * Adapts SeekBar's three-method listener to optional lambdas, where a null lambda just ignores
 * that event.
 */
package app.ui

import android.widget.SeekBar

fun SeekBar.setSeekBarListener(
    onSliderChanged: ((Long) -> Unit)?,
    onSeekStart: (() -> Unit)?,
    onSeekEnd: (() -> Unit)?
) {
    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Progress set from code arrives with fromUser false and is dropped, so updating the
            // bar programmatically never echoes back into onSliderChanged.
            if (fromUser) {
                onSliderChanged?.invoke(progress.toLong())
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            onSeekStart?.invoke()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            onSeekEnd?.invoke()
        }

    })
}
