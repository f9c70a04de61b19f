/*
 * Wraps Compose content in the app theme: typography, shapes, colours and an analytics tracker are
 * provided as composition locals around an AppSurface. The Fragment, Activity and ComposeView
 * entry points all route through ThemedContent; the Fragment and Activity ones also provide
 * LocalActivity, and the Fragment one LocalFragment, outside the theme so the surface and content
 * can read them.
 */
package app.theme

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.fragment.app.Fragment
import com.jalsanix.utility.poser.extension.createComposeView
import nl.talrero.mindfulness.generic.analytics.FirebaseAnalyticsTracker
import nl.talrero.mindfulness.generic.analytics.NoOpAnalyticsTracker
import analytics.AnalyticsTracker
import ui.components.AppSurface
import ui.locals.LocalActivity
import ui.locals.LocalEventTracker
import ui.locals.LocalFragment
import verification.AnalyticsVerifier

@Suppress("UndocumentedPublicFunction")
@Composable
fun ThemedContent(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val inspectionMode = LocalInspectionMode.current

    // Previews get a tracker that does nothing
    val analyticsTracker: AnalyticsTracker = remember(context, inspectionMode) {
        // The tracker is remembered per context and inspection mode, so recomposition reuses one
        // instance, and a new one with a fresh AnalyticsVerifier is built only when either key
        // changes.
        if (inspectionMode) {
            NoOpAnalyticsTracker()
        } else {
            FirebaseAnalyticsTracker(context = context, analyticsVerifier = AnalyticsVerifier())
        }
    }

    // MindfulnessTypography.get() runs on every recomposition, unlike the remembered tracker.
    CompositionLocalProvider(
        LocalTypography provides MindfulnessTypography.get(),
        LocalShapes provides shapes,
        LocalColors provides colors,
        LocalEventTracker provides analyticsTracker
    ) {
        AppSurface { content() }
    }
}

/**
 * Fragment helper that provides Activity and Fragment locals around themed content.
 */
fun Fragment.ComposeThemedView(content: @Composable () -> Unit): View = createComposeView {
    // requireActivity() throws if the fragment is not attached to an activity.
    CompositionLocalProvider(
        LocalActivity provides requireActivity(),
        LocalFragment provides this
    ) {
        ThemedContent(content)
    }
}

/**
 * Activity helper that provides Activity local around themed content.
 */
fun ComponentActivity.setThemedContent(content: @Composable () -> Unit) {
    setContent {
        CompositionLocalProvider(LocalActivity provides this) {
            ThemedContent(content)
        }
    }
}

/**
 * Sets themed content on this view.
 */
fun ComposeView.setThemedContent(content: @Composable () -> Unit) {
    // Provides neither LocalActivity nor LocalFragment, only the theme locals.
    setContent {
        ThemedContent(content)
    }
}
