package app.baby

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 首页's [+] button as a user uses it, through MainActivity against the backend stand-in: a tap opens
 * "你想记录什么？" and a type opens its editor; a long press switches fast photo mode, after which a tap
 * opens the photo import; the home page is titled with the current baby. The sheet's first-time
 * audio tip is a Compose Popup, whose per-frame position poll never lets Robolectric's looper go idle,
 * so the tip is marked as seen first.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAddButtonTest : AppDriver() {
    private val prefs get() = AppPreferencesManager(ApplicationProvider.getApplicationContext())

    @Test
    fun theAddButtonOpensTheRecordPanelAndALongPressSwitchesFastPhotoMode() {
        logInWithABaby("panel@example.org")
        start()
        clickIcon("添加记录")
        val sheet = latestDialog().semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(sheet).toString(), "你想记录什么？" in texts(sheet) && "照片/视频" in texts(sheet))
        click("记录", sheet)
        assertTrue(texts().toString(), "保存" in texts() && "首页" !in texts())

        start()
        icon("添加记录").config[SemanticsActions.OnLongClick].action!!()
        settle()
        assertTrue(prefs.getFabQuickMode())
        clickIcon("添加记录")
        assertTrue(texts().toString(), "选择照片" in texts() && "导入" in texts())
    }

    @Test
    fun aNoteSavedInTheEditorRegroupsTheHomeTimelineTitledWithTheBaby() {
        logInWithABaby("timeline@example.org")
        start()
        assertTrue(texts().toString(), texts().take(3).any { it.startsWith("小明") })
        val today = java.time.LocalDate.now().let { "${it.year}年${it.monthValue}月" }
        assertTrue(texts().toString(), texts().none { it.startsWith(today) })
        clickIcon("添加记录")
        click("记录", latestDialog().semanticsOwner.unmergedRootSemanticsNode)
        // The editor's first field is the title (under its 标题 heading).
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("第一次翻身"))
        settle(2)
        click("保存")
        settle(30)
        // Back on 首页, the timeline has regrouped with today's record.
        assertTrue(texts().toString(), "首页" in texts() && texts().any { it.startsWith(today) } && "第一次翻身" in texts())
    }
}
