/*
 * Robolectric tests of the exercise label binding: a model sets the label text, makes the view
 * visible and tints its GradientDrawable background, and a null model hides the view. A second
 * binding shows that colours don't leak between views inflated from the same layout. A view tagged
 * for a different layout is refused by bind.
 */
package app.databinding

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.model.ExerciseColorModel
import nl.talrero.mindfulness.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The label layout bound through DataBindingUtil and the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseLabelBindingTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))

    @Test
    fun theModelVariableSetsTextColourAndVisibility() {
        val binding = DataBindingUtil.bind<ExerciseLabelBinding>(inflater.inflate(R.layout.item_exercise_label, null))!!

        // The generic setter returns true only when the layout declares a variable with this id,
        // so the assertion checks that the id belongs to the model variable.
        assertTrue(binding.setVariable(1, ExerciseColorModel(label = "Nieuw", hexColor = "#FF8800")))
        // Bindings are applied lazily; without this call the views still show their values from
        // before binding.
        binding.executePendingBindings()
        assertEquals("Nieuw", binding.labelText.text.toString())
        assertEquals(View.VISIBLE, binding.labelText.visibility)
        assertEquals(Color.parseColor("#FF8800"), (binding.labelText.background as GradientDrawable).color!!.defaultColor)

        // another label from the same background keeps its own colour, and this one keeps orange
        val other = DataBindingUtil.bind<ExerciseLabelBinding>(inflater.inflate(R.layout.item_exercise_label, null))!!
        other.setModel(ExerciseColorModel(label = "Kort", hexColor = "#0088FF"))
        other.executePendingBindings()
        assertEquals(Color.parseColor("#0088FF"), (other.labelText.background as GradientDrawable).color!!.defaultColor)
        // Drawables inflated from one resource can share state, so re-reading the first background
        // after the second is tinted proves each view got its own.
        assertEquals(Color.parseColor("#FF8800"), (binding.labelText.background as GradientDrawable).color!!.defaultColor)

        binding.setModel(null)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.labelText.visibility)
    }

    @Test
    fun aViewOfAnotherLayoutIsRefused() {
        // Generated bind checks the root tag against its own layout, and this tag names another
        // one.
        val view = inflater.inflate(R.layout.item_exercise_label, null).apply { tag = "layout/message_view_0" }

        assertThrows(IllegalArgumentException::class.java) { ExerciseLabelBinding.bind(view) }
    }
}
