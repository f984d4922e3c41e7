package app.account.screens

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.audio.AppEntryPoint
import app.diary.ui2.HomeViewModel
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import dagger.hilt.android.EntryPointAccessors
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.LocalBackend

/**
 * The 我的 tab's jobs walked as a user walks them through MainActivity, logged in against the backend
 * stand-in with one baby: the current-baby card, 账号 (sign-out, account deletion), 宝宝仪表盘 and a profile's back (its change kept), delete and avatar, 设置's photo-grid columns
 * and album shortcut, 设置 > 批量修改照片日期, a baby the server no longer lists offered for restore on 宝宝仪表盘, 设置 > 关于我们's migration re-run offered, 设置 > 备份恢复.
 */
@RunWith(RobolectricTestRunner::class)
class MeTabJobsTest : AppDriver() {
    /** A registered user logged in by email, with one baby 小明 added from the 我的 tab; ends on the 我的 tab. */
    private fun logInWithBaby(email: String) {
        logInWithABaby(email)
        start()
        click("我的")
    }

    /** Scrolls the screen's lazy list to its item [index] (the items below the screen's end are not composed). */
    private fun scrollTo(index: Int) {
        nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(index)
        settle()
    }

    @Test
    fun theMeCardShowsTheCurrentBaby() {
        logInWithBaby("card@example.org")
        // The drawer lists 小明 too; the card is the second 小明 and the add row is gone.
        assertTrue(texts().toString(), texts().count { it == "小明" } >= 2 && "点击添加宝宝" !in texts())
    }

    @Test
    fun accountOpensTheAccountScreenAndDeletingTheAccountReturnsToLogin() {
        logInWithBaby("account@example.org")
        click("账号")
        assertTrue(texts().toString(), texts().containsAll(listOf("账号管理", "微信登录管理", "绑定微信登录")))
        // 账号操作 (退出登录) and 注销账号 are the list's last items.
        scrollTo(2)
        assertTrue(texts().toString(), "账号操作" in texts() && "注销账号" in texts())
        click("注销账号")
        dialog = latestDialog()
        click("确认注销")
        dialog = null
        settle(30)
        assertTrue(texts().toString(), "邮箱登录" in texts())
    }

    @Test
    fun signingOutOfTheAccountReturnsToLogin() {
        logInWithBaby("signout@example.org")
        click("账号")
        scrollTo(2)
        click("退出登录")
        dialog = latestDialog()
        assertTrue(texts().toString(), "确定要退出登录吗？" in texts())
        // The dialog's title and its confirm button both read 退出登录: the button is the last.
        nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "退出登录" } == true }
            .let { label -> generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config } }.config[SemanticsActions.OnClick].action!!()
        dialog = null
        settle(30)
        assertTrue(texts().toString(), "邮箱登录" in texts())
    }

    @Test
    fun theBabyDashboardListsTheBabiesAndAProfileDeletesOne() {
        logInWithBaby("list@example.org")
        click("宝宝仪表盘")
        assertTrue(texts().toString(), texts().containsAll(listOf("宝宝列表", "小明", "0条记录")))
        clickIcon("添加宝宝")
        type("宝宝的名字", "小红")
        click("保存")
        settle(20)
        // The second row's edit icon opens 小红's profile.
        nodes().last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("编辑") == true }
            .let { icon -> generateSequence(icon) { it.parent }.first { SemanticsActions.OnClick in it.config } }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertTrue(texts().toString(), "编辑宝宝" in texts())
        // The delete card follows the avatar card and the form, below the screen's end.
        scrollTo(2)
        click("删除宝宝及其所有数据")
        dialog = latestDialog()
        click("确认删除")
        dialog = null
        settle(20)
        assertTrue(texts().toString(), "宝宝列表" in texts() && "小明" in texts() && "小红" !in texts())
    }

    @Test
    fun aLongPressInTheBabyListDeletesABabyButNotTheCurrentOne() {
        logInWithBaby("longpress@example.org")
        click("宝宝仪表盘")
        clickIcon("添加宝宝")
        type("宝宝的名字", "朵朵")
        click("保存")
        settle(20)
        action("朵朵", SemanticsActions.OnLongClick)()
        settle()
        dialog = latestDialog()
        assertTrue(texts().toString(), texts().containsAll(listOf("删除确认", "朵朵", "删除", "取消")))
        click("删除")
        dialog = null
        settle(20)
        assertTrue(texts().toString(), "小明" in texts() && "朵朵" !in texts())
        // 小明 is the current baby: 删除 leaves it and says why.
        action("小明", SemanticsActions.OnLongClick)()
        settle()
        dialog = latestDialog()
        click("删除")
        dialog = null
        settle(20)
        assertEquals("无法删除当前选中的宝宝，请先切换。", ShadowToast.getTextOfLatestToast())
        assertTrue(texts().toString(), "小明" in texts())
    }

    @Test
    fun aProfileLeftByBackKeepsItsChange() {
        logInWithBaby("back@example.org")
        click("宝宝仪表盘")
        clickIcon("编辑")
        type("宝宝的名字", "小明明")
        clickIcon("返回")
        settle(20)
        assertTrue(texts().toString(), "宝宝列表" in texts() && "小明明" in texts())
    }

    @Test
    fun aProfileTakesAPickedAndCroppedPhotoAsItsAvatar() {
        logInWithBaby("avatar@example.org")
        click("宝宝仪表盘")
        clickIcon("编辑")
        // A cancelled pick starts no crop; a picked photo is cropped through uCrop and uploaded.
        clickIcon("更换头像")
        val cancelled = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(cancelled, Activity.RESULT_CANCELED, null)
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
        clickIcon("更换头像")
        pickAndCropAPhoto()
        assertTrue(texts().toString(), nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("宝宝头像") == true })
        click("保存")
        settle(20)
        val babies = EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), AppEntryPoint::class.java).babyDao()
        val url = runBlocking { babies.getAllList().first().photoUrl }!!
        assertTrue(url, url.startsWith(System.getProperty(LocalBackend.OSS_ENDPOINT_SETTING)))
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // 我的's current-baby card shows the photo.
        assertTrue(texts().toString(), nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("宝宝头像") == true })
    }

    @Test
    fun aBabyTheServerNoLongerListsIsRestoredFromTheBabyDashboard() {
        logInWithBaby("orphan@example.org")
        val babies = EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), AppEntryPoint::class.java).babyDao()
        runBlocking { babies.insert(BabyEntity(serverId = 9999, userId = babies.getAllList().first().userId, name = "小红")) }
        click("宝宝仪表盘")
        // Only 小红: 小明, uploaded moments ago, is on the server.
        assertTrue(texts().toString(), texts().containsAll(listOf("发现数据冲突", "小红", "恢复到服务器", "删除本地")) && texts().count { it == "小明" } == 1)
        click("恢复到服务器")
        dialog = latestDialog()
        assertTrue(texts().toString(), "恢复宝宝数据" in texts() && "即将把 \"小红\" 及其所有记录重新上传到服务器。\n这将在服务器上创建一个新的宝宝档案。" in texts())
        click("确认恢复")
        dialog = null
        settle(20)
        assertEquals("恢复指令已发送，后台正在同步中...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingsSetTheGridColumnsAndMakeThePlusOpenTheAlbum() {
        logInWithBaby("settings@example.org")
        click("设置")
        assertTrue(texts().toString(), texts().containsAll(listOf("显示设置", "照片列表列数", "3 列", "4 列", "操作设置")))
        click("4 列")
        val home = ViewModelProvider(activity)[HomeViewModel::class.java]
        assertTrue(AppPreferencesManager(activity).getPhotoGridColumns() == 4 && home.uiState.value.photoGridColumns == 4)
        nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
        // The switch shows the mode it turned on.
        assertEquals(ToggleableState.On, nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState])
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        click("首页")
        clickIcon("添加记录")
        assertTrue(texts().toString(), "选择照片" in texts() && "导入" in texts())
    }

    @Test
    fun bulkDateEditGivesATickedPhotoThePickedDay() {
        logInWithBaby("bulkdate@example.org")
        val graph = EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), AppEntryPoint::class.java)
        runBlocking { graph.recordDao().insert(RecordEntity(babyId = graph.currentBabyManager().getCurrentBabyId(), recordTypeId = 1, startAt = Instant.now(), note = "照片一")) }
        click("设置")
        scrollTo(5)
        click("批量修改照片日期")
        assertTrue(texts().toString(), "批量修改日期" in texts())
        click("照片一")
        assertTrue(texts().toString(), "已选 1 张" in texts())
        click("修改日期 (1)")
        dialog = latestDialog()
        // The picker's day 1 of this month.
        click(LocalDate.now().withDayOfMonth(1).format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)))
        click("确定")
        dialog = null
        settle()
        assertTrue(texts().toString(), "已修改 1 张照片日期" in texts())
    }

    @Test
    fun fiveTapsOnTheVersionOfferTheMigrationReRun() {
        logInWithBaby("about@example.org")
        click("设置")
        // 其他 (关于我们) is the list's last card, below the screen's end.
        scrollTo(5)
        click("关于我们")
        repeat(5) { click("版本") }
        click("重置并迁移数据")
        dialog = latestDialog()
        assertTrue(texts().toString(), "确定" in texts() && "取消" in texts())
    }

    @Test
    fun aManualBackupRunsToTheEnd() {
        logInWithBaby("backup@example.org")
        click("设置")
        click("备份恢复")
        click("立即备份")
        settle(30)
        assertTrue(texts().toString(), "备份完成" in texts() && texts().none { it.startsWith("Error") })
    }
}
