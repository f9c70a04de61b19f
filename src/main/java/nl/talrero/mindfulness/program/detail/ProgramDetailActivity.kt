package nl.talrero.mindfulness.program.detail

import android.content.Context
import android.content.Intent
import linkmodel.LinkSource
import nl.talrero.mindfulness.presentation.player.ui.ExercisePlayerActivity

/**
 * Program detail screen: the smallest version the main screen's links and the start tab open
 * (its intent); the programs issue brings the screen itself (src/pending/java, same path).
 */
class ProgramDetailActivity : ExercisePlayerActivity() {

    companion object {
        /**
         * SINGLE_TOP keeps a second copy from being created when this screen is already on top.
         * linkType may be null.
         */
        fun createIntent(context: Context, programId: String, linkType: LinkSource? = null): Intent =
            Intent(context, ProgramDetailActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(PROGRAM_ID, programId)
                .putExtra(LINK_TYPE, linkType)
    }
}

/**
 * The keys are file-private, so callers must build intents through createIntent.
 */
private const val PROGRAM_ID = "PROGRAM_ID"
private const val LINK_TYPE = "LINK_TYPE"
