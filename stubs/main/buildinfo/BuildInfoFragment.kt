/*
 * Stand-in for the build-info library whose fragment the debug screen generic/buildinfo/BuildInfoActivity shows (an
 * outside library that no registry serves): a plain fragment listing the build's version, build type and commit from
 * the app's BuildConfig.
 */
package buildinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import nl.talrero.mindfulness.BuildConfig

class BuildInfoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = listOf(
                "Version: ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})",
                "Build type: ${BuildConfig.BUILD_TYPE}",
                "Commit: ${BuildConfig.BUILD_COMMIT_HASH}",
            ).joinToString("\n")
        }
}
