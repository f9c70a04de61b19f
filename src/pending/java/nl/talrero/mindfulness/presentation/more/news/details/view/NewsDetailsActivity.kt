/*
 * Shows one news item. onCreate inflates the layout, wires the toolbar's back arrow and starts the
 * presenter, which reads the id through getNewsId and answers with showNewsItem. showNewsItem sets
 * the title and renders the markdown body into views that are added to the body container. The
 * presenter is stopped in onDestroy, and callers use createIntent to put the news id into the
 * intent.
 */
package nl.talrero.mindfulness.presentation.more.news.details.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import markdown.HtmlViewBuilderFactory
import markdownconfig.MarkdownConfig
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.databinding.ActivityNewsDetailsContentBinding
import nl.talrero.mindfulness.presentation.more.news.details.NewsDetailsPresenter
import nl.talrero.mindfulness.presentation.more.news.details.NewsDetailsView
import nl.talrero.mindfulness.presentation.more.news.view.NewsItemViewModel
import javax.inject.Inject

class NewsDetailsActivity : BaseActivity(), NewsDetailsView {

    /**
     * Binds to the layout inflated by setContentView, so it must not be used before that call.
     */
    private val ui: ActivityNewsDetailsContentBinding by viewBinding(CreateMethod.BIND)

    @Inject
    lateinit var presenter: NewsDetailsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_details_content)

        setupToolbar()

        // Started after the toolbar is wired, so the screen is ready before the presenter delivers
        // content.
        presenter.start()
    }

    private fun setupToolbar() {
        ui.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        // Stopped before the superclass teardown, as the counterpart of start in onCreate.
        presenter.stop()
        super.onDestroy()
    }

    /**
     * Null when the activity was started without the news id extra.
     */
    override fun getNewsId(): String? = intent.getStringExtra(intentNewsExtra)

    override fun showNewsItem(newsItemViewModel: NewsItemViewModel) {
        ui.apply {
            title.text = newsItemViewModel.title
            val bodyViews = HtmlViewBuilderFactory.create(this@NewsDetailsActivity, MarkdownConfig()).parseMarkDown(newsItemViewModel.body)
            bodyViews.forEach {
                bodyContainer.addView(it)
            }
        }
    }

    companion object NewsDetailsIntentBuilder {

        fun createIntent(context: Context, newsId: String): Intent = Intent(context, NewsDetailsActivity::class.java)
            .putExtra(intentNewsExtra, newsId)

    }
}

private const val intentNewsExtra = "intentNewsExtra"
