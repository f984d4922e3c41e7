package com.lorvera.solnodor.controller

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.backend.LocalBackend
import java.util.concurrent.TimeUnit

/**
 * What the tests of the previous version's screens share: each Activity started from an intent as
 * Android starts it, against the backend stand-in, and the texts its views show. helper/ApiHelper's
 * native key part has no library here; Robolectric's instrumentation of its package answers it empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lorvera.solnodor.helper", "com.lorvera.solnodor.controller"])
abstract class OldApp {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            LocalBackend.start()
        }
    }

    protected fun <T : Activity> start(type: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(ApplicationProvider.getApplicationContext(), type)
        for ((k, v) in extras) when (v) {
            is Long -> intent.putExtra(k, v)
            is Int -> intent.putExtra(k, v)
            is Parcelable -> intent.putExtra(k, v)
            else -> intent.putExtra(k, v.toString())
        }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts of the views under [view], in layout order (QMUI's top-bar title included). */
    protected fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        is QMUIQQFaceView -> listOf(view.text?.toString() ?: "")
        else -> emptyList()
    }

    /** Clicks the clickable view that holds the text starting with [text]. */
    protected fun click(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.startsWith(text)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(root) ?: throw AssertionError("no $text")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Signs a new account up through AccountManager's own call. */
    protected fun signedUp(): String {
        val email = "old${System.nanoTime()}@example.com"
        app.data.AccountManager.getInstance().signUp(email, "password8")
        await { app.data.AccountManager.getInstance().userId > 0 }
        return email
    }

    protected fun texts(activity: Activity) = texts(activity.window.decorView)

    /** A baby [name] made here and synced (it has its server id). */
    protected fun baby(name: String = "小青") = app.data.BabyRepository.getInstance().createBaby(name, java.util.Date()).also {
        app.data.DataSyncManager.getInstance().syncBaby(it)
        await { it.babyId > 0 }
    }

    /** Clicks the latest dialog's action named [text] (its title may start with the same word). */
    protected fun action(text: String) {
        val actions = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(actions, text, View.FIND_VIEWS_WITH_TEXT)
        actions.first { (it as TextView).text == text }.performClick()
    }

    /** The baby's rows of [table] on the stand-in, as another device of the user fetches them. */
    protected fun server(table: String, babyId: Long) = org.json.JSONObject(java.net.URL(LocalBackend.start().baseUrl()
        + "v1/$table?baby_id=$babyId&authentication_token=" + app.prefs.AppPreferences.getPreferences().getString("token", null)).readText()).getJSONArray(table)
        .let { rows -> (0 until rows.length()).map { rows.getJSONObject(it) } }

    /** Runs the main looper until [done] holds (the old managers' replies arrive on it), at most [tries] times. */
    protected fun await(tries: Int = 200, done: () -> Boolean) {
        repeat(tries) {
            if (done()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}
