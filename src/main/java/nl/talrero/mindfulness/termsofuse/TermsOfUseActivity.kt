/*
 * Shows the bundled terms-of-use markdown in a scrollable Compose screen and lets the user accept
 * only after scrolling to the end. onCreate reads the raw resource, builds the UI, then subscribes
 * to the view model's navigation events. Reaching the bottom reports the terms as read to the view
 * model, whose termsOfUseRead value enables the accept button. Accepting goes through the view
 * model, and openOnboarding starts onboarding with this screen's intent and closes it.
 * createIntent copies an incoming intent's contents into the launch intent.
 */
package nl.talrero.mindfulness.termsofuse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.button.BackButton
import app.ui.button.TextButton
import com.jalsanix.utility.utils.android.extensions.openRawResource
import app.ui.mergeIntent
import logging.Logger
import app.ui.card.MarkdownText
import nl.talrero.mindfulness.onboarding.OnboardingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import nl.talrero.mindfulness.R
import streams.readString
import terms.TermsOfUseNavigator
import terms.TodayViewModel
import app.theme.AppDimens as Dimens
import app.theme.setThemedContent
import app.header.TitleText

class TermsOfUseActivity : AppCompatActivity(), TermsOfUseNavigator {

    private val viewModel: TodayViewModel by viewModel()

    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate( savedInstanceState )
        loadTermsOfUse()
        observeEvents()
    }

    private fun loadTermsOfUse() {

        try {
            // The whole file is read into memory before any UI is set; use closes the stream even
            // if reading throws, and any failure lands in the catch below.
            val termsOfUse = openRawResource( R.raw.terms ).use {
                readString( it, "UTF-8" )
            }

            setThemedContent {
                // The value is null until the view model emits, so the accept button stays
                // disabled until an explicit true arrives.
                val isTermsAreShownState: State<Boolean?> = viewModel.termsOfUseRead.observeAsState()
                val scrollState = rememberScrollState()

                Column( modifier = Modifier.systemBarsPadding() ) {
                    TitleText(
                        text = stringResource( R.string.terms_of_use_title ),
                        leading = {
                            BackButton(
                                onClick = { onBackPressedDispatcher.onBackPressed() },
                                modifier = Modifier.size( 24.dp )
                            )
                        }
                    )

                    // weight(1f) gives the scrolling text all height left after the title and
                    // button, so the accept button stays on screen however long the terms are.
                    Column(
                        Modifier
                            .weight( 1f )
                            .verticalScroll( scrollState )
                            .padding( horizontal = Dimens.screenPadding )
                    ) {
                        MarkdownText( termsOfUse, Modifier.padding( vertical = Dimens.screenPadding ) )
                    }

                    // Enabled only when the state equals true; both false and null keep it
                    // disabled.
                    TextButton(
                        text = stringResource( R.string.terms_of_use_accept ),
                        onClick = viewModel::onAcceptTermsOfUseClicked,
                        modifier = Modifier.padding( Dimens.screenPadding ),
                        enabled = isTermsAreShownState.value == true
                    )
                }

                // Marks the terms as read once the end of the text has been reached.
                LaunchedEffect( scrollState.canScrollForward ) {
                    // canScrollForward is also false when the text fits without scrolling, so
                    // short terms are marked read as soon as they are laid out.
                    if ( !scrollState.canScrollForward ) {
                        viewModel.onTermsOfUseRead()
                    }
                }
            }
        } catch ( t: Throwable ) {
            Logger.error( t, "Could not load terms of use markdown!" )
            // Without the terms there is nothing to accept: the app closes instead of opening unaccepted.
            finish()
        }
    }

    private fun observeEvents() {
        // The activity serves as both lifecycle owner and event receiver, which is how
        // openOnboarding gets called.
        viewModel.navigationEvents.observe( this, this )
    }

    override fun openOnboarding() {
        // Passing this screen's intent forwards whatever the caller put in it, and finish drops
        // this screen so back does not return to it.
        startActivity( OnboardingActivity.newIntent( this, true, intent ) )
        finish()
    }

    companion object {
        fun createIntent( context: Context, currentIntent: Intent? ): Intent =
            Intent( context, TermsOfUseActivity::class.java )
                .also {
                    // With a null currentIntent the bare launch intent is returned unchanged.
                    if ( currentIntent != null ) {
                        it.mergeIntent( currentIntent )
                    }
                }
    }
}
