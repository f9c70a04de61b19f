/*
 * Routes app launch to the first screen: a SplashViewModel, given any news identifier from the
 * launching intent, decides the destination and emits it as an event, which SplashNavigator turns
 * into an activity start.
 */
package nl.talrero.mindfulness.presentation.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import nl.talrero.mindfulness.generic.mvvm.retrieveWhenStarted
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class SplashActivity : ComponentActivity() {

    // Hands the news identifier of the launching intent to the view model.
    private val newsIdentifierParams: ParametersHolder
        get() {
            // Built anew on each read from the current intent; the value is null when there are no
            // extras or no string under that key.
            return parametersOf(
                intent.extras?.getString("newsIdentifier")
            )
        }

    private val navigator: SplashNavigator by lazy { SplashNavigator(this) }

    private val viewModel: SplashViewModel by viewModel {
        newsIdentifierParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()
        viewModel.decideStartDestination()
        viewModel.events.retrieveWhenStarted(this, navigator::navigate)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps later reads of intent, such as those SplashNavigator makes, on the newest intent.
        this.intent = intent
    }
}
