package app.book

import com.lorvera.solnodor.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new growth book (route create_book) as a user starts it from the 成长书 tab: the first commit's mail
 * dialog (设置接收邮箱, 邮箱地址, 确定并发送) keeps the PDF's email; the layout cards switch the layout;
 * then the title and author, and 生成预览 saves the draft and shows the layout dialog.
 */
@RunWith(RobolectricTestRunner::class)
class BookCreateWalkTest : AppDriver() {
    @Test
    fun theMailDialogKeepsTheEmailAndTheBookIsSaved() {
        logInWithABaby("bookcreate@example.org")
        start()
        click("成长书")
        click("制作宝宝第一本成长书")
        dialog = latestDialog()
        assertTrue(texts().toString(), texts().containsAll(listOf("设置接收邮箱", "邮箱地址", "取消", "确定并发送")))
        type("邮箱地址", "mama@example.org")
        click("确定并发送")
        dialog = null
        assertTrue(texts().toString(), "设置接收邮箱" !in texts())
        // The first commit's date range and record summary (PrintOrderContent kind 11): no records yet.
        assertTrue(texts().toString(), "请先记录宝宝的成长点滴，再来制作成长书" in texts())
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
    }
}
