/*
 * Drives the earlier app's screens through OldApp's start helper, which takes an activity class
 * and optional extra pairs, and its texts helper, which gathers the strings the screen shows. The
 * about screen's terms link is followed by reading the intent it fired from the Robolectric
 * shadow, then starting the web page activity by hand with that intent's url and title. The launch
 * test publishes releases on LocalBackend and runs the main looper until the update check can
 * answer, then looks for an update dialog.
 */
package com.lorvera.solnodor.controller

import android.content.DialogInterface
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.LocalBackend
import java.net.URL
import java.util.concurrent.TimeUnit

/** The previous version's screens that need no account, each started from its intent. */
class OldScreensTest : OldApp() {
    @Test
    fun aboutShowsItsContactRowsAndOpensTheTerms() {
        val about = start(AboutActivity::class.java)
        val shown = texts(about)
        assertTrue(shown.toString(), shown.containsAll(listOf("关于我们", "客服邮箱", "support@examplestudio.example", "官方微博")))
        about.termLabel.performClick()
        // nextStartedActivity removes and returns the intent the click fired, so this sees the
        // terms link and not an earlier start.
        val next = shadowOf(about).nextStartedActivity
        assertEquals(UMWebviewActivity::class.java.name, next.component!!.className)
        // The shadow only records the intent and launches nothing, so the page activity is started
        // here with the captured extras.
        val page = start(UMWebviewActivity::class.java, "url" to next.getStringExtra("url")!!, "title" to next.getStringExtra("title")!!)
        assertTrue(texts(page).contains("服务条款"))
        // lastLoadedUrl is the last URL handed to loadUrl, so this checks what the activity asked
        // for, not what was rendered.
        assertEquals("http://www.examplestudio.example/service_term.html", shadowOf(page.mWebview).lastLoadedUrl)
    }

    @Test
    fun theLaunchOffersOnlyANewerRelease() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The installed versionCode is the baseline: a release with the same code must not prompt,
        // and one with code plus one must.
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
        LocalBackend.start().publishRelease(installed, "8.4.1", "当前版本", byteArrayOf(1))
        start(MainActivity::class.java)
        // Twenty rounds of 50 ms looper time and a 20 ms real sleep give the check about a second
        // to answer. If no dialog appears by then, the test takes it as no prompt.
        repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        LocalBackend.start().publishRelease(installed + 1, "8.5.0", "修复已知问题", byteArrayOf(2))
        val main = start(MainActivity::class.java)
        await { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("新版本更新", shadowOf(dialog).title)
        // The dialog message joins the version name and the release notes with a newline.
        assertEquals("8.5.0\n修复已知问题", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The positive button starts an activity whose data is the download URL. Reading it
        // returns byte 2, the newer release's payload, not byte 1 from the first release.
        assertArrayEquals(byteArrayOf(2), URL(shadowOf(main).nextStartedActivity.dataString).readBytes())
    }

    @Test
    fun searchAndTheMovieMakerShowTheirLayouts() {
        assertTrue(texts(start(SearchActivity::class.java)).contains("搜索"))
        // This check is structural: the first child under android.R.id.content is the root of the
        // layout the activity set.
        assertTrue(start(MovieGeneratorActivity::class.java).findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) is android.widget.LinearLayout)
    }

    @Test
    fun realBookShowsThePrintedSample() {
        val book = start(RealBookActivity::class.java)
        assertTrue(texts(book).contains("成长书打印效果"))
        assertEquals("http://www.printshop.example/print.html", shadowOf(book.mWebview).lastLoadedUrl)
    }
}
