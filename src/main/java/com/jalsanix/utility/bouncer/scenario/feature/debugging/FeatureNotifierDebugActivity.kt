/*
 * Shows a debug screen that lists versions as checkboxes. onCreate inflates the view binding,
 * attaches the adapter and pipes the view model's state into it. A tapped row goes through the
 * adapter's callback to the view model's onVersionSelected. The view model then emits the updated
 * list, which returns to the adapter through submitList.
 */
package com.jalsanix.utility.bouncer.scenario.feature.debugging

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalsanix.utility.bouncer.Bouncer
import com.jalsanix.utility.bouncer.databinding.ActivityFeatureNotifierDebugBinding
import com.jalsanix.utility.utils.android.extensions.collectWhenStarted
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import org.koin.core.component.KoinComponent

class FeatureNotifierDebugActivity : AppCompatActivity(), KoinComponent {

    private lateinit var ui: ActivityFeatureNotifierDebugBinding
    /**
     * Keyed to this activity's viewModelStore, so the same instance survives configuration
     * changes.
     */
    @OptIn(KoinInternalApi::class)
    private val viewModel: FeatureNotifierDebugViewModel by lazy {
        // Resolved from the library's own Koin root scope
        resolveViewModel(
            FeatureNotifierDebugViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = Bouncer.koinApplication.koin.scopeRegistry.rootScope
        )
    }
    private val adapter by lazy { VersionListAdapter(viewModel::onVersionSelected) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = ActivityFeatureNotifierDebugBinding.inflate(layoutInflater)
        setContentView(ui.root)

        ui.recyclerView.adapter = adapter

        // Each emitted list replaces the adapter's list, and DiffUtil picks which rows redraw.
        viewModel.stateFlow.collectWhenStarted(this, adapter::submitList)
    }

    companion object
}
