package app.settings

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.lorvera.solnodor.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Feedback walked from the 我的 tab: the list is scrolled down to 问题与建议, which opens 意见反馈; a
 * feedback written there and sent (提交反馈) comes back in the list as the user's own thread, 处理中, and the
 * box is ready for the next one; its card opens the thread, and a reply typed there and sent (发送) comes back in
 * the thread from the reloaded list.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackWalkTest : AppDriver() {
    @Test
    fun aSentFeedbackShowsInTheListAndOpensAsAThreadThatTakesAReply() {
        logIn("feedback@example.org")
        click("我的")
        nodes().last { SemanticsActions.ScrollBy in it.config && "账号" in texts(it) }.config[SemanticsActions.ScrollBy].action!!(0f, 2000f)
        settle()
        click("问题与建议")
        type("请描述您遇到的问题或建议", "照片上传很慢")
        click("提交反馈")
        settle()
        assertTrue(texts().toString(), texts().containsAll(listOf("意见反馈", "处理中", "照片上传很慢", "请描述您遇到的问题或建议")))
        click("照片上传很慢")
        assertTrue(texts().toString(), "照片上传很慢" in texts() && "提交反馈" !in texts())
        nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("上传的是原图"))
        settle(2)
        clickIcon("发送")
        assertTrue(texts().toString(), texts().containsAll(listOf("照片上传很慢", "上传的是原图")) && "提交反馈" !in texts())
    }
}
