/*
 * Stand-in for the feedback-prompt library (see prompt/AppComponents.kt): one question of the prompt, with a close
 * button (id onButtonClick) and the two answers.
 */
package dialogs

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import nl.talrero.mindfulness.R

class FeedbackDialog(
    context: Context,
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    @StringRes positiveRes: Int,
    @StringRes negativeRes: Int,
    @StyleRes dialogAttrsRes: Int,
) : AppCompatDialog(context, dialogAttrsRes) {

    interface DialogListener {
        fun onPositiveClicked()
        fun onNegativeClicked()
    }

    private var listener: DialogListener? = null

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(ImageButton(context).apply {
                id = R.id.onButtonClick
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.END })
            addView(TextView(context).apply { setText(titleRes); textSize = 20f })
            addView(TextView(context).apply { setText(bodyRes) })
            addView(Button(context).apply { setText(positiveRes); setOnClickListener { listener?.onPositiveClicked() } })
            addView(Button(context).apply { setText(negativeRes); setOnClickListener { listener?.onNegativeClicked() } })
        })
    }

    fun setDialogListener(listener: DialogListener) {
        this.listener = listener
    }

    fun close() {
        if (isShowing) dismiss()
    }
}
