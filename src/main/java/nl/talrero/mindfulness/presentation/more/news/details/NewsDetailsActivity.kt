package nl.talrero.mindfulness.presentation.more.news.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jalsanix.utility.utils.android.extensions.collectWhenStarted
import markdown.createMarkdownParser
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.databinding.ActivityNewsDetailsContentBinding
import nl.talrero.mindfulness.presentation.more.news.detail.NewsDetailsViewModel
import nl.talrero.mindfulness.presentation.more.news.model.NewsItemUIModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import styling.MarkdownStyle

internal class NewsDetailsActivity : AppCompatActivity(R.layout.activity_news_details_content) {

    /**
     * The id comes from the intent extra. If the extra is absent, null is passed and the view
     * model reports it instead of loading.
     */
    private val viewModel: NewsDetailsViewModel by viewModel {
        parametersOf(
            intent.getStringExtra(INTENT_NEWS_EXTRA)
        )
    }

    private val ui: ActivityNewsDetailsContentBinding by viewBinding(ActivityNewsDetailsContentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // The first value is null until the fetch completes, so rendering waits for a real item.
        viewModel.newsItemState.collectWhenStarted(this) { newsItem ->
            if (newsItem != null) {
                renderNewsItem(newsItem)
            }
        }
    }

    private fun setupToolbar() {
        // Toolbar navigation goes through the same path as the system back press.
        ui.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun renderNewsItem(item: NewsItemUIModel) {
        with(ui) {
            // A restart collects the item again, so the container is emptied before the parsed
            // views are added.
            title.text = item.title
            container.removeAllViews()

            // The markdown content is turned into views that are added one by one
            createMarkdownParser(this@NewsDetailsActivity, MarkdownStyle()).parseMarkDown(item.content.orEmpty())
                .forEach { container.addView(it) }
        }
    }

    companion object {
        /**
         * createIntent and the view model parameter must use the same key, or the id arrives as null.
         */
        private const val INTENT_NEWS_EXTRA = "intentNewsExtra"
        fun createIntent(context: Context, newsId: String): Intent {
            return Intent(context, NewsDetailsActivity::class.java)
                .putExtra(INTENT_NEWS_EXTRA, newsId)
        }
    }
}
