/*
 * Shows one generic content item. onCreate inflates the layout, sets up the child list and the
 * Compose header, and then asks the presenter to load; the presenter answers through showContent.
 * showContent fills in the header title, the markdown body, an optional link and the child list,
 * and sends the item to the tracker, with a prefix when the launching intent carried one. Clicks
 * on children, on the link and on exercises go back to the presenter or start the player.
 * createIntent writes the content id and the prefix as intent extras, and getGenericContentId and
 * trackingPrefix read them back.
 */
package nl.talrero.mindfulness.presentation.more.genericcontent.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import composables.TopHeaderComposable
import app.theme.setThemedContent as setAppContent
import markdown.HtmlViewBuilderFactory
import markdownconfig.MarkdownConfig
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.databinding.ActivityGenericContentBinding
import nl.talrero.mindfulness.domain.Exercise
import nl.talrero.mindfulness.presentation.more.genericcontent.GenericContentChildViewModel
import nl.talrero.mindfulness.presentation.more.genericcontent.GenericContentPagePresenter
import nl.talrero.mindfulness.presentation.more.genericcontent.GenericContentPageView
import nl.talrero.mindfulness.presentation.more.genericcontent.GenericContentTracker
import nl.talrero.mindfulness.presentation.player.PlayerLauncher
import nl.talrero.mindfulness.presentation.player.ui.PlayerBaseActivity
import javax.inject.Inject

class GenericContentPageActivity : PlayerBaseActivity(), GenericContentPageView {

    /**
     * Binds to the layout that is already inflated, so it can only be used after setContentView in
     * onCreate.
     */
    private val ui: ActivityGenericContentBinding by viewBinding(CreateMethod.BIND)
    /**
     * Created lazily on first access in setupRecyclerView. Every click on a child is routed to
     * onClickGenericContentItem.
     */
    private val adapter: GenericContentAdapter by lazy {
        GenericContentAdapter(::onClickGenericContentItem)
    }

    @Inject
    lateinit var  presenter: GenericContentPagePresenter
    @Inject
    lateinit var tracker: GenericContentTracker

    /**
     * Compose state read by the header in setupToolbar, so assigning it in showContent recomposes
     * the header. A null value shows as an empty title.
     */
    private var title: String? by mutableStateOf<String?>(null)
    /**
     * Read by onClickGenericContentItem to decide whether the page title is passed along with a
     * clicked child.
     */
    private var isFeatured: Boolean = false

    // the generic screen tracking prefix for additional tracking
    val trackingPrefix: String?
        get() = intent.getStringExtra(KeyGenericScreenTrackingPrefix)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_content)
        setupRecyclerView()
        setupToolbar()
        // The presenter is started last, so the list adapter and the header already exist when it
        // calls showContent.
        presenter.onViewCreated()
    }

    /**
     * The recyclerview shows the child values
     */

    private fun setupRecyclerView(): RecyclerView =
        ui.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Inside apply, a plain adapter would mean the RecyclerView's own property, so the
            // activity's lazy adapter is named explicitly.
            adapter = this@GenericContentPageActivity.adapter
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        }

    /**
     * Shows the header with the page title and a back action
     */

    private fun setupToolbar() {
        ui.genericContentToolbar.setAppContent {
            // Resolved during composition. If no owner is provided, the back click does nothing.
            val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            TopHeaderComposable(title = title ?: "", onBackClicked = { backDispatcher?.onBackPressed() })
        }
    }

    override fun showContent(genericContentItemViewModel: GenericContentItemViewModel) {
        ui.apply {
            this@GenericContentPageActivity.title = genericContentItemViewModel.title
            // True only when this item's id equals one fixed id.
            this@GenericContentPageActivity.isFeatured = genericContentItemViewModel.id == "68LHZ1XFbUM626Au8QQYK4"
            genericContentItemViewModel.body?.also {
                showBody(it)
            }

            // track additionally when the genericContentItemViewModel is part of a generic screen it would normally not
            // be tracked separately.
            // It wil be tracked including the Prefix like this:
            // "<LANDING PAGE NAME : GenericScreenTrackingPrefix> - <CONTENT NAME : title>"
            if (!trackingPrefix.isNullOrEmpty()) {
                // With prefix "Home" and title "Sleep", the tracked copy is titled "Home - Sleep",
                // while the title on screen stays unprefixed. An empty prefix, which createIntent
                // writes by default, tracks the item unchanged.
                tracker.trackContent(genericContentItemViewModel.copy(title = "$trackingPrefix - ${genericContentItemViewModel.title}"))
            } else {
                tracker.trackContent(genericContentItemViewModel)
            }

            //show the link
            if (genericContentItemViewModel.linkUrl != null && genericContentItemViewModel.linkText != null) {
                // Both values must be present. A link with only a text or only a url stays hidden.
                showLink(genericContentItemViewModel.linkText!!, genericContentItemViewModel.linkUrl!!)
            }

            //child content when applicable
            adapter.submitItems(genericContentItemViewModel.children)
        }
    }

    private fun showBody(body: String) {
        ui.bodyContainer.apply {
            visibility = View.VISIBLE
            // The markdown body becomes a list of views, and each one is appended to the
            // container, which was made visible first.
            val bodyViews = HtmlViewBuilderFactory.create(this@GenericContentPageActivity, MarkdownConfig()).parseMarkDown(body)
            bodyViews.forEach {
                addView(it)
            }
        }
    }

    private fun showLink(text: String, url: String) {
        ui.linkView.apply {
            visibility = View.VISIBLE
            this.text = text
            // The url of this call is captured in the listener, and opening it is left to the
            // presenter.
            setOnClickListener { presenter.onLinkClicked(url) }
        }
    }

    override fun onExerciseClicked(exercise: Exercise) {
        // The exercise's own id is also passed as the id of the exercise to start.
        PlayerLauncher.startExercise(this, exercise, exerciseId = exercise.id)
    }

    override fun onStop() {
        // The presenter is told before the superclass stop runs.
        presenter.onViewStopped()
        super.onStop()
    }

    private fun onClickGenericContentItem(item: GenericContentChildViewModel) {
        // Featured pages also pass the current page title, which may be null, with the clicked
        // child.
        if (isFeatured) {
            presenter.onItemClicked(item, title)
        } else {
            presenter.onItemClicked(item)
        }
    }

    companion object GenericContentIntentBuilder {

        /**
         * The prefix defaults to an empty string, which showContent treats the same as having no
         * prefix.
         */
        fun createIntent(context: Context, genericContentId: String, screenTrackingPrefix: String = ""): Intent =
            Intent(context, GenericContentPageActivity::class.java).also {
                it.putExtra(KeyGenericScreenId, genericContentId)
                it.putExtra(KeyGenericScreenTrackingPrefix, screenTrackingPrefix)
            }

    }

    /**
     * Null when the activity was started without the id extra.
     */
    override fun getGenericContentId() = intent.getStringExtra(KeyGenericScreenId)
}

private const val KeyGenericScreenId = "KeyGenericScreenId"
private const val KeyGenericScreenTrackingPrefix = "KeyGenericScreenTrackingPrefix"
