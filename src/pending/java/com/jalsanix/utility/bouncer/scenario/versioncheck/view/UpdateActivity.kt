/*
 * A full-screen update prompt that reads an UpdateType from the intent that launched it. onCreate
 * inflates the binding before bindUi runs. bindUi picks the title, message and button visibility
 * for the update type, loads optional images and wires up the buttons. The update button opens the
 * market listing, while cancel and close act as back presses. Texts and images come from lookups
 * that are injected lazily.
 */
package com.jalsanix.utility.bouncer.scenario.versioncheck.view

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalsanix.utility.bouncer.BouncerKoinContext
import com.jalsanix.utility.utils.android.extensions.hide
import com.jalsanix.utility.utils.android.extensions.invisible
import com.jalsanix.utility.utils.android.extensions.openMarketListing
import com.jalsanix.utility.utils.android.extensions.show
import databinding.UpdateBinding
import image.bindImage
import com.jalsanix.utility.bouncer.scenario.versioncheck.view.UpdateImagesLookup
import com.jalsanix.utility.bouncer.scenario.versioncheck.view.UpdateTextsLookup
import model.UpdateType
import org.koin.core.component.KoinComponent

class UpdateActivity : AppCompatActivity(), KoinComponent {

    companion object {
        /**
         * The launcher must put a Serializable UpdateType under this key. If it is missing,
         * onCreate throws.
         */
        const val UPDATE_TYPE_EXTRA = "UPDATE_TYPE_EXTRA"
    }

    private lateinit var binding: UpdateBinding

    // Resolved from the bouncer's own Koin instance, not the global one
    private val texts: UpdateTextsLookup by BouncerKoinContext.koinApp.koin.inject()
    private val images: UpdateImagesLookup by BouncerKoinContext.koinApp.koin.inject()


    /**
     * This must run after binding is assigned in onCreate. The type-specific branch runs first,
     * and the shared setup below then applies to every type.
     */
    private fun bindUi() {
        when (updateType) {
            UpdateType.OS_UPDATE_REQUIRED -> showOsUpdate()
            UpdateType.APP_UPDATE_REQUIRED -> showAppUpdate()
            UpdateType.APP_UPDATE_PREFERRED -> showPreferredUpdate()
        }

        // Images are optional; if the lookup has none, the view keeps its layout default.
        images.image?.let { binding.image.bindImage(it) }
        images.close?.let { binding.close.bindImage(it) }

        binding.update.setOnClickListener { openMarketListing() }
        binding.update.text = texts.updateButton

        binding.cancel.setOnClickListener { onBackPressed() }
        binding.cancel.text = texts.cancelButton

        binding.close.setOnClickListener { onBackPressed() }

    }

    private fun showPreferredUpdate() {
        binding.title.text = texts.preferredTitle
        binding.message.text = texts.preferredMessage
        binding.update.show()
        binding.cancel.show()
        binding.close.show()
    }

    private fun showAppUpdate() {
        binding.title.text = texts.appTitle
        binding.message.text = texts.appMessage
        binding.update.show()
        // For a required app update only the update button stays visible. Close uses invisible
        // rather than hide, unlike cancel.
        binding.cancel.hide()
        binding.close.invisible()
    }

    private fun showOsUpdate() {
        binding.title.text = texts.osTitle
        binding.message.text = texts.osMessage
        // With every button hidden, the OS prompt offers no action on this screen.
        binding.update.hide()
        binding.cancel.hide()
        binding.close.invisible()
    }


    /**
     * The value is read from the intent on each access and not cached. API 33 and later use the
     * typed overload, while older versions cast. A missing or wrongly typed extra throws
     * IllegalArgumentException.
     */
    private val updateType
        get() = intent
            .let {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                        it.getSerializableExtra(UPDATE_TYPE_EXTRA, UpdateType::class.java)

                    else -> it.getSerializableExtra(UPDATE_TYPE_EXTRA) as? UpdateType
                }
            }
            ?: throw IllegalArgumentException("Required value was null.")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing zero for both animations turns off the opening transition.
        overridePendingTransition(0, 0)
        binding = UpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindUi()
    }


}
