package com.lorvera.solnodor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.awt.Color
import java.awt.Graphics2D
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The program's start (README, "Start"): Android, here Robolectric, creates the app's own Application
 * class named by the manifest, then launches MainActivity; this prints what the first screen shows
 * (texts and clickable labels from the Compose semantics tree) and saves target/start.png.
 * The app's backend is the local stand-in (stubs/standin/backend), started first on this machine.
 * Where a class on that path is still out of the build, it says which one stops the start.
 */
class AppStart {
    @Test
    fun start() {
        val missing = START_PATH.filter {
            runCatching { Class.forName(it, false, javaClass.classLoader) }.isFailure
        }
        if (missing.isNotEmpty()) {
            println("START STOPS: out of the build (see build/excluded.txt): ${missing.joinToString()}")
            return
        }
        // the app's backend is the local stand-in on this machine (stubs/standin/backend)
        standin.backend.LocalBackend.start()
        val result = JUnitCore.runClasses(OnRobolectric::class.java)
        result.failures.forEach { println("START FAILED: ${it.trace}") }
    }

    @RunWith(RobolectricTestRunner::class)
        class OnRobolectric {
        @Test
        fun launch() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            println("Application: ${app.javaClass.name}")
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(START_PATH[1]) as Class<Activity>
            val intent = Intent(app, activityClass)
            System.getProperty("start.action")?.let { intent.action = "com.lorvera.solnodor.action.$it" }
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // The splash holds at least 800 ms (SplashViewModel) before the first screen is drawn.
            repeat(30) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) }
            println("Activity: ${activity.javaClass.name}")
            printScreen(activity.window.decorView, "target/start.png")
        }
    }

    companion object {
        val START_PATH = listOf(
            "com.lorvera.solnodor.SolnoDorApp",
            "com.lorvera.solnodor.ui.MainActivity",
            "app.splash.MainSolnoDorAppKt",
        )

        /**
         * Prints the texts of the Compose semantics tree under [root] and saves a PNG of its layout: Robolectric's
         * native graphics have no Linux Arm library in the pinned runtime, so each node is drawn from its bounds
         * (clickable ones filled blue, text ones outlined grey) instead of a pixel capture.
         */
        fun printScreen(root: View, png: String) {
            val image = BufferedImage(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), BufferedImage.TYPE_INT_RGB)
            val graphics = image.createGraphics().apply { color = Color.WHITE; fillRect(0, 0, image.width, image.height) }
            val composeRoot = findComposeRoot(root)
            if (composeRoot == null) {
                println("(no Compose content)")
            } else {
                println("First screen:")
                printNode(composeRoot.semanticsOwner.rootSemanticsNode, 1, graphics)
            }
            ImageIO.write(image, "png", File(png))
            println("Screenshot: $png")
        }

        internal fun findComposeRoot(view: View): ViewRootForTest? {
            if (view is ViewRootForTest) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
            return null
        }

        private fun printNode(node: SemanticsNode, depth: Int, graphics: Graphics2D) {
            val config = node.config
            val texts = listOfNotNull(
                config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
                config.getOrNull(SemanticsProperties.EditableText)?.text,
                config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
            ).filter { it.isNotBlank() }
            val clickable = config.getOrNull(SemanticsActions.OnClick) != null
            if (texts.isNotEmpty() || clickable) {
                println("  ".repeat(depth) + (if (clickable) "[clickable] " else "") + texts.joinToString(" | "))
                val bounds = node.boundsInRoot
                graphics.color = if (clickable) Color(0x1E, 0x63, 0xC8) else Color.GRAY
                val box = intArrayOf(bounds.left.toInt(), bounds.top.toInt(), bounds.width.toInt(), bounds.height.toInt())
                if (clickable) graphics.fillRect(box[0], box[1], box[2], box[3]) else graphics.drawRect(box[0], box[1], box[2], box[3])
            }
            node.children.forEach { printNode(it, depth + 1, graphics) }
        }
    }
}
