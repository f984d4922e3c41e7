package com.lorvera.solnodor.controller

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import app.data.AccountManager
import app.data.DataSyncManager
import app.data.Store
import com.lorvera.solnodor.R
import com.lorvera.solnodor.model.Record
import com.lorvera.solnodor.model.UMMovie
import constants.RecordType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.LocalBackend
import java.io.File
import java.net.URL

/** The previous version's book ordering, measures and backup through its own screens. */
class OldBookJobsTest : OldApp() {
    private val account get() = AccountManager.getInstance()

    @Test
    fun aBookTakenAsSampleAndOrderedIsListedUnpaid() {
        signedUp()
        baby("小兰")
        val generator = start(BookGeneratorActivity::class.java)
        generator.titleInput.setText("第一年")
        generator.emailInput.setText("book@example.com")
        generator.onGetSampleClicked()
        await { account.printableBooks.any { it.title == "第一年" } }
        val id = account.printableBooks.first { it.title == "第一年" }.printable_book_id
        val printable = start(PrintableBookActivity::class.java)
        account.requestPrice(hashMapOf(id to 2L))
        await { texts(printable).containsAll(listOf("书籍费: ￥136", "快递费: ￥10", "总计: ￥146.0")) }
        account.createBookOrder(hashMapOf(id to 2L), 0, generator)
        await { account.bookOrders.any { it.totalFee == 14600L } } // this order, not a list an earlier test left
        val texts = texts(start(BookOrderActivity::class.java))
        assertTrue(texts.toString(), texts.containsAll(listOf("合计: 146元", "第一年", "￥68 x 2", "未支付")))
        // Once shipped it reads 快递中, and its tap (查看物流) shows the courier's step.
        LocalBackend.start().shipBookOrder(account.bookOrders[0].id, "SF", "ZT778899001", "已揽收")
        val orders = start(BookOrderActivity::class.java)
        account.fetchBookOrders()
        await { "快递中" in texts(orders) }
        click(orders.window.decorView, "快递中")
        val logistics = Robolectric.buildActivity(LogisticsInfoActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        await { texts(logistics).containsAll(listOf("ZT778899001", "已揽收")) }
    }

    @Test
    fun aHeightAddedOnTheEditorIsListed() {
        signedUp()
        baby("小兰")
        val editor = start(EditorActivity::class.java, "record_type_id" to RecordType.HEIGHT)
        editor.valueInput.setText("75.5")
        click(editor.window.decorView, "完成")
        await { Store.all(Record::class.java).any { it.recordId > 0 && it.value == "75.5" } }
        val texts = texts(start(MeasureActivity::class.java))
        assertTrue(texts.toString(), texts.any { it.contains("75.5") })
    }

    @Test
    fun anIllnessListedOpensInTheEditor() {
        signedUp()
        baby("小兰")
        Store.put(Record::class.java, Record()) // a row of no baby: the illness's local id is not its server id
        val listed = Robolectric.buildActivity(HealthActivity::class.java).setup() // open while the illness is added
        val editor = start(EditorActivity::class.java, "record_type_id" to RecordType.ILLNESS)
        editor.valueInput.setText("发烧")
        click(editor.window.decorView, "完成")
        await { Store.all(Record::class.java).any { it.recordId > 0 && it.value == "发烧" } }
        listed.pause().resume() // back on the list, it shows the new illness
        await { "发烧" in texts(listed.get()) }
        val health = start(HealthActivity::class.java)
        click(health.window.decorView, "发烧")
        val opened = start(EditorActivity::class.java, "record_id" to shadowOf(health).nextStartedActivity.getLongExtra("record_id", 0))
        assertEquals("发烧", opened.valueInput.text.toString())
    }

    @Test
    fun aBackupUploadsThePhotoToTheBucket() {
        signedUp()
        DataSyncManager.getInstance().refreshStatus()
        await { account.canBackup }
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        Store.put(Record::class.java, app.data.RecordManager.getInstance().newRecord().apply {
            recordTypeId = RecordType.PHOTO.toLong()
            photoPath = file.path
        })
        click(start(BackupActivity::class.java).window.decorView, "开始备份")
        await { Store.all(Record::class.java).any { it.photoPath == file.path && !it.value.isNullOrEmpty() } }
        val url = Store.all(Record::class.java).first { it.photoPath == file.path }.value
        assertArrayEquals(file.readBytes(), URL(url).readBytes())
    }

    private fun generator(title: String) = start(BookGeneratorActivity::class.java).apply {
        titleInput.setText(title)
        emailInput.setText("book@example.com")
    }

    @Test
    fun aBookCustomizedStepByStepIsOneBookOnTheServer() {
        signedUp()
        baby("小兰")
        val generator = generator("第二年")
        generator.onCustomizeClick()
        val customizing = shadowOf(generator).nextStartedActivityForResult
        val customize = Robolectric.buildActivity(BookCustomizeActivity::class.java, customizing.intent).setup().get()
        click(customize.window.decorView, "设置封面照片")
        shadowOf(customize).receiveResult(shadowOf(customize).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("image_url", "http://x/cover.jpg"))
        await { account.printableBooks.any { it.title == "第二年" } }
        click(customize.window.decorView, "填写序言")
        val opened = shadowOf(customize).nextStartedActivityForResult
        val preface = Robolectric.buildActivity(BookPreviewActivity::class.java, opened.intent).setup().get()
        preface.previewEdit.setText("写给两岁的你")
        preface.onBackPressed()
        shadowOf(customize).receiveResult(opened.intent, shadowOf(preface).resultCode, shadowOf(preface).resultIntent)
        await { account.printableBooks.any { it.cover?.contains("写给两岁的你") == true } }
        customize.onBackPressed()
        shadowOf(generator).receiveResult(customizing.intent, shadowOf(customize).resultCode, shadowOf(customize).resultIntent)
        generator.onGetSampleClicked()
        await { account.printableBooks.any { it.title == "第二年" && it.sample_id > 0 } }
        val book = account.printableBooks.single()
        assertTrue(book.cover, book.title == "第二年" && book.cover.contains("cover.jpg") && book.cover.contains("写给两岁的你"))
    }

    @Test
    fun aMadeBookIsOrderedToThePickedAreaCancelledAndAnotherOrderShipped() {
        signedUp()
        baby("小兰")
        val days = (1..40).map { day -> app.data.RecordManager.getInstance().newRecord().apply { // 40 days: the 40 pages binding needs
            recordTypeId = RecordType.NOTE.toLong(); value = "第${day}天"; startAt = java.util.Date(System.currentTimeMillis() - day * 86_400_000L)
        } }
        DataSyncManager.getInstance().syncRecords(days, null)
        await(1000) { days.all { it.recordId > 0 } } // 40 requests, one a record
        val generator = generator("四十天")
        generator.onGetSampleClicked()
        await { account.printableBooks.any { it.title == "四十天" } }
        LocalBackend.start().finishSamples()
        val delivery = start(DeliveryInfoActivity::class.java)
        delivery.provinceInput.performClick()
        val picker = shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).view as ViewGroup
        for ((i, name) in listOf("上海市", "市辖区", "徐汇区").withIndex()) {
            val wheel = picker.getChildAt(i) as NumberPicker
            wheel.value = wheel.displayedValues.indexOf(name)
            shadowOf(wheel).onValueChangeListener.onValueChange(wheel, 0, wheel.value)
        }
        click(delivery.window.decorView, "保存") // name, phone and street still blank: not saved, the screen stays
        assertFalse(delivery.isFinishing)
        delivery.nameInput.setText("王芳")
        delivery.phoneInput.setText("13800000000")
        delivery.addressInput.setText("淮海路1号")
        click(delivery.window.decorView, "保存")
        val printable = start(PrintableBookActivity::class.java)
        await { "上海市 市辖区 徐汇区 淮海路1号" in texts(printable) && printable.recyclerView.adapter!!.itemCount > 3 }
        printable.recyclerView.scrollToPosition(4) // the book, below the address
        await { "四十天" in texts(printable) }
        val row = (0 until printable.recyclerView.childCount).map { printable.recyclerView.getChildAt(it) }.first { "四十天" in texts(it) }
        row.findViewById<View>(R.id.plus_btn)!!.performClick()
        await { "总计: ￥78.0" in texts(printable) }
        fun order() {
            click(printable.window.decorView, "购买")
            click(ShadowDialog.getLatestDialog().window!!.decorView, "微信支付")
        }
        order()
        val orders = start(BookOrderActivity::class.java)
        await { texts(orders).containsAll(listOf("四十天", "未支付")) }
        click(orders.window.decorView, "取消订单")
        await { "订单已结束" in texts(orders) }
        order()
        await { account.bookOrders.size == 2 }
        val shipped = account.bookOrders.first { it.status == 0L }.id
        LocalBackend.start().shipBookOrder(shipped, "SF", "SF2002", "已揽收")
        val logistics = start(LogisticsInfoActivity::class.java, "book_order_id" to shipped)
        await { texts(logistics).containsAll(listOf("在途中", "SF", "SF2002", "已揽收")) }
    }

    @Test
    fun aMovieIsMadeAMinuteLaterAndSaved() {
        signedUp()
        val baby = baby("小兰")
        account.createMovie(UMMovie().apply { baby_id = baby.babyId; title = "两张照片"; choosed_ids = "1,2"; duration = 6 })
        await { account.movies.any { it.title == "两张照片" } }
        assertTrue("正在制作中..." in texts(start(MovieListActivity::class.java)))
        LocalBackend.start().finishMovies()
        account.fetchMovies()
        await { account.movies[0].movie_url != null }
        val list = start(MovieListActivity::class.java)
        assertTrue("已制作完成" in texts(list))
        click(list.window.decorView, "保存")
        val saved = shadowOf(shadowOf(list.getSystemService(DownloadManager::class.java)).getRequest(0)).uri.toString()
        assertEquals(account.movies[0].movie_url, saved)
        assertEquals("ftyp", String(URL(saved).readBytes().copyOfRange(4, 8)))
    }
}
