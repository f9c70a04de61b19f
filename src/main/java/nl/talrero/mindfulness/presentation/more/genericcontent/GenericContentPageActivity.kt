/*
 * Shows one generic content page: a toolbar with the title, optional markdown text, an optional
 * practice button that opens an exercise, and a list of child items. The view model is keyed by
 * the content id from the launching intent. It supplies content, one-off events and navigation
 * actions, and each of these is collected while the activity is started. Every non-null content
 * emission rebinds the page through bindContent, which also sends the analytics screen view.
 * Tapping a child is passed to the view model, and its navigation actions are carried out by
 * GenericContentNavigator.
 */
package nl.talrero.mindfulness.presentation.more.genericcontent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jalsanix.utility.utils.android.extensions.collectWhenStarted
import app.theme.setThemedContent as setScreenContent
import app.exercise2.Exercise
import markdown.createMarkdownParser
import nl.talrero.mindfulness.generic.mvvm.retrieveWhenStarted
import nl.talrero.mindfulness.presentation.more.genericcontent.model.GenericContentChildUIModel
import nl.talrero.mindfulness.presentation.more.genericcontent.model.GenericContentItemUIModel
import nl.talrero.mindfulness.presentation.player.startExercisePlayback
import nl.talrero.mindfulness.presentation.player.ui.ExercisePlayerActivity
import app.header.TitleText
import app.ui.button.BackButton
import questionnaire.ui.QuestionnaireListAdapter
import nl.talrero.mindfulness.databinding.ActivityGenericContentBinding
import nl.talrero.mindfulness.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import styling.MarkdownStyle
import util.safeLet

class GenericContentPageActivity : ExercisePlayerActivity() {

    /**
     * The binding binds to the view set by setContentView, so it may only be read after that call
     * in onCreate.
     */
    private val ui by viewBinding(ActivityGenericContentBinding::bind)
    private val contentAdapter by lazy { createContentAdapter() }
    /**
     * The id comes from the intent extra written by createIntent; getStringExtra yields null if
     * the extra is absent.
     */
    private val viewModel: GenericContentViewModel by viewModel {
        parametersOf(intent.getStringExtra(KeyGenericScreenId))
    }
    // Compose state, so the toolbar shows the title once the page is loaded.
    private var contentTitle: String? by mutableStateOf(null)
    /**
     * Set in bindContent before the children reach the adapter, so a click handler always reads
     * the value for the page currently shown.
     */
    private var isSpecialContent: Boolean = false
    private val navigator by lazy { createNavigator() }

    private val analytics: GenericContentAnalytics by inject()

    /**
     * The adapter reports child taps through onClickGenericContentItem.
     */
    private fun createContentAdapter(): QuestionnaireListAdapter = QuestionnaireListAdapter(::onClickGenericContentItem)

    private fun setupRecyclerView() = with(ui.genericContentList) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        this.layoutManager = layoutManager
        adapter = contentAdapter
        // The dividers follow the layout manager's vertical orientation.
        addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))
    }

    private fun setupToolbar(){
        ui.genericContentToolbar.setScreenContent {
            // The dispatcher is read from the composition, so the back button acts like a system
            // back press; if no owner is found, the tap does nothing.
            val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            TitleText(
                text = contentTitle.orEmpty(),
                leading = {
                    BackButton(
                        onClick = {
                            backPressedDispatcher?.onBackPressed()
                        },
                        modifier = Modifier
                            .size(24.dp)
                    )
                }
            )
        }
    }

    private fun createNavigator() = GenericContentNavigator(activity = this)

    // Children of this particular content page pass the page title along as category label
    private fun onClickGenericContentItem(item: GenericContentChildUIModel) = when {
        // contentTitle was set earlier in bindContent, so the label is the title of the page being
        // shown.
        isSpecialContent -> viewModel.onChildClicked(item = item, categoryLabel = contentTitle)
        else -> viewModel.onChildClicked(item = item)
    }

    private fun bindContent(content: GenericContentItemUIModel) {
        // Writing this Compose state recomposes the toolbar title.
        contentTitle = content.title

        // Only a page with exactly this id gets the special child-click behaviour above.
        isSpecialContent = content.id == "68LHZ1XFbUM626Au8QQYK4"

        content.copyText?.let { text ->
            showMarkdown(text)
        }

        // A null or empty prefix tracks the title unchanged. With prefix "Home" and title "Sleep",
        // the tracked title becomes "Home - Sleep".
        when (val screenTrackingPrefix = getScreenTrackingPrefix()) {
            null, "" -> analytics.trackGenericContentView(content)
            else -> analytics.trackGenericContentView(
                content.copy(
                    title = "$screenTrackingPrefix - ${content.title}"
                )
            )
        }

        // The practice button is set up only when safeLet receives both the exercise and the label.
        safeLet(content.exerciseId, content.linkLabel) { exerciseId, label ->
            showLinkButton(
                buttonLabel = label,
                exerciseId = exerciseId
            )
        }

        // Replaces the list with this content's children.
        contentAdapter.setItems(content.children)
    }

    /**
     * createIntent defaults this extra to "", which the when above treats like a missing prefix.
     */
    private fun getScreenTrackingPrefix() = intent.getStringExtra(KeyGenericScreenTrackingPrefix)

    private fun showMarkdown(text: String) {
        ui.genericContentTextContainer.visibility = View.VISIBLE
        // A restart collects the page again, so the views of an earlier pass are removed first.
        ui.genericContentTextContainer.removeAllViews()
        // The parser turns the markdown into a list of views, which are added in order.
        val views = createMarkdownParser(this, MarkdownStyle())
            .parseMarkDown(text)

        views.forEach { view ->
            ui.genericContentTextContainer.addView(view)
        }
    }

    /**
     * The exercise's own title is used, and its label text, when present, becomes the category
     * label.
     */
    private fun openExercise(exercise: Exercise) = startExercisePlayback(
        exercise = exercise,
        title = exercise.title,
        categoryLabel = exercise.label?.text
    )

    private fun showLinkButton(buttonLabel: String, exerciseId: String) {
        ui.genericContentLinkButton.apply {
            visibility = View.VISIBLE
            text = buttonLabel
            // The click sends only the exercise id; the view model answers with an OpenExercise
            // event, handled in onCreate.
            setOnClickListener { onLinkButtonClicked(exerciseId, it) }
        }
    }

    private fun onLinkButtonClicked(exerciseId: String, button: View) = viewModel.onPracticeClicked(exerciseId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before setupRecyclerView and setupToolbar, because both read views
        // through the binding.
        setContentView(R.layout.activity_generic_content)

        setupRecyclerView()
        setupToolbar()

        // Null content is ignored, so the page stays unbound until real content arrives.
        viewModel.content.collectWhenStarted(this@GenericContentPageActivity) { it?.let(::bindContent) }
        viewModel.events.retrieveWhenStarted(this@GenericContentPageActivity) { event ->
            when (event) {
                is GenericContentEvent.OpenExercise -> openExercise(event.exercise)
            }
        }
        // Each navigation action from the view model is passed to the lazily created navigator.
        viewModel.navigation.retrieveWhenStarted(this@GenericContentPageActivity, navigator::navigate)
    }

    companion object {
        private const val KeyGenericScreenId = "KeyGenericScreenId"
        private const val KeyGenericScreenTrackingPrefix = "KeyGenericScreenTrackingPrefix"

        /**
         * The id and the prefix are stored under private keys, so this is the intended way to
         * start the page.
         */
        fun createIntent(context: Context, genericContentId: String, screenTrackingPrefix: String = ""): Intent
            = Intent(context, GenericContentPageActivity::class.java)
                .putExtra(KeyGenericScreenId, genericContentId)
                .putExtra(KeyGenericScreenTrackingPrefix, screenTrackingPrefix)
    }
}
