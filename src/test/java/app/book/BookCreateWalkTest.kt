package app.book

import android.os.Looper
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.SingletonCImpl
import com.lorvera.solnodor.SolnoDorApp
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.LocalBackend

/**
 * A new growth book (route create_book) as a user starts it from the 成长书 tab: the first commit's mail
 * dialog (设置接收邮箱, 邮箱地址, 确定并发送) keeps the PDF's email; the range's summary counts the baby's photo
 * record (DateRangeLoader); the layout cards switch the layout;
 * then the title and author, and 生成预览 saves the draft and shows the layout dialog; 预览封面与扉页 shows the
 * cover preview's pages; the PDF request (获取PDF, 发送) ends on the dashboard, where the book is being made until
 * made, then opens in its detail, whose 编辑 asks before opening the form.
 * A cover picked on the form's cover card (点击编辑封面) and cropped through uCrop is uploaded, saved with the
 * draft and kept when the book is opened and saved again.
 */
@RunWith(RobolectricTestRunner::class)
class BookCreateWalkTest : AppDriver() {
    @Test
    fun theMailDialogKeepsTheEmailAndTheBookIsSaved() {
        logInWithABaby("bookcreate@example.org")
        val app = ApplicationProvider.getApplicationContext<SolnoDorApp>().generatedComponent() as SingletonCImpl
        runBlocking {
            val babyId = (app.currentBabyManagerProvider.get() as CurrentBabyManager).getCurrentBabyId()
            SingletonCImpl.recordRepositoryProvider(app).get().insertRecord(RecordEntity(babyId = babyId, recordTypeId = 1,
                startAt = Instant.now().minus(3, ChronoUnit.DAYS), value = "https://images.example/1.jpg"))
        }
        start()
        click("成长书")
        click("制作宝宝第一本成长书")
        dialog = latestDialog()
        assertTrue(texts().toString(), texts().containsAll(listOf("设置接收邮箱", "邮箱地址", "取消", "确定并发送")))
        type("邮箱地址", "mama@example.org")
        click("确定并发送")
        dialog = null
        assertTrue(texts().toString(), "设置接收邮箱" !in texts())
        // The first commit's date range and record summary (PrintOrderContent kind 11) over the range's records.
        assertTrue(texts().toString(), texts().containsAll(listOf("1 天有记录 · 1 张照片", "记录较少，书会比较薄，建议扩大日期范围")))
        // The layout cards (ArrangeModeContent) switch the book type (ViewModelStateReset kind 1).
        assertTrue(texts().toString(), texts().containsAll(listOf("自动排版", "AI 帮你排", "自定义排版", "逐日手动排")))
        click("逐日手动排")
        click("自动排版")
        type("书名", "小明的第一年")
        type("作者", "Mama")
        click("生成预览")
        settle(60)
        dialog = latestDialog()
        assertTrue(texts().toString(), texts().any { it.startsWith("预览已生成") || it == "草稿已保存。" })
        click("确定")
        dialog = null
        // 预览封面与扉页 asks for the cover preview and polls the book until its pages come, shown through PreviewPage.
        click("预览封面与扉页")
        settle(60)
        assertTrue(texts().toString(), previewShown())
        // 获取PDF opens the custom layout manager; back on the form its PDF dialog sends the request, and the
        // dashboard comes back (FocusReadyTabEffect).
        click("获取PDF")
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        dialog = latestDialog()
        click("发送")
        dialog = null
        settle(60)
        // While the PDF is being made a tap on the book only says so (PrintableBookAction); once made, its detail shows
        // its preview pages, and 编辑 asks 重新制作此书？ before 继续 opens its form.
        tapWhileSpinning("草稿 (1)")
        tapWhileSpinning("小明的第一年")
        assertTrue(texts().toString(), texts().containsAll(listOf("PDF制作中...", "成长书正在生成中，请稍候...")))
        LocalBackend.start().finishSamples()
        click("首页")
        click("成长书")
        click("待下单 (1)")
        click("小明的第一年")
        assertTrue(texts().toString(), "成长书详情" in texts() && previewShown())
        click("编辑")
        dialog = latestDialog()
        click("继续")
        dialog = null
        settle()
        assertTrue(texts().toString(), "编辑成长书" in texts())
    }

    @Test
    fun aPickedAndCroppedCoverIsUploadedAndKept() {
        logInWithABaby("bookcover@example.org")
        val app = ApplicationProvider.getApplicationContext<SolnoDorApp>().generatedComponent() as SingletonCImpl
        openNewBookForm()
        // The cover card's tap picks a photo, cropped through uCrop.
        click("(点击编辑封面)")
        pickAndCropAPhoto()
        type("书名", "小明的封面")
        click("生成预览")
        settle(60)
        dialog = latestDialog()
        click("确定")
        dialog = null
        val books = SingletonCImpl.getPrintRepositoryProvider(app).get()
        val cover = runBlocking { books.syncBooks(); books.printableBooks.value.single().coverImageUrl }!!
        assertTrue(cover, cover.startsWith(System.getProperty(LocalBackend.OSS_ENDPOINT_SETTING)))
        // Opened again from the dashboard (a draft opens on its form) and saved again, the book keeps its cover.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        click("小明的封面")
        settle(30)
        type("书名", "小明的封面二")
        click("生成预览")
        settle(60)
        assertEquals(cover, runBlocking { books.syncBooks(); books.printableBooks.value.single().coverImageUrl })
    }

    /** A card being made spins without end, which never lets the looper go idle: after the tap it runs task by task. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun tapWhileSpinning(text: String) {
        action(text, SemanticsActions.OnClick)()
        repeat(300) { shadowOf(Looper.getMainLooper()).runOneTask() }
        root.measureAndLayoutForTest()
    }

    private fun previewShown() = nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Preview Page 1") }
}
