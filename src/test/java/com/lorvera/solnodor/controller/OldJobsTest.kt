package com.lorvera.solnodor.controller

import android.app.AlertDialog
import android.content.DialogInterface
import app.data.AccountManager
import app.data.BabyRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The previous version's jobs through its own screens, each started from its intent. */
class OldJobsTest : OldApp() {
    private fun signUp(): String {
        val email = "old${System.nanoTime()}@example.com"
        val sign = start(SignActivity::class.java)
        sign.emailInput.setText(email)
        sign.passwordInput.setText("password8")
        sign.checkBox.isChecked = true
        sign.signupButton.performClick()
        await { sign.isFinishing }
        return email
    }

    @Test
    fun aGrowthMovieMadeOnTheBookTabIsCounted() {
        signUp()
        app.data.Store.put(com.lorvera.solnodor.model.Baby::class.java, com.lorvera.solnodor.model.Baby()) // a row of no user: the baby's local id is not its server id
        baby("小红")
        app.data.Store.put(com.lorvera.solnodor.model.Record::class.java, app.data.RecordManager.getInstance().newRecord().apply {
            recordTypeId = constants.RecordType.PHOTO.toLong(); photoPath = "p.jpg"
        })
        app.data.RecordManager.getInstance().refresh()
        val main = start(MainActivity::class.java)
        val book = main.supportFragmentManager.fragments.filterIsInstance<BookFragment>().first()
        click(book.requireView(), "一键出电影")
        val collection = Robolectric.buildActivity(MediaCollectionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        collection.findViewById<android.view.View>(com.lorvera.solnodor.R.id.collection_image)!!.performClick()
        click(collection.window.decorView, "制作")
        action("制作") // under its title 制作成长电影
        await { AccountManager.getInstance().movies.isNotEmpty() }
        val shown = texts(book.requireView())
        assertEquals(shown.toString(), "1", shown[shown.indexOf("成长电影") + 1])
    }

    @Test
    fun aRecordSavedOnTheEditorReachesTheServerAndTakesAPhoto() {
        signUp()
        baby("小红")
        val photo = app.data.RecordManager.getInstance().newRecord().apply { recordTypeId = constants.RecordType.PHOTO.toLong(); photoPath = "p.jpg" }
        app.data.Store.put(com.lorvera.solnodor.model.Record::class.java, photo)
        app.data.RecordManager.getInstance().refresh()
        val editor = start(EditorActivity::class.java)
        editor.valueInput.setText("3.5")
        editor.noteInput.setText("第一次翻身")
        click(editor.window.decorView, "完成")
        assertTrue(editor.isFinishing) // closed: a second 完成 would save the record again
        await { app.data.Store.all(com.lorvera.solnodor.model.Record::class.java).any { it.recordId > 0 && it.note == "第一次翻身" } }
        val saved = app.data.Store.all(com.lorvera.solnodor.model.Record::class.java).first { it.note == "第一次翻身" }
        val again = start(EditorActivity::class.java, "record_id" to saved.recordId)
        again.findViewById<android.view.View>(com.lorvera.solnodor.R.id.recording_image)!!.performClick() // the grid's + cell
        val opened = shadowOf(again).nextStartedActivityForResult
        val collection = Robolectric.buildActivity(MediaCollectionActivity::class.java, opened.intent).setup().get()
        collection.findViewById<android.view.View>(com.lorvera.solnodor.R.id.collection_image)!!.performClick()
        click(collection.window.decorView, "完成")
        shadowOf(again).receiveResult(opened.intent, shadowOf(collection).resultCode, shadowOf(collection).resultIntent)
        assertEquals(listOf(photo.id), (again.attachRecyclerView.adapter as RecordMediaAdapter).records.map { (it as com.lorvera.solnodor.model.Record).id })
    }

    @Test
    fun anEditedNoteItsTimeAndItsPhotosReachTheServer() {
        signUp()
        val baby = baby("小红")
        val made = listOf(1, 1, 10).map { type -> app.data.RecordManager.getInstance().newRecord().apply { // two photos and a 妈妈总结
            recordTypeId = type.toLong(); if (type == 1) photoPath = "p.jpg" else note = "今天很乖"
            app.data.DataSyncManager.getInstance().createRecord(this, null)
        } }
        await { made.all { it.recordId > 0 } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val good = texts(start(GoodRecordStyleActivity::class.java))
        assertTrue(good.toString(), good.any { it.startsWith("1 天符合条件, 0 天不符合") }) // a day with its 妈妈总结 and two photos
        val editor = start(EditorActivity::class.java) // a note (记录)
        val record = editor.currentRecord.apply { startAt = java.util.Calendar.getInstance().apply { set(11, 4); set(12, 55) }.time }
        editor.noteInput.setText("夜里两次湿透")
        click(editor.window.decorView, "完成")
        await { record.recordId > 0 }
        fun onServer() = server("records", baby.babyId).first { it.getLong("id") == record.recordId }
        assertTrue(onServer().toString(), onServer().getString("start_at").endsWith(" 04:55"))
        val again = start(EditorActivity::class.java, "record_id" to record.recordId)
        again.findViewById<android.view.View>(com.lorvera.solnodor.R.id.recording_image)!!.performClick() // the grid's + cell
        val opened = shadowOf(again).nextStartedActivityForResult
        val collection = Robolectric.buildActivity(MediaCollectionActivity::class.java, opened.intent).setup().get()
        collection.window.decorView.touchables.filter { it.id == com.lorvera.solnodor.R.id.collection_image }.take(2).forEach { it.performClick() }
        click(collection.window.decorView, "完成")
        shadowOf(again).receiveResult(opened.intent, shadowOf(collection).resultCode, shadowOf(collection).resultIntent)
        await { app.data.RecordshipManager.getInstance().listByRecord(record).run { size == 2 && all { it.recordshipId > 0 } } }
        again.noteInput.setText("夜里三次湿透")
        again.findViewById<android.view.View>(com.lorvera.solnodor.R.id.qmui_topbar_item_left_back)!!.performClick() // back saves
        main.pause().resume() // a sync
        await { onServer().getString("note") == "夜里三次湿透" }
        assertEquals(2, server("recordships", baby.babyId).size)
        PhotoBrowserActivity.pageRecords = (again.attachRecyclerView.adapter as RecordMediaAdapter).records.map { it as com.lorvera.solnodor.model.Record }
        start(PhotoBrowserActivity::class.java).findViewById<android.view.View>(com.lorvera.solnodor.R.id.action_trash)!!.performClick()
        action("解除")
        app.data.Store.remove(com.lorvera.solnodor.model.Record::class.java, record.id) // fetched again from the server's
        app.data.DataSyncManager.getInstance().updatePhotoDates(baby, "2000-01-01")
        main.pause().resume()
        await { server("recordships", baby.babyId).size == 1 && app.data.RecordManager.getInstance().findRecordByServerId(record.recordId) != null }
        val fetched = app.data.RecordManager.getInstance().findRecordByServerId(record.recordId)
        assertEquals("04:55", java.text.SimpleDateFormat("HH:mm").format(fetched.startAt))
    }

    @Test
    fun launchShowsTheTabbedMainScreenAndTheNotice() {
        signUp()
        standin.backend.LocalBackend.start().postNotification("新功能上线", "成长电影来了", "https://example.org/news")
        val splash = start(SplashActivity::class.java)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(texts(start(MainActivity::class.java)).containsAll(listOf("首页", "成长书")))
        fun notice() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { shadowOf(it).title == "新功能上线" }
        await { notice() != null }
        assertEquals("成长电影来了", shadowOf(notice()).message)
    }

    @Test
    fun signUpThenAddABabyShownInTheListAndProfile() {
        val email = signUp()
        assertEquals(email, AccountManager.getInstance().email)
        val add = start(BabyAddActivity::class.java)
        add.nameInput.setText("小明")
        add.birthdayTv.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        add.doneButton.performClick()
        await { (BabyRepository.getInstance().currentBaby?.babyId ?: 0) > 0 }
        assertTrue(texts(start(BabyListActivity::class.java)).contains("小明"))
        assertTrue(texts(start(BabyProfileActivity::class.java)).contains("小明"))
    }

    @Test
    fun theOtherScreensShowTheAccountsDataFromTheirIntents() {
        val email = signUp()
        baby("小红")
        val book = org.parceler.Parcels.wrap(com.lorvera.solnodor.model.PrintableBook())
        val screens = listOf(
            Triple(SettingActivity::class.java, arrayOf<Pair<String, Any>>(), email), Triple(AccountActivity::class.java, arrayOf(), "账号修改"),
            Triple(BookGeneratorActivity::class.java, arrayOf(), java.time.LocalDate.now().toString()),
            Triple(BookPreviewActivity::class.java, arrayOf("preview" to "http://x/p.png"), "填写序言"),
            Triple(BookCustomizeActivity::class.java, arrayOf("wrappedBook" to book), "成长书"),
            Triple(PanelActivity::class.java, arrayOf(), "日记"), Triple(EditorActivity::class.java, arrayOf(), "完成"),
            Triple(HealthActivity::class.java, arrayOf(), "生病记录"), Triple(LimitInfoActivity::class.java, arrayOf(), "如何提高备份上限"),
            Triple(GoodRecordStyleActivity::class.java, arrayOf(), "良好的记录方式"), Triple(VipActivity::class.java, arrayOf(), "购买"),
            Triple(CouponActivity::class.java, arrayOf(), "打印优惠券"), Triple(SubscribeActivity::class.java, arrayOf(), "订阅成长书"),
            Triple(PrintableBookActivity::class.java, arrayOf(), "可打印成长书"), Triple(DeliveryInfoActivity::class.java, arrayOf(), "填写快递信息"),
            Triple(LogisticsInfoActivity::class.java, arrayOf(), "快递信息"),
            Triple(BookCoverActivity::class.java, arrayOf(), "设置封面照片"), Triple(MediaCollectionActivity::class.java, arrayOf(), "选择照片"),
            Triple(MovieListActivity::class.java, arrayOf(), "电影列表"), Triple(IntroduceActivity::class.java, arrayOf(), "邮箱登录"))
        for ((type, extras, shown) in screens) {
            val texts = texts(start(type, *extras))
            assertTrue("${type.simpleName}: $texts", texts.any { it.contains(shown) })
        }
    }
}
