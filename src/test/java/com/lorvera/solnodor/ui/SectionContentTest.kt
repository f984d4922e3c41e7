package com.lorvera.solnodor.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.diary.stats.SectionContent
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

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
        val root = show { SectionContent(label, indigo, 2).invoke(currentComposer, 0) }
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).contains("成长"))

        val none = Ref.ObjectRef<String?>()
        val fallback = show { SectionContent(none, indigo, 2).invoke(currentComposer, 0) }
        assertTrue(texts(fallback.semanticsOwner.unmergedRootSemanticsNode).contains("其他"))
    }

    @Test
    fun iconBoxTakesTheSizeOfItsKind() {
        val large = show { SectionContent(Icons.Filled.Star, indigo, 0).invoke(currentComposer, 0) }
        val small = show { SectionContent(Icons.Filled.Star, indigo, 1).invoke(currentComposer, 0) }
        val density = large.density.density
        assertEquals(24 * density, large.semanticsOwner.unmergedRootSemanticsNode.size.width.toFloat(), 0.5f)
        assertEquals(18 * density, small.semanticsOwner.unmergedRootSemanticsNode.size.width.toFloat(), 0.5f)
    }

    private fun show(content: @Composable () -> Unit): ViewRootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        return findComposeRoot(activity.window.decorView)!!
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
