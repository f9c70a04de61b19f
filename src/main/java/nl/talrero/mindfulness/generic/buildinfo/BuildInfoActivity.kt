/*
 * Hosts one BuildInfoFragment on its own screen. onCreate sets the layout and then puts the
 * fragment into the buildInfoContent container, tagged with its class name.
 */
package nl.talrero.mindfulness.generic.buildinfo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import buildinfo.BuildInfoFragment
import nl.talrero.mindfulness.R

class BuildInfoActivity : AppCompatActivity() {

    private val buildInfoFragment by lazy { BuildInfoFragment() }

    private fun showBuildInfoFragment(){
        supportFragmentManager.beginTransaction().apply {
                // replace swaps out any fragment already in the container, so running this again
                // adds no duplicate.
                replace(R.id.buildInfoContent, buildInfoFragment, BuildInfoFragment::class.java.simpleName)
            commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout has to be set first so the buildInfoContent container exists for the
        // transaction.
        setContentView(R.layout.activity_build_info)

        showBuildInfoFragment()
    }
}
