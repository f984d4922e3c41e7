package com.lorvera.solnodor

import com.lorvera.solnodor.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start route AppNavigation picks from the session, with MainActivity started as the program
 * starts it (the splash held until SplashViewModel is ready) and the login screen used as a user uses it, against the backend stand-in: logged out
 * shows the email login screen, a new user signs up there and goes through onboarding, a returning user logs in
 * to the main screen and its tabs; the quick-record and quick-import intents reach the main screen once.
 */
@RunWith(RobolectricTestRunner::class)
class StartRouteTest : AppDriver() {
    @Test
    fun aLoggedOutStartShowsTheLoginScreen() {
        // The splash stays on for at least 800 ms (SplashViewModel), the login screen shows after it.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(4)
        assertTrue(texts().toString(), activity.keepSplashOnScreen && "邮箱登录" !in texts())
        settle()
        assertFalse(activity.keepSplashOnScreen)
        val screen = texts()
        assertTrue(screen.toString(), "邮箱登录" in screen && "登录" in screen && "没有账号？注册" in screen)
    }

    @Test
    fun aNewUserSignsUpOnTheLoginScreenAndGoesThroughOnboardingToTheMainScreen() {
        start()
        click("没有账号？注册")
        type("邮箱", "mum@example.org")
        type("密码", "secret1")
        type("确认密码", "secret1")
        agreeToTerms()
        click("注册")
        settle(30)
        assertTrue(texts().toString(), "欢迎来到宝宝成长记" in texts() && "先来创建您的宝宝档案吧" in texts())
        assertTrue(activity.userSessionManager.isNewUser())
        // Onboarding: the first baby's name and gender, 下一步 creates the profile, 稍后再说 leaves the
        // import for later and ends on the main screen, and the session no longer counts the user as new.
        type("宝宝的名字", "小满")
        click("女宝宝")
        click("下一步")
        settle(30)
        assertTrue(texts().toString(), texts().any { it.endsWith("档案创建成功!") })
        click("稍后再说")
        settle(30)
        assertTrue(texts().toString(), texts().containsAll(listOf("首页", "我的")))
        assertFalse(activity.userSessionManager.isNewUser())
    }

    @Test
    fun aReturningUserLogsInByEmailToTheMainScreenAndItsTabs() {
        logIn("dad@example.org")
        assertTrue(texts().toString(), texts().containsAll(listOf("首页", "统计", "成长书", "我的")))
        assertEquals("dad@example.org", activity.userSessionManager.getEmail())
        // Each tab shows its page: stats, growth books, the Me list.
        for ((tab, shown) in listOf("统计" to "健康记录", "成长书" to "制作宝宝第一本成长书", "我的" to "宝宝仪表盘")) {
            click(tab)
            assertTrue(tab + texts(), shown in texts())
        }
    }

    @Test
    fun quickRecordAndQuickImportReachTheMainScreenOnce() {
        logIn("gran@example.org")
        start("QUICK_RECORD")
        // The quick-record dialog opens over the main screen and the request is handled (cleared).
        dialog = latestDialog()
        // The dialog's own window gets its layout pass too (the paused looper may not have run it yet).
        settle(10)
        val dialogTexts = texts()
        dialog = null
        assertTrue(dialogTexts.toString(), "快速录音" in dialogTexts && "首页" in texts())
        assertFalse(activity.quickRecordRequested.value)
        start("QUICK_IMPORT")
        // The quick import opens the photo picker in import mode.
        assertTrue(texts().toString(), "选择照片" in texts() && "导入" in texts())
        assertFalse(activity.quickImportRequested.value)
    }
}
