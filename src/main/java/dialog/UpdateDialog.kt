/*
 * Builds a bottom sheet from a two-button panel binding, gives each button its label and click
 * handler, and installs the panel as the dialog's content.
 */
package dialog

import android.content.Context
import app.databinding.ButtonPanelBinding
import app.res.StringIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalsanix.utility.utils.android.extensions.openMarketListing
import nl.talrero.mindfulness.R

/** The sheet for a preferred update: Update opens the store listing, Later closes it. */
class UpdateDialog(context: Context) : BottomSheetDialog(context) {
    init {
        val binding = ButtonPanelBinding.inflate(layoutInflater)
        binding.primaryButton.setText(StringIds.updateButton)
        binding.primaryButton.setOnClickListener {
            // openMarketListing defaults to this app's own package. If no app can open the
            // listing, the failure is logged and the sheet still dismisses.
            context.openMarketListing()
            dismiss()
        }
        binding.secondaryButton.setText(R.string.updateLaterButton)
        binding.secondaryButton.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }
}
