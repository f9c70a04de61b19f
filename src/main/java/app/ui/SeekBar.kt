package app.ui

import android.widget.SeekBar

fun SeekBar.setSeekBarListener(
    onProgress: ((Long) -> Unit)?,
    onStart: (() -> Unit)?,
    onStop: (() -> Unit)?
) {
    // Replaces any listener already set; null callbacks are skipped.
    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Programmatic setProgress changes are ignored, so echoing progress back cannot loop.
            if (fromUser) {
                onProgress?.invoke(progress.toLong())
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            onStart?.invoke()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            onStop?.invoke()
        }

    })
}
