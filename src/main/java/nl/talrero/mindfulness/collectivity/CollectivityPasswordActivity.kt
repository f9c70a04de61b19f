/*
 * Shows the password entry screen for a collectivity, which can be opened from either exercises or
 * programs. The layout is data-bound to CollectivityPasswordViewModel, and the Compose buttons
 * read and call that same view model. The view model's event stream drives local UI changes:
 * hiding the keyboard, showing an error snackbar, or swapping in the success panel. Its navigation
 * stream is forwarded to CollectivityPasswordNavigator. The origin read from the launching intent
 * sets the title and the back-to button's label. When there is no origin, the default title stays
 * and no back-to button is drawn.
 */
package nl.talrero.mindfulness.collectivity

import analytics.AnalyticsScreen
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jalsanix.utility.utils.android.extensions.hide
import com.jalsanix.utility.utils.android.extensions.show
import app.header.TitleText
import app.ui.button.BackButton
import app.ui.hideKeyboard
import app.ui.showComposeSnackbar
import app.ui.button.TextButton as ButtonContent
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.databinding.ActivityCollectivityPasswordBinding
import nl.talrero.mindfulness.generic.mvvm.retrieveWhenStarted
import nl.talrero.mindfulness.presentation.collectivity.model.CollectivityOrigin
import nl.talrero.mindfulness.presentation.collectivity.model.CollectivityPasswordEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.AppDimens as Spacing
import app.theme.setThemedContent as setComposeContent
import viewmodel.CollectivityPasswordViewModel

/**
 * Uses the layout id in the constructor, so the content view already exists when the binding below
 * binds to it.
 */
class CollectivityPasswordActivity : AppCompatActivity(R.layout.activity_collectivity_password) {
    private val ui: ActivityCollectivityPasswordBinding by viewBinding(ActivityCollectivityPasswordBinding::bind)
    /**
     * Lazy, so the navigator is only built when the first navigation action arrives.
     */
    private val navigator: CollectivityPasswordNavigator by lazy { createNavigator() }
    private val viewModel by viewModel<CollectivityPasswordViewModel>()
    /**
     * Lazy and nullable: null when the intent carries no origin extra, and the when blocks below
     * treat null as "no origin".
     */
    private val origin by lazy { readOriginExtra() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and bindings are set up before observing, so any event handler that touches ui
        // finds the view model already bound.
        setupViews()
        observeState()
    }

    private fun setupViews() {
        // The data-binding layout needs a lifecycle owner to keep its observable view-model
        // expressions updating.
        ui.lifecycleOwner = this
        ui.setViewModel(viewModel)
        when (origin) {
            CollectivityOrigin.Exercises -> ui.titleText.text = getString(R.string.collectivity_password_title_exercises)
            CollectivityOrigin.Programs -> ui.titleText.text = getString(R.string.collectivity_password_title_programs)
            // Without an origin, the title text keeps whatever the layout defines.
            null -> Unit
        }
        setupToolbar()
        setupComposeViews()
    }

    private fun setupToolbar() {
        ui.toolbar.setComposeContent {
            // The dispatcher is captured during composition, so a back tap goes through any
            // registered callbacks and then the activity's default finish.
            val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            TitleText(
                text = stringResource(R.string.collectivity_password_toolbar_title),
                leading = {
                    BackButton(
                        onClick = { backPressedDispatcher?.onBackPressed() },
                        modifier = Modifier.size(24.dp)
                    )
                }
            )
        }
    }

    private fun setupComposeViews() {
        ui.confirm.setComposeContent {
            // The button is enabled only for non-empty text: null gives false, "" gives false, and
            // "a" gives true.
            val loginEnabled = viewModel.text.collectAsStateWithLifecycle().value?.isNotEmpty() == true
            ButtonContent(
                modifier = Modifier.padding(top = Spacing.confirmButtonTop),
                text = stringResource(R.string.collectivity_password_confirm),
                enabled = loginEnabled,
                onClick = viewModel::onSubmitClicked
            )
        }
        ui.buttonBackTo.setComposeContent {
            // With a null origin the content lambda draws nothing, so the back-to slot stays
            // empty.
            origin?.let {
                ButtonContent(
                    modifier = Modifier.padding(top = Spacing.backToButtonTop),
                    text = when (it) {
                        CollectivityOrigin.Exercises -> stringResource(R.string.collectivity_password_back_to_exercises)
                        CollectivityOrigin.Programs -> stringResource(R.string.collectivity_password_back_to_programs)
                    },
                    onClick = viewModel::onBackToClicked
                )
            }
        }
    }

    private fun observeState() {
        // Events are handled here in the activity, while navigation actions go straight to the
        // navigator.
        viewModel.events.retrieveWhenStarted(this, ::handleEvent)
        viewModel.navigation.retrieveWhenStarted(this, navigator::navigate)
    }

    private fun handleEvent(event: CollectivityPasswordEvent) {
        when (event) {
            is CollectivityPasswordEvent.ShowConfirmation -> showConfirmation()
            is CollectivityPasswordEvent.ShowMessage -> showMessage()
            is CollectivityPasswordEvent.ShowSuccess -> showSuccess()
        }
    }

    private fun showConfirmation() {
        // A ShowConfirmation event only dismisses the soft keyboard, using the confirm view as its
        // anchor.
        ui.confirm.hideKeyboard()
    }

    private fun showMessage() {
        // Every ShowMessage event shows the same fixed error string in the container.
        ui.container.showComposeSnackbar(R.string.collectivity_password_error)
    }

    private fun showSuccess() {
        with(ui) {
            // On success the password form is hidden and the success panel is shown in its place,
            // inside the same activity.
            passwordContainer.hide()
            successfulContainer.show()
        }
    }

    private fun createNavigator() = CollectivityPasswordNavigator(this)

    /**
     * On API 33 and above the typed overload is used; older versions use the untyped call plus a
     * safe cast, so a value of another type yields null there.
     */
    private fun readOriginExtra(): CollectivityOrigin? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_ORIGIN, CollectivityOrigin::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_ORIGIN) as? CollectivityOrigin
        }

    companion object Launcher {
        /**
         * The same key is used when writing in createIntent and when reading in readOriginExtra.
         */
        private const val EXTRA_ORIGIN = "ORIGIN_EXTRA"

        fun createIntent(context: Context, origin: CollectivityOrigin) =
            Intent(context, CollectivityPasswordActivity::class.java)
                .apply {
                    // CLEAR_TOP finishes any activities above an existing instance of this screen
                    // in the task, instead of stacking another copy on top.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra(EXTRA_ORIGIN, origin)
                }
    }
}
