package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.domain.CompleteOnboarding
import app.settings.MarkOnboardingSeen
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import customerapi.CustomerApiStandIn
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command (README): starts the stand-in servers (the device host starts the CDA one), then the app on the Robolectric host from its real
 * Application and launcher activity on a fresh install, follows the screens it opens by itself and prints what the
 * first screen shows, with a screenshot in target/start-screen.png.
 * -Dstart.link=<uri> starts it from that link (ACTION_VIEW) instead; -Dstart.extras=key=value,... adds extras;
 * -Dstart.returning=true starts it as a returning user (terms of use accepted, onboarding done).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        CustomerApiStandIn.start()
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        if (System.getProperty("start.returning").toBoolean()) {
            GlobalContext.get().get<MarkOnboardingSeen>().markSeen()
            GlobalContext.get().get<CompleteOnboarding>().execute()
        }
        val link = System.getProperty("start.link")
        var intent = if (link != null) Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        else app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("start.extras")?.split(',')?.map { it.split('=', limit = 2) }
            ?.forEach { (key, value) -> intent.putExtra(key, value) }
        intent.component = null
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: error("No screen of the app handles $intent")
        var screen: ActivityController<*> = Robolectric.buildActivity(activityClass(target), intent).setup()
        settle()
        while (true) {
            intent = shadowOf(app).nextStartedActivity ?: break
            if (screen.get().isFinishing) screen.pause().stop().destroy()
            screen = Robolectric.buildActivity(activityClass(intent.component!!.className), intent).setup()
            settle()
        }
        val root = screen.get().window.decorView
        println("Screen: ${screen.get().javaClass.name}")
        visibleTexts(root).forEach { println("  $it") }
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
    }

    /** Runs the main looper for a while, frame by frame (screens may animate without end), as background work lands. */
    private fun settle() = repeat(40) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun activityClass(name: String) = Class.forName(name).asSubclass(Activity::class.java)

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> semanticTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    } + if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()

    private fun semanticTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { semanticTexts(it) }
}
