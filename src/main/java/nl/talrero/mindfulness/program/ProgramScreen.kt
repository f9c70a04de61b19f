/*
 * Renders the programs overview screen. ProgramsScreen reads a nullable overview model from
 * ProgramViewModel and the login flag from AccountViewModel, then draws scrolling content with a
 * sign-in header stacked over it in one Box. ProgramScreenContent lays out a fixed order of
 * sections, and each one appears only when its list is non-empty. Each section pairs a subtitle
 * with showProgramList, and the locked sections add action buttons. Clicks go back to the two view
 * models as lambdas, and navigation returns from ProgramViewModel as events that HandleNavigation
 * turns into an activity start or a URL open.
 */
package nl.talrero.mindfulness.program

import button.renderTextButton
import event.EventFlow
import app.header.SignInHeader
import app.program.ProgramOverviewUIModel
import app.program.ProgramUIModel
import app.res.ColorIds
import app.res.DimenIds
import app.res.DrawableIds
import app.res.StyleIds
import app.programs.showProgramList
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalsanix.utility.poser.extension.RetrieveAsEffect
import com.jalsanix.utility.utils.android.extensions.openUrl
import app.theme.AppDimens
import app.theme.MindfulnessTypography
import nl.talrero.mindfulness.presentation.account.AccountViewModel
import nl.talrero.mindfulness.presentation.program.NavigationEvent
import nl.talrero.mindfulness.presentation.program.ProgramViewModel
import nl.talrero.mindfulness.program.detail.ProgramDetailActivity
import org.koin.androidx.compose.koinViewModel
import ui.text.UiText

/**
 * The account view model has no default and must be passed in. The program view model falls back
 * to the one resolved by koinViewModel.
 */
@Composable
fun ProgramsScreen(
    accountHeaderViewModel: AccountViewModel,
    modifier: Modifier = Modifier,
    programViewModel: ProgramViewModel = koinViewModel()
) {
    // Called on every composition of ProgramsScreen, so navigation events are collected for as long
    // as this header stays in composition.
    HandleNavigation(eventFlow = programViewModel.eventFlow)

    // Collection follows the composition's lifecycle. While the value is null, the let below skips
    // the whole content and only the header is shown.
    val programs by programViewModel.programs.collectAsStateWithLifecycle()
    // observeAsState without an initial value yields null until the LiveData emits. That is why
    // the header compares with false: null gives showSignIn false, false gives true, and true
    // gives false.
    val loggedIn by accountHeaderViewModel.isLoggedIn.observeAsState()

    // Box draws children in declaration order, so the header, declared second and aligned
    // TopStart, is drawn over the content.
    Box(modifier = modifier) {
        // verticalScroll comes first in the chain, so the background and both paddings sit inside
        // the scrolled content and move with it. The login button and the header's sign-in both
        // call onAccountButtonClicked, so they trigger the same action.
        programs?.let { uiModel ->
            ProgramScreenContent(
                uiModel = uiModel,
                onClickProgram = { program -> programViewModel.onClickProgram(program) },
                onClickRegister = { programViewModel.onClickRegister() },
                onClickLogin = { accountHeaderViewModel.onAccountButtonClicked() },
                onClickCollectivityVoucher = { accountHeaderViewModel.onVoucherClicked() },
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .background(colorResource(id = ColorIds.screenBackground))
                    .padding(top = AppDimens.headerSpacing)
                    .padding(horizontal = AppDimens.largeSpacing),
            )
        }
        // The title is passed as a resource-backed UiText, not a resolved string. The sign-in
        // button here is hidden both when logged in and while the login state is still unknown.
        SignInHeader(title = UiText.Res(StyleIds.headerTitle),
                     showSignIn = loggedIn == false,
                     onSignInClick = { accountHeaderViewModel.onAccountButtonClicked() },
                     onLogoClick = { accountHeaderViewModel.onLogoClicked() },
                     modifier = Modifier
                         .fillMaxWidth()
                         .align(Alignment.TopStart))
    }
}

/**
 * The context is read from LocalContext during composition and captured by the effect lambda. Both
 * branches act on that context.
 */
@Composable
private fun HandleNavigation(
    eventFlow: EventFlow<NavigationEvent>
) {
    val context = LocalContext.current
    // Each received event is matched on its type. Only the two NavigationEvent cases below cause
    // any action.
    eventFlow.RetrieveAsEffect {
        when (it) {
            is NavigationEvent.OpenProgram -> {
                // Only the program's id is handed to ProgramDetailActivity.createIntent. The rest
                // of the ProgramUIModel stays behind.
                context.startActivity(ProgramDetailActivity.createIntent(context, it.program.id))
            }

            is NavigationEvent.OpenInsuranceWebsite -> {
                // The address is fixed and takes no data from the event.
                context.openUrl("https://www.insurer.example/zorgverzekering")
            }
        }
    }
}

/**
 * Section order is fixed: active, unlocked member, unlocked collectivity, public, locked member,
 * then locked collectivity. For example, a model with only active and public programs renders the
 * title, the active list, ProgramsSection and the bottom spacer, and nothing else.
 */
@Composable
private fun ProgramScreenContent(
    uiModel: ProgramOverviewUIModel,
    onClickProgram: (ProgramUIModel) -> Unit,
    onClickRegister: () -> Unit,
    onClickLogin: () -> Unit,
    onClickCollectivityVoucher: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = StyleIds.programsTitle),
            color = colorResource(id = ColorIds.headlineText),
            style = MindfulnessTypography.typography.headline
        )

        // Active programs get no section title and no emptiness check. They are the only list
        // given showNewLabel = true.
        uiModel.activePrograms.showProgramList(
            showNewLabel = true,
            isClickable = true,
            onClickProgram = onClickProgram,
            modifier = Modifier.padding(top = AppDimens.largeSpacing)
        )

        // Each later section is guarded by isNotEmpty, so its title and buttons never show over an
        // empty list. Its sectionSpacing padding sits on the section itself, so a skipped section
        // leaves no gap.
        if (uiModel.unlockedMemberPrograms.isNotEmpty()) {
            AllProgramsSection(
                programs = uiModel.unlockedMemberPrograms,
                onClickProgram = onClickProgram,
                modifier = Modifier.padding(top = AppDimens.sectionSpacing)
            )
        }
        if (uiModel.unlockedCollectivityPrograms.isNotEmpty()) {
            RecommendedSection(
                programs = uiModel.unlockedCollectivityPrograms,
                onClickProgram = onClickProgram,
                modifier = Modifier.padding(top = AppDimens.sectionSpacing)
            )
        }
        if (uiModel.publicPrograms.isNotEmpty()) {
            ProgramsSection(
                programs = uiModel.publicPrograms,
                onClickProgram = onClickProgram,
                modifier = Modifier.padding(top = AppDimens.sectionSpacing)
            )
        }
        // showRegister is read only here. When lockedMemberPrograms is empty, neither the register
        // button nor the login button appears, whatever showRegister holds.
        if (uiModel.lockedMemberPrograms.isNotEmpty()) {
            LoggedOutSection(
                programs = uiModel.lockedMemberPrograms,
                showRegister = uiModel.showRegister,
                onClickRegister = onClickRegister,
                onClickLogin = onClickLogin,
                onClickProgram = onClickProgram,
                modifier = Modifier.padding(top = AppDimens.sectionSpacing)
            )
        }
        // The voucher button lives inside this section, so it is offered only while at least one
        // locked collectivity program exists.
        if (uiModel.lockedCollectivityPrograms.isNotEmpty()) {
            VoucherSection(
                programs = uiModel.lockedCollectivityPrograms,
                onClickVoucher = onClickCollectivityVoucher,
                onClickProgram = onClickProgram,
                modifier = Modifier.padding(top = AppDimens.sectionSpacing)
            )
        }

        // Extra space below the last section
        Spacer(modifier = Modifier.height(dimensionResource(id = DimenIds.bottomSpacing)))
    }
}

/**
 * AllProgramsSection, RecommendedSection and ProgramsSection have the same body: a subtitle in
 * sectionTitleText color, then a clickable list without the new label, padded by largeSpacing.
 * They differ only in the title string. A change to one usually belongs in all three.
 */
@Composable
private fun AllProgramsSection(
    programs: List<ProgramUIModel>,
    onClickProgram: (ProgramUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = StyleIds.unlockedMemberProgramsTitle),
            color = colorResource(id = ColorIds.sectionTitleText),
            style = MindfulnessTypography.typography.subtitle
        )
        programs.showProgramList(
            showNewLabel = false,
            isClickable = true,
            onClickProgram = onClickProgram,
            modifier = Modifier.padding(top = AppDimens.largeSpacing)
        )
    }
}

/**
 * Used for unlockedCollectivityPrograms. The list is clickable and shows no new label, like the
 * other unlocked sections.
 */
@Composable
private fun RecommendedSection(
    programs: List<ProgramUIModel>,
    onClickProgram: (ProgramUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = StyleIds.unlockedCollectivityProgramsTitle),
            color = colorResource(id = ColorIds.sectionTitleText),
            style = MindfulnessTypography.typography.subtitle
        )
        programs.showProgramList(
            showNewLabel = false,
            isClickable = true,
            onClickProgram = onClickProgram,
            modifier = Modifier.padding(top = AppDimens.largeSpacing)
        )
    }
}

/**
 * Used for publicPrograms, with the publicProgramsTitle subtitle.
 */
@Composable
private fun ProgramsSection(
    programs: List<ProgramUIModel>,
    onClickProgram: (ProgramUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = StyleIds.publicProgramsTitle),
            color = colorResource(id = ColorIds.sectionTitleText),
            style = MindfulnessTypography.typography.subtitle
        )
        programs.showProgramList(
            showNewLabel = false,
            isClickable = true,
            onClickProgram = onClickProgram,
            modifier = Modifier.padding(top = AppDimens.largeSpacing)
        )
    }
}

/**
 * The register button is optional and the only button with a trailing icon. The login button
 * always shows. Below them, the list is drawn with isClickable false, and onClickProgram is still
 * passed through to showProgramList.
 */
@Composable
private fun LoggedOutSection(
    programs: List<ProgramUIModel>,
    showRegister: Boolean,
    onClickRegister: () -> Unit,
    onClickLogin: () -> Unit,
    onClickProgram: (ProgramUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = StyleIds.lockedMemberProgramsTitle),
            color = colorResource(id = ColorIds.sectionTitleText),
            style = MindfulnessTypography.typography.subtitle
        )
        // With showRegister true, the order is register, login, list. With false, it is login,
        // list, each button padded by buttonSpacing.
        if (showRegister) {
            renderTextButton(
                text = stringResource(id = StyleIds.registerButton),
                onClick = onClickRegister,
                modifier = Modifier
                    .padding(top = AppDimens.buttonSpacing)
                    .fillMaxWidth(),
                trailing = DrawableIds.registerButtonIcon
            )
        }
        renderTextButton(
            text = stringResource(id = StyleIds.loginButton),
            onClick = onClickLogin,
            modifier = Modifier
                .padding(top = AppDimens.buttonSpacing)
                .fillMaxWidth(),
            trailing = null
        )
        programs.showProgramList(
            showNewLabel = false,
            isClickable = false,
            onClickProgram = onClickProgram,
            modifier = Modifier.padding(top = AppDimens.largeSpacing)
        )
    }
}

/**
 * The voucher button is always shown and has no trailing icon. As in LoggedOutSection, the locked
 * programs are listed with isClickable false, while onClickProgram is still handed to
 * showProgramList.
 */
@Composable
private fun VoucherSection(
    programs: List<ProgramUIModel>,
    onClickVoucher: () -> Unit,
    onClickProgram: (ProgramUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = StyleIds.lockedCollectivityProgramsTitle),
            color = colorResource(id = ColorIds.sectionTitleText),
            style = MindfulnessTypography.typography.subtitle
        )
        renderTextButton(
            text = stringResource(id = StyleIds.voucherButton),
            onClick = onClickVoucher,
            modifier = Modifier
                .padding(top = AppDimens.buttonSpacing)
                .fillMaxWidth(),
            trailing = null
        )
        programs.showProgramList(
            showNewLabel = false,
            isClickable = false,
            onClickProgram = onClickProgram,
            modifier = Modifier.padding(top = AppDimens.largeSpacing)
        )
    }
}
