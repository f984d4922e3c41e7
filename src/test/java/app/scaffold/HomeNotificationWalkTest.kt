package app.scaffold

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.diary.ui2.HomeViewModel
import com.lorvera.solnodor.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.LocalBackend

/**
 * A server announcement on 首页: an open notification the backend hands out shows as its card; a tap opens its
 * link (UiActionLambda 16) and closes it, and after a restart it does not show again (its id is remembered as seen).
 */
@RunWith(RobolectricTestRunner::class)
class HomeNotificationWalkTest : AppDriver() {
    @Test
    fun anOpenNotificationShowsOnceAndItsTapOpensItsLink() {
        LocalBackend.start().postNotification("新功能上线", "时光放映机来了", "https://example.org/news")
        logInWithABaby("notice@example.org")
        click("首页")
        assertTrue(texts().toString(), "新功能上线" in texts() && "时光放映机来了" in texts())
        click("新功能上线")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/news", opened.dataString)
        assertTrue(texts().toString(), "新功能上线" !in texts())
        // A restart: a new process's repository fetches again at once (its 30 s throttle starts from zero).
        ViewModelProvider(activity)[HomeViewModel::class.java].userRepository.lastNotificationFetchTime = 0L
        start()
        click("首页")
        assertTrue(texts().toString(), "首页" in texts() && "新功能上线" !in texts())
    }
}
