/*
 * Shows one of three update screens, chosen by the UpdateType carried in the launching intent.
 * createIntent is the builder the launchers use for that intent. onCreate reads the type, installs
 * a back handler, and then shows either a dialog or a full-screen layout. The dialog is kept in a
 * field so that onDestroy can dismiss it.
 */
package nl.talrero.mindfulness.generic.bouncer

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalsanix.utility.utils.android.extensions.openMarketListing
import com.jalsanix.utility.utils.android.extensions.show
import compat.ResourceCompat
import app.databinding.RetryButtonBinding
import dialog.UpdateDialog
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StringIds
import app.ui.addBackCallback
import update.UpdateType

class UpdateActivity : AppCompatActivity() {

    /**
     * Set only in the preferred mode and stays null for both full-screen layouts.
     */
    private var updateDialog: BottomSheetDialog? = null

    /**
     * Re-read from the intent on every access. requireNotNull throws if the extra is missing or is
     * not an UpdateType, which fails onCreate.
     */
    private val updateType: UpdateType
        get() {
            return requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("UPDATE_TYPE_EXTRA", UpdateType::class.java)
                } else {
                    @Suppress("DEPRECATION") intent.getSerializableExtra("UPDATE_TYPE_EXTRA") as? UpdateType
                }
            )
        }

    companion object {
        fun createIntent(context: Context, updateType: UpdateType): Intent {
            return Intent(context, UpdateActivity::class.java)
                .putExtra("UPDATE_TYPE_EXTRA", updateType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun finish() {
        super.finish()
        // Together with the call in onCreate, this removes both the enter and exit transitions.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        // Unless the update is optional, back leaves the whole app
        addBackCallback(enabled = updateType != UpdateType.APP_UPDATE_PREFERRED) { finishAffinity() }
        // This reads the intent a second time through the getter above.
        when (updateType) {
            UpdateType.APP_UPDATE_PREFERRED -> showUpdateDialog()
            UpdateType.APP_UPDATE_REQUIRED -> showAppUpdateLayout()
            UpdateType.OS_UPDATE_REQUIRED -> showOsUpdateLayout()
        }
    }

    private fun showUpdateDialog() {
        updateDialog = UpdateDialog(this)
            .apply { setOnDismissListener { finish() } }
            .also { it.show() }
    }

    private fun showAppUpdateLayout() {
        // Both full-screen modes reuse RetryButtonBinding. Only this one wires the button, sets
        // its text and calls show() on it.
        window.decorView.setBackgroundColor(ResourceCompat.getColor(this, ColorIds.screenBackground))
        val binding = RetryButtonBinding.inflate(layoutInflater)
        binding.container.background = ResourceCompat.getDrawable(this, DrawableIds.containerBackground)
        binding.update.setOnClickListener { openMarketListing() }
        binding.update.setText(StringIds.updateButton)
        binding.subtitleText.setText(StringIds.appUpdateRequiredMessage)
        binding.titleText.setText(StringIds.appUpdateRequiredTitle)
        binding.update.show()
        setContentView(binding.root)
    }

    /**
     * The button is left as inflated, with no listener or text, so the user can only read the
     * title and message.
     */
    private fun showOsUpdateLayout() {
        window.decorView.setBackgroundColor(ResourceCompat.getColor(this, ColorIds.screenBackground))
        val binding = RetryButtonBinding.inflate(layoutInflater)
        binding.container.background = ResourceCompat.getDrawable(this, DrawableIds.containerBackground)
        binding.subtitleText.setText(StringIds.osUpdateRequiredMessage)
        binding.titleText.setText(StringIds.osUpdateRequiredTitle)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        // The dialog is dismissed before super so that its window does not outlive the activity,
        // for example across a configuration change.
        updateDialog?.dismiss()
        super.onDestroy()
    }
}
