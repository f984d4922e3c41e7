package com.lorvera.solnodor

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/*
 * What the tests that draw one composable share: the composable set on a new ComponentActivity, and the texts
 * and nodes of its semantics tree.
 */

/** [content] set on a new ComponentActivity (its receiver), after one pass of the main looper: the Compose root. */
fun showContent(content: @Composable ComponentActivity.() -> Unit): ViewRootForTest {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent { activity.content() }
    ShadowLooper.idleMainLooper()
    return AppStart.findComposeRoot(activity.window.decorView)!!
}

/** The texts at and under this node, a text field's included. */
fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) + children.flatMap { it.texts() }

/** The first node at or under this one that [test] holds for. */
fun SemanticsNode.find(test: (SemanticsNode) -> Boolean): SemanticsNode? =
    if (test(this)) this else children.firstNotNullOfOrNull { it.find(test) }
