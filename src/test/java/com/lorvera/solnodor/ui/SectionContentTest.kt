package com.lorvera.solnodor.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.diary.stats.SectionContent
import com.lorvera.solnodor.showContent
import com.lorvera.solnodor.texts
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * SectionContent, a decompiled composable of the first commit, draws through the foundation joins:
 * its label is a Text padded by the PaddingKt join, its icon sits in a Box built by hand with the
 * BoxKt measure policy and sized by the SizeKt join.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SectionContentTest {
    /** The colour as the decompiled code passes it: a Compose Color packed in a Long. */
    private val indigo = Color(0xFF3F51B5).value.toLong()

    @Test
    fun labelShowsItsTextOrTheFallback() {
        val label = Ref.ObjectRef<String?>().apply { element = "成长" }
        val root = showContent { SectionContent(label, indigo, 2).invoke(currentComposer, 0) }
        assertTrue(root.semanticsOwner.unmergedRootSemanticsNode.texts().contains("成长"))

        val none = Ref.ObjectRef<String?>()
        val fallback = showContent { SectionContent(none, indigo, 2).invoke(currentComposer, 0) }
        assertTrue(fallback.semanticsOwner.unmergedRootSemanticsNode.texts().contains("其他"))
    }

    @Test
    fun iconBoxTakesTheSizeOfItsKind() {
        val large = showContent { SectionContent(Icons.Filled.Star, indigo, 0).invoke(currentComposer, 0) }
        val small = showContent { SectionContent(Icons.Filled.Star, indigo, 1).invoke(currentComposer, 0) }
        val density = large.density.density
        assertEquals(24 * density, large.semanticsOwner.unmergedRootSemanticsNode.size.width.toFloat(), 0.5f)
        assertEquals(18 * density, small.semanticsOwner.unmergedRootSemanticsNode.size.width.toFloat(), 0.5f)
    }
}
