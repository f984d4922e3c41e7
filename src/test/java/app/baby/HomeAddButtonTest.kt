package app.baby

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.AppStart
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * 首页's [+] button as a user uses it, through MainActivity against the backend stand-in: a tap opens
 * "你想记录什么？" and a type opens its editor; a long press switches fast photo mode, after which a tap
 * opens the photo import; the home page is titled with the current baby; an audio attached in the editor asks once
 * before it is removed. The sheet's first-time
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

    @Test
    fun anAudioAttachedInTheEditorAsksOnceBeforeItIsRemoved() {
        val home = logInWithANote("audio@example.org")
        runBlocking {
            home.recordRepository.insertRecord(RecordEntity(babyId = home.currentBabyManager.getCurrentBabyId(), recordTypeId = 15,
                startAt = Instant.now(), note = "宝宝的笑声", metadata = "{\"duration\": 12}"))
        }
        start()
        clickIcon("添加记录")
        click("记录", latestDialog().semanticsOwner.unmergedRootSemanticsNode)
        nodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 5000f)
        settle()
        // The attachments card: the [+] tile, then each audio row's player and its delete button.
        fun controls() = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "附件照片/视频/音频" } == true }
            .parent!!.let { nodes(it) }.filter { SemanticsActions.OnClick in it.config }
        controls().first().config[SemanticsActions.OnClick].action!!()
        settle()
        dialog = latestDialog()
        click("选择已有音频")
        dialog = latestDialog()
        click("宝宝的笑声")
        dialog = null
        controls().last().config[SemanticsActions.OnClick].action!!()
        settle()
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .map { AppStart.findComposeRoot(it.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.let { node -> texts(node) } }
        assertEquals(shown.toString(), 1, shown.count { "移除" in it })
        assertTrue(shown.toString(), "解除音频附件" in shown.last())
        dialog = latestDialog()
        click("移除")
        dialog = null
        assertTrue(texts().toString(), "宝宝的笑声" !in texts() && ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
