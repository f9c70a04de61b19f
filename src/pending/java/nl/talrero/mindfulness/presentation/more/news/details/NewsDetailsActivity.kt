package nl.talrero.mindfulness.presentation.more.news.details

import E5.f_2
import I5.a_2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jalsanix.utility.utils.android.extensions.collectWhenStarted
import model.NewsItemUIModel
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.databinding.ActivityNewsDetailsContentBinding
import nl.talrero.mindfulness.presentation.more.news.detail.NewsDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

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

    private val ui: ActivityNewsDetailsContentBinding by viewBinding()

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
            // The parsed views are appended to the container, after any views it already holds.
            title.text = item.title

            // The markdown content is turned into views that are added one by one
            f_2.a(this@NewsDetailsActivity, a_2()).parseMarkDown(item.content)
                .forEach { container.addView(it) }
        }
    }

    companion object {
        /**
         * newIntent and the view model parameter must use the same key, or the id arrives as null.
         */
        private const val INTENT_NEWS_EXTRA = "intentNewsExtra"
        fun newIntent(context: Context, newsId: String): Intent {
            return Intent(context, NewsDetailsActivity::class.java)
                .putExtra(INTENT_NEWS_EXTRA, newsId)
        }
    }
}
