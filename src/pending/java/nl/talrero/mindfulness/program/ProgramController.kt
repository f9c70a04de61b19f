/*
 * Turns one ProgramState into the Epoxy model list for the programs screen; each setData call
 * rebuilds the whole list through buildModels. The list always starts with a body header. Free
 * programs follow with no header of their own. Then come member, collectivity and public sections,
 * then locked member and voucher sections, and each of these appears only when its list is
 * non-empty. Each unlocked section is a header plus programs, while each locked section puts
 * call-to-action cards between its header and its programs. All clicks go to the lambdas passed to
 * the constructor.
 */
package nl.talrero.mindfulness.program

import com.airbnb.epoxy.TypedEpoxyController
import models.BodyHeaderModel
import models.HeaderModel
import models.ProgramModel
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.exercises.composable.CardLinkModel
import programs.Program
import programs.ProgramState

class ProgramController(
    private val onLoginClicked: () -> Unit,
    private val onCollectivityVoucherClicked: () -> Unit,
    private val onRegisterClicked: () -> Unit,
    private val onExerciseProgramClicked: (Program) -> Unit
) : TypedEpoxyController<ProgramState>() {

    override fun buildModels(data: ProgramState?) {
        // Regular header
        add(BodyHeaderModel().apply {
            id(BodyId)
            titleRes(R.string.programs_body)
        })

        // With no state yet, only the body header is shown.
        if (data == null) return

        // Only this list is marked free, and no header is added before it. For example,
        // freePrograms=[A] and lockedMemberPrograms=[B] with canRegister false give: body header,
        // A, locked member header, login card, B.
        buildPrograms(data.freePrograms, true, divider = true)

        if (data.memberPrograms.isNotEmpty()) {
            // Unlocked Programs
            add(HeaderModel().apply {
                id(UnlockedMemberHeaderId)
                titleRes(R.string.programs_free_user_header)
            })

            buildPrograms(data.memberPrograms, false, divider = true)
        }

        if (data.collectivityPrograms.isNotEmpty()) {
            // Unlocked Programs
            add(HeaderModel().apply {
                id(UnlockedCollectivityHeaderId)
                titleRes(R.string.programs_collectivity_header)
            })

            buildPrograms(data.collectivityPrograms, false, divider = true)
        }

        if (data.publicPrograms.isNotEmpty()) {
            // Unlocked Programs
            add(HeaderModel().apply {
                id(PublicHeaderId)
                titleRes(R.string.programs_public_header)
            })

            buildPrograms(data.publicPrograms, false, divider = true)
        }

        if (data.lockedMemberPrograms.isNotEmpty()) {
            // Locked Programs
            add(HeaderModel().apply {
                id(LockedMemberHeaderId)
                titleRes(R.string.programs_locked_member_header)
            })

            // The register card is optional, but the login card below is added whenever locked
            // member programs exist.
            if (data.canRegister) {
                add(CardLinkModel().apply {
                    id(RegisterCardLinkId)
                    titleRes(R.string.programs_register)
                    iconRes(R.drawable.ic_info_outline_black_24dp)
                    paddingRes(R.dimen.padding_vertical_default)
                    onClick { this@ProgramController.onRegisterClicked() }
                })
            }

            add(CardLinkModel().apply {
                id(LoginCardLinkId)
                titleRes(R.string.programs_login)
                paddingRes(R.dimen.padding_vertical_default)
                onClick { this@ProgramController.onLoginClicked() }
            })

            // Locked lists are drawn without dividers, unlike the unlocked ones.
            buildPrograms(data.lockedMemberPrograms, false, divider = false)
        }

        if (data.voucherPrograms.isNotEmpty()) {
            add(HeaderModel().apply {
                id(LockedCollectivityHeaderId)
                titleRes(R.string.programs_locked_collectivity_header)
            })

            add(CardLinkModel().apply {
                id(VoucherCardLinkId)
                titleRes(R.string.programs_voucher)
                paddingRes(R.dimen.padding_vertical_default)
                onClick { this@ProgramController.onCollectivityVoucherClicked() }
            })

            buildPrograms(data.voucherPrograms, false, divider = false)
        }
    }

    /**
     * The same flag value is given to every program in the list. Its id comes from program.id, so
     * programs keep stable identities when the list is rebuilt.
     */
    private fun buildPrograms(programs: List<Program>, isFree: Boolean, divider: Boolean) {
        programs.forEach { program ->
            add(ProgramModel().apply {
                id(program.id)
                divider(divider)
                free(isFree)
                program(program)
                // The lambda captures this program, so each row reports its own Program.
                onClick { this@ProgramController.onExerciseProgramClicked(program) }
            })
        }
    }

    /**
     * These fixed ids let Epoxy match header and card models across rebuilds. They must stay
     * distinct from one another within one build.
     */
    companion object {
        private const val BodyId = "BODY_ID"
        private const val UnlockedMemberHeaderId = "UNLOCKED_MEMBER_HEADER_ID"
        private const val LockedMemberHeaderId = "LOCKED_MEMBER_HEADER_ID"
        private const val LockedCollectivityHeaderId = "LOCKED_COLLECTIVITY_HEADER_ID"
        private const val UnlockedCollectivityHeaderId = "UNLOCKED_COLLECTIVITY_HEADER_ID"
        private const val PublicHeaderId = "PUBLIC_HEADER_ID"

        private const val RegisterCardLinkId = "REGISTER_CARD_LINK_ID"
        private const val LoginCardLinkId = "LOGIN_CARD_LINK_ID"
        private const val VoucherCardLinkId = "VOUCHER_CARD_LINK_ID"
    }
}
