/*
 * Hosts a paged onboarding flow. A ViewPager2 shows the steps that OnboardingViewModel supplies,
 * and Compose back and next buttons follow the view model's page state. Selecting a page pushes
 * that page's state into the view model, which then hides the back button or relabels the next
 * button. The last next press or the left arrow asks the view model to finish. Its navigation
 * events go to OnboardingNavigator. The setup calls in onCreate come after setContentView because
 * the view binding binds to the views that setContentView inflates.
 */
package nl.talrero.mindfulness.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.viewpager2.widget.ViewPager2
import adapter.OnboardingPagerAdapter
import app.ui.button.LabeledButton
import app.ui.button.TextButton
import by.kirich1409.viewbindingdelegate.viewBinding
import app.model.ContentId
import app.model.PageState
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.databinding.ActivityOnboardingBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.theme.setThemedContent
import app.ui.mergeIntent
import app.onboarding.OnboardingViewModel

class OnboardingActivity : AppCompatActivity() {

    private val navigator: OnboardingNavigator by lazy { OnboardingNavigator(this) }

    private val pagerAdapter = OnboardingPagerAdapter()
    /**
     * The isFromStart flag from the launch intent is wrapped in ContentId and passed as the view
     * model parameter. The intent is read when the view model is first accessed.
     */
    private val viewModel: OnboardingViewModel by viewModel { parametersOf(ContentId(isFromStart())) }
    private val ui: ActivityOnboardingBinding by viewBinding(ActivityOnboardingBinding::bind)

    private val analytics: OnboardingAnalytics by inject()

    companion object {

        const val KeyIsFromStart = "KeyIsFromStart"

        // Sets the flag first and then merges in currentIntent through mergeIntent, if
        // currentIntent is given.
        fun newIntent(context: Context, isFromStart: Boolean, currentIntent: Intent? = null): Intent {
            val intent = Intent(context, OnboardingActivity::class.java)
            intent.putExtra(KeyIsFromStart, isFromStart)
            currentIntent?.let { intent.mergeIntent(it) }
            return intent
        }
    }

    private fun bindNavigationButtons() {
        ui.onboardingBackButton.setThemedContent {
            // The back button is not shown at all on the first page.
            if (viewModel.pageState.collectAsStateWithLifecycle().value != PageState.FIRST) {
                LabeledButton(stringResource(R.string.onboarding_back), onClick = { onBackPressed() })
            }
        }
        ui.onboardingNextButton.setThemedContent {
            val pageState = viewModel.pageState.collectAsStateWithLifecycle().value
            // On the last page the button reads as done, and onNextPageClicked then finishes
            // onboarding instead of paging.
            val labelResId = if (pageState == PageState.LAST) R.string.onboarding_done else R.string.onboarding_next
            TextButton(stringResource(labelResId), onClick = { onNextPageClicked() })
        }
    }

    private fun setupViewPager() {
        ui.onboardingViewPager.adapter = pagerAdapter
        ui.dotsIndicator.setViewPager2(ui.onboardingViewPager)
    }

    private fun setupPageChangeListener(): ViewPager2.OnPageChangeCallback {
        ui.leftArrow.setOnClickListener { viewModel.finishOnboarding() }

        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // The position indexes the adapter's pages, so the page list and the pager must
                // stay in step for this lookup to be valid.
                viewModel.setPageState(pagerAdapter.pages[position].pageState)
            }
        }

        ui.onboardingViewPager.registerOnPageChangeCallback(onPageChangeCallback)
        return onPageChangeCallback
    }

    private fun observeViewModel() {
        viewModel.navigationEvents.observe(this) { navigator.navigate(it) }
        viewModel.steps.observe(this) { pagerAdapter.pages = it }
    }

    private fun isFromStart() = intent.getBooleanExtra(KeyIsFromStart, false)

    private fun onNextPageClicked() {
        // For example, with 3 pages, item 0 or 1 advances by one page, and on item 2 (itemCount -
        // 1) onboarding finishes.
        if (ui.onboardingViewPager.currentItem < pagerAdapter.itemCount - 1) ui.onboardingViewPager.currentItem += 1
        else viewModel.finishOnboarding()
    }

    override fun onBackPressed() {
        // On the first page, back leaves the activity as usual. Otherwise it moves the pager back
        // one page, and the on-screen back button uses the same path.
        if (ui.onboardingViewPager.currentItem == 0) super.onBackPressed()
        else ui.onboardingViewPager.currentItem -= 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        setupViewPager()
        bindNavigationButtons()
        setupPageChangeListener()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // This is tracked on every resume, not only when the activity is created.
        analytics.trackMoreIntroduction()
    }
}
