package nl.talrero.mindfulness.generic.buildinfo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import nl.talrero.mindfulness.R

class BuildInfoActivity : AppCompatActivity() {

    private val buildInfoFragment by lazy { com.jalsanix.buildinfo.a.c().a() }

    /**
     * Replace rather than add, so a recreated activity does not stack a second fragment in the
     * container.
     */
    private fun showBuildInfoFragment(){
        supportFragmentManager.beginTransaction().apply {
                replace(R.id.buildInfoContent, buildInfoFragment, com.jalsanix.buildinfo.a::class.java.simpleName)
            commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_build_info)

        showBuildInfoFragment()
    }
}
