package com.lorvera.solnodor.controller

import app.data.AccountManager
import app.data.BabyRepository
import app.data.DataSyncManager
import app.data.Store
import com.lorvera.solnodor.model.Record
import constants.RecordType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/** The previous version's book ordering, measures and backup through its own screens. */
class OldBookJobsTest : OldApp() {
    private val account get() = AccountManager.getInstance()

    private fun baby() = BabyRepository.getInstance().createBaby("小兰", java.util.Date()).also {
        DataSyncManager.getInstance().syncBaby(it)
        await { it.babyId > 0 }
    }

    @Test
    fun aBookTakenAsSampleAndOrderedIsListedUnpaid() { // J54, J55
        signedUp()
        baby()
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
        await { account.bookOrders.isNotEmpty() }
        val texts = texts(start(BookOrderActivity::class.java))
        assertTrue(texts.toString(), texts.containsAll(listOf("合计: 146元", "第一年", "￥68 x 2", "未支付")))
        // Once shipped it reads 快递中, and its tap (查看物流) shows the courier's step.
        standin.backend.LocalBackend.start().shipBookOrder(account.bookOrders[0].id, "SF", "ZT778899001", "已揽收")
        val orders = start(BookOrderActivity::class.java)
        account.fetchBookOrders()
        await { "快递中" in texts(orders) }
        click(orders.window.decorView, "快递中")
        val logistics = org.robolectric.Robolectric.buildActivity(LogisticsInfoActivity::class.java, shadowOf(orders).nextStartedActivity).setup().get()
        await { texts(logistics).containsAll(listOf("ZT778899001", "已揽收")) }
    }

    @Test
    fun aHeightAddedOnTheEditorIsListed() { // J50
        signedUp()
        baby()
        val editor = start(EditorActivity::class.java, "record_type_id" to RecordType.HEIGHT)
        editor.valueInput.setText("75.5")
        click(editor.window.decorView, "完成")
        await { Store.all(Record::class.java).any { it.recordId > 0 && it.value == "75.5" } }
        val texts = texts(start(MeasureActivity::class.java))
        assertTrue(texts.toString(), texts.any { it.contains("75.5") })
    }

    @Test
    fun anIllnessListedOpensInTheEditor() { // J50
        signedUp()
        baby()
        Store.put(Record::class.java, Record()) // a row of no baby: the illness's local id is not its server id
        val editor = start(EditorActivity::class.java, "record_type_id" to RecordType.ILLNESS)
        editor.valueInput.setText("发烧")
        click(editor.window.decorView, "完成")
        await { Store.all(Record::class.java).any { it.recordId > 0 && it.value == "发烧" } }
        val health = start(HealthActivity::class.java)
        click(health.window.decorView, "发烧")
        val opened = start(EditorActivity::class.java, "record_id" to shadowOf(health).nextStartedActivity.getLongExtra("record_id", 0))
        assertEquals("发烧", opened.valueInput.text.toString())
    }

    @Test
    fun aBackupUploadsThePhotoToTheBucket() { // J52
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
}
