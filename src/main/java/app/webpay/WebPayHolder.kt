/*
 * Holds two untyped slots, payload and holder, whose types are fixed by the constructor that built
 * the instance. Each method casts those slots to the types its own constructor stored, so a method
 * called on an instance built by a different constructor fails with ClassCastException. The forms
 * cover several jobs: SQL bind arguments, a size-limited bitmap cache with memory trimming,
 * capping items per key, word-boundary navigation over a BreakIterator, registries of primitive
 * constructors and wrappers, child-view bounds checks, installing a downloaded zip, and moving
 * encrypted shared preferences. No method changes kind, and each method reads or updates only the
 * slots its own form set up.
 */
package app.webpay

import C.ActionHandler
import C.KeyExtractor

import D0.ItemCountSource
import D0.ItemListHolder

import F0.ItemSet
import F0.TreeNode

import S.IndexedWrapper
import S.*

import V.ResponseSender
import V.*

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.I_2
import androidx.recyclerview.widget.K_2
import androidx.recyclerview.widget.i0_2
import androidx.recyclerview.widget.*

import com.tencent.bugly.crashreport.biz.UserInfoBean
import com.tencent.bugly.proguard.ah
import com.tencent.bugly.proguard.al
import coil.memory.MemoryCache

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.text.BreakIterator
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.channels.Channel

import org.json.JSONException
import org.json.JSONObject

import Q0.TextSegmenter
import Q0.BreakIteratorHolder

import Q2.WebPayData
import Q2.*

import T.DispatchContinuation
import T.TaskDispatcher

import T1.QueryProgram
import T1.SearchQuery2
import T1.*

import W2.LocalWebPayManager
import W2.*

import X.CanvasHelper
import X.ReferencePool

import Z4.MigrationException
import Z4.KeyCryptoException
import Z4.PrefsMigrator
import Z4.SecureStore

import c5.BitmapUtils

import k2.CacheEntry
import k2.CacheEvictionListener
import k2.CacheTrimmer
import k2.LruCache2

import java.util.concurrent.Executor
import n1.TaskResult

import N2.EventReporter
import N2.FileUtils
import N2.Logger
import N2.LruMap

import I2.DrawOwner

import a2.FileHasher

import androidx.core.graphics.Insets

import com.google.crypto.tink.internal.PrimitiveWrapper

import w.ActionRequest
import w.Processor
import w.ScopeContext

import com.google.crypto.tink.internal.PrimitiveConstructor
import app.keyset2.PrimitiveKey
import app.keyset2.ParametersBundle

import mac.PrimitiveType

import app.login.InputSource

class WebPayHolder : ItemListHolder, TextSegmenter, Processor, SearchQuery2, ah, CacheTrimmer {
    /**
     * Tag set by each constructor; only toString reads it, and only the value 20 selects its
     * custom form.
     */
    @JvmField
    var kind: Int = 0
    /**
     * Primary slot; its runtime type depends on the constructor, and each method casts it to the
     * type it needs.
     */
    @JvmField
    var payload: Any? = null
    /**
     * Secondary slot, typed per constructor like payload; several forms use it as mutable state
     * shared across calls.
     */
    @JvmField
    var holder: Any? = null

    companion object {
        /**
         * recyclerview's GridLayoutManager.SpanSizeLookup.getSpanGroupIndex with every span size 1: the row
         * (span group) that the item at [adapterPosition] falls in.
         */
        @JvmStatic
        fun getSpanGroupIndex(adapterPosition: Int, spanCount: Int): Int {
            // Walks every item before adapterPosition, one column each, wrapping to a new row when
            // a row fills. E.g. position 5 with spanCount 3: columns go 1, 2, then 3 wraps to row
            // 1, then 1, 2, so the result is row 1.
            var columnCount = 0
            var rowCount = 0
            for (i in 0 until adapterPosition) {
                columnCount += 1
                if (columnCount == spanCount) {
                    columnCount = 0
                    rowCount += 1
                } else if (columnCount > spanCount) {
                    columnCount = 1
                    rowCount += 1
                }
            }
            // Counts the item's own column before choosing the row; with spanCount of at least 1
            // the loop leaves columnCount below spanCount, so the row found so far is kept.
            return if (columnCount + 1 > spanCount) rowCount + 1 else rowCount
        }
    }

    /**
     * Stores the three values as given, with no type checks; emitSnapshot is not kept.
     */
    constructor(kind: Int, holder: Any?, payload: Any?, emitSnapshot: Boolean) {
        this.kind = kind
        this.holder = holder
        this.payload = payload
    }

    /**
     * Same storage as the previous constructor, taking its arguments in the order payload, holder,
     * kind.
     */
    constructor(payload: Any?, holder: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.holder = holder
    }

    /**
     * SQL form: getName2 reads the query text back from payload, and bindTo consumes the argument
     * array in holder; a null array binds nothing.
     */
    constructor(query: String, bindArgs: Array<Any?>?) {
        this.kind = 10
        this.payload = query
        this.holder = bindArgs
    }

    constructor(query: String) : this(query, null)

    /**
     * Registry form seeded with copies of the bundle's two maps, so later registerConstructor and
     * registerWrapper calls leave k unchanged.
     */
    constructor(k: ParametersBundle) {
        this.kind = 22
        val headers = HashMap(k.constructors)
        val protoHeaders = HashMap(k.wrappers)
        this.payload = headers
        this.holder = protoHeaders
    }

    /**
     * Bitmap cache form: holder is an LruCache2 given targetCount and this, and payload is the
     * listener that putBitmap hands oversized bitmaps to.
     */
    constructor(targetCount: Int, listener: CacheEvictionListener) {
        this.kind = 18
        this.payload = listener
        val maxSize = targetCount
        this.holder = LruCache2(maxSize, this)
    }

    /**
     * holder is a lazy value whose initializer is ActionHandler(20, this); with
     * LazyThreadSafetyMode.NONE it must be read from one thread only.
     */
    constructor(view: View) {
        this.kind = 0
        this.payload = view
        this.holder = lazy(LazyThreadSafetyMode.NONE, ActionHandler(20, this))
    }

    /**
     * Picks both slot types from kind. Kind 6 leaves both slots null, and any kind not listed,
     * including 0, gets two DrawOwner(2) instances; hasAnyEntries, containsEntry and addToSets use
     * that DrawOwner pair.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                payload = ReferencePool(arrayOfNulls<Reference<*>>(16))
                holder = ReferenceQueue<Any>()
            }
            6 -> {
            }
            8 -> {
                payload = LinkedHashMap<Any?, Any?>()
                holder = LinkedHashMap<Any?, Any?>()
            }
            // The SparseIntArray payload is the array that clearSparseArray empties.
            13 -> {
                payload = SparseIntArray()
                holder = SparseIntArray()
            }
            22 -> {
                payload = HashMap<Any, Any>()
                holder = HashMap<Any, Any>()
            }
            else -> {
                payload = DrawOwner(2)
                holder = DrawOwner(2)
            }
        }
    }

    constructor(tables: Array<String>, channel: Channel<*>) {
        this.kind = 15
        this.holder = channel
        this.kind = 15
        this.payload = tables
    }

    /**
     * countItems and areKeysEqual use the key extractor in payload; the map in holder keeps the
     * per-key counts that countItems rebuilds.
     */
    constructor(itemIsSame: KeyExtractor) {
        this.kind = 1
        this.payload = itemIsSame
        this.holder = LinkedHashMap<Any, Any>()
    }

    /**
     * isViewWithinBounds and findChildView read the I_2 in payload; the single i0_2 in holder is
     * overwritten on every check, so concurrent checks on one instance would clash.
     */
    constructor(i: I_2) {
        this.kind = 14
        this.payload = i
        val helper = i0_2()
        helper.a = 0
        this.holder = helper
    }

    /**
     * Copies ledParams into an IntArray payload and the matching point entries into a FloatArray
     * holder; point needs at least as many elements as ledParams, or the loop throws
     * IndexOutOfBoundsException.
     */
    constructor(ledParams: ArrayList<Int>, point: ArrayList<Float>) {
        this.kind = 17
        this.payload = IntArray(ledParams.size)
        this.holder = FloatArray(ledParams.size)
        for (i in ledParams.indices) {
            (this.payload as IntArray)[i] = ledParams[i]
            (this.holder as FloatArray)[i] = point[i]
        }
    }

    /**
     * Pairs the two ints with the fixed floats 0.0 and 1.0.
     */
    constructor(ledParams: Int, ledColor: Int) {
        this.kind = 17
        this.payload = intArrayOf(ledParams, ledColor)
        this.holder = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Pairs the three ints with the evenly spaced floats 0.0, 0.5 and 1.0.
     */
    constructor(ledParams: Int, pts: Int, type: Int) {
        this.kind = 17
        this.payload = intArrayOf(ledParams, pts, type)
        this.holder = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * processUserInput uses the dispatcher in holder; payload wraps the same dispatcher in
     * IndexedWrapper(1, ...).
     */
    constructor(dispatcher: TaskDispatcher) {
        this.kind = 9
        this.holder = dispatcher
        this.payload = IndexedWrapper(1, dispatcher)
    }

    /**
     * Preferences form: payload is the byte array given to the new-store PrefsMigrator, and holder
     * is the Context that clearPreferences and migrateSharedPreferences open preferences with.
     */
    constructor(store: SecureStore, context: Context, inputModel: ByteArray) {
        this.kind = 12
        this.payload = inputModel
        this.holder = context
    }

    /**
     * Binds each element of holder by its runtime type, in array order.
     */
    override fun bindTo(program: QueryProgram) {
        val bindArgs = holder as Array<*>?
        if (bindArgs != null) {
            val length = bindArgs.size
            var i = 0
            while (i < length) {
                val o = bindArgs[i]
                // Incrementing before the bind makes element k use index k + 1.
                i++
                // SQL parameter indices start at 1
                when (o) {
                    // Float is widened to double, and Int, Short and Byte to long; Boolean becomes
                    // 1 or 0. Any other type, such as Char or a List, throws
                    // IllegalArgumentException naming the 1-based index.
                    null -> program.bindNull(i)
                    is ByteArray -> program.bindBlob(i, o)
                    is Float -> program.bindDouble(o.toDouble(), i)
                    is Double -> program.bindDouble(o, i)
                    is Long -> program.bindLong(i, o)
                    is Int -> program.bindLong(i, o.toLong())
                    is Short -> program.bindLong(i, o.toLong())
                    is Byte -> program.bindLong(i, o.toLong())
                    is String -> program.bindString(i, o)
                    is Boolean -> program.bindLong(i, if (o) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind " + o + " at index " + i +
                                " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }
    }

    /**
     * Requires the dispatcher form: dispatches the request as an InputSource.UserInput action
     * wrapped in a DispatchContinuation tied to this.
     */
    override fun processUserInput(
        userInput: ActionRequest,
        businessInput: ScopeContext
    ): Any? {
        val actionAlias = InputSource.UserInput
        val action = DispatchContinuation(this, userInput, null)
        val k = (holder as TaskDispatcher).dispatch(actionAlias, action, businessInput)
        // Passes COROUTINE_SUSPENDED through so a suspending caller knows to wait; any other
        // result is reported as Unit.
        return if (k === COROUTINE_SUSPENDED) k else Unit
    }

    /**
     * Level 40 or above calls n(-1) on the cache. Levels 10 to 19 read c under lock g and call n
     * with half of it, e.g. c of 8000 gives n(4000). All other levels leave the cache alone.
     */
    override fun trimMemory(i: Int) {
        if (i >= 40) {
            (holder as LruCache2).n(-1)
        } else if (10 <= i && i < 20) {
            val lruCache = holder as LruCache2
            val size: Int
            synchronized(lruCache.g) {
                size = lruCache.c
            }
            lruCache.n(size / 2)
        }
    }

    /**
     * Returns the query text stored by the SQL constructors; any non-String payload throws
     * ClassCastException.
     */
    override fun getName2(): String? {
        return payload as String?
    }

    /**
     * Two items match when the extractor maps them to keys that are equal by equals; two null keys
     * also count as equal.
     */
    override fun areKeysEqual(o1: Any, o2: Any): Boolean {
        return (payload as KeyExtractor).keyOf(o1) == (payload as KeyExtractor).keyOf(o2)
    }

    /**
     * Moves forward through boundaries until the character just before one is not whitespace, so
     * the result ends a word; -1 if none remains. E.g. in "ab  cd" with boundaries 0, 2, 4, 6, a
     * call from 2 skips 4 because char 3 is a space, and returns 6.
     */
    override fun nextWordEnd(i: Int): Int {
        var offset = i
        do {
            (holder as BreakIteratorHolder).checkOffset(offset)
            offset = ((holder as BreakIteratorHolder).iterator as BreakIterator).following(offset)
            if (offset == BreakIterator.DONE) return -1
        } while (Character.isWhitespace((payload as CharSequence)[offset - 1]))
        return offset
    }

    /**
     * Returns the first boundary after i whose character is not whitespace. DONE or the text end
     * gives -1, and the end check also keeps the index within range. E.g. "ab  cd" with boundaries
     * 0, 2, 4, 6, starting from 0, skips 2 and returns 4.
     */
    override fun nextNonSpaceAfter(i: Int): Int {
        var offset = i
        while (true) {
            (holder as BreakIteratorHolder).checkOffset(offset)
            offset = ((holder as BreakIteratorHolder).iterator as BreakIterator).following(offset)
            when (offset) {
                BreakIterator.DONE, (payload as CharSequence).length -> return -1
            }
            if (!Character.isWhitespace((payload as CharSequence)[offset])) break
        }
        return offset
    }

    /**
     * Compares the bitmap's byte count with cache.b, read under lock g. A bitmap no larger than
     * that is stored through k as a CacheEntry carrying its size.
     */
    override fun putBitmap(k: MemoryCache.Key, bitmap: Bitmap, meta: Map<*, *>) {
        val byteCount = BitmapUtils.byteCountOf(bitmap)
        val cache = holder as LruCache2
        val max: Int
        synchronized(cache.g) {
            max = cache.b
        }
        if (byteCount <= max) {
            (holder as LruCache2).k(k, CacheEntry(bitmap, meta, byteCount))
        } else {
            // Too large for the strong cache: drop any old entry and hand it to the listener
            val lruCache = holder as LruCache2
            // The removal and the subtraction of l(k, oldValue) from c happen in one synchronized
            // block, so c stays matched to the map.
            var oldValue: Any? = null
            synchronized(lruCache.g) {
                val lruMap = lruCache.f as LruMap
                oldValue = lruMap.map.remove(k)
                if (oldValue != null) {
                    lruCache.c -= lruCache.l(k, oldValue!!)
                }
            }
            // Runs outside the lock and only when an entry was actually removed.
            if (oldValue != null) {
                lruCache.c(k, oldValue!!, null)
            }
            (payload as CacheEvictionListener).put(k, bitmap, meta, byteCount)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun registerConstructor(
        constructor: PrimitiveConstructor<*, *>
    ) {
        // Constructors are keyed by their key class paired with PrimitiveType.
        val constructorKey = PrimitiveKey(constructor.keyClass, PrimitiveType::class.java)
        val m = payload as HashMap<PrimitiveKey, PrimitiveConstructor<*, *>>
        // Registering an equal constructor again does nothing. A different one under the same key
        // throws and leaves the map unchanged. Equality is checked in both directions so an
        // asymmetric equals cannot let a mismatch through.
        if (m.containsKey(constructorKey)) {
            val currentConstructor = m[constructorKey]!!
            if (currentConstructor != constructor || constructor != currentConstructor) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " +
                            constructorKey
                )
            }
            return
        }
        m[constructorKey] = constructor
    }

    @Throws(GeneralSecurityException::class)
    fun registerWrapper(
        wrapper: PrimitiveWrapper<*, *>?
    ) {
        // Wrappers are keyed by their input primitive class. The duplicate rule is the same as in
        // registerConstructor: equal re-registration does nothing, a different wrapper throws.
        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        val javaPrimitiveClass = wrapper.inputPrimitiveClass
        val m = holder as HashMap<Class<*>, PrimitiveWrapper<*, *>>
        if (m.containsKey(javaPrimitiveClass)) {
            val existingWrapper = m[javaPrimitiveClass]!!
            if (existingWrapper != wrapper || wrapper != existingWrapper) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveWrapper object or input class" +
                            " object for already existing object of type" + javaPrimitiveClass
                )
            }
            return
        }
        m[javaPrimitiveClass] = wrapper
    }

    /**
     * Status 0 queues a v_2 task carrying the result; any other status queues a C_2 task carrying
     * the status. Both tasks get the CanvasHelper in payload and run on the Executor in holder.
     */
    fun executeTask(f: TaskResult) {
        val forcePackageName = f.status
        if (forcePackageName == 0) {
            (holder as Executor).execute(com.google.common.util.concurrent.v_2(payload as CanvasHelper, f.result, 15))
        } else {
            (holder as Executor).execute(com.google.common.util.concurrent.C_2(payload as CanvasHelper, forcePackageName))
        }
    }

    /**
     * Only a successful upload acts: each UserInfoBean in payload gets the current time in f and
     * is passed to r_2.a with true. A failed upload changes nothing.
     */
    override fun a(flag: Boolean, msg: String?) {
        if (flag) {
            al.c("[UserInfo] Successfully uploaded user info.")
            val time = System.currentTimeMillis()
            for (bean in payload as List<UserInfoBean>) {
                bean.f = time
                com.tencent.bugly.proguard.r_2.a(holder as com.tencent.bugly.proguard.r_2, bean, true)
            }
        }
    }

    override fun countItems(g0: ItemCountSource) {
        val colors = holder as LinkedHashMap<Any?, Int>
        // Counts restart from zero on each call, so caps do not carry over between lists.
        colors.clear()
        // Removing through the iterator avoids ConcurrentModificationException; items has to
        // support removal.
        val ii = g0.items.iterator()
        while (ii.hasNext()) {
            val entity = ii.next()
            val selected = (payload as KeyExtractor).keyOf(entity)
            // The eighth and later items sharing a key are removed, and earlier items keep their
            // order. E.g. nine items with key A keep the first seven and lose the last two.
            val count = colors[selected] ?: 0
            // Keep at most 7 items per key
            if (count == 7) {
                ii.remove()
            } else {
                colors[selected] = count + 1
            }
        }
    }

    /**
     * Steps back over boundaries until the character at one is not whitespace; -1 if none precede.
     * E.g. in "ab  cd" with boundaries 0, 2, 4, 6, a call from 4 skips 2, where a space sits, and
     * returns 0.
     */
    override fun previousWordEnd(i: Int): Int {
        var offset = i
        do {
            (holder as BreakIteratorHolder).checkOffset(offset)
            offset = ((holder as BreakIteratorHolder).iterator as BreakIterator).preceding(offset)
            if (offset == BreakIterator.DONE) return -1
        } while (Character.isWhitespace((payload as CharSequence)[offset]))
        return offset
    }

    /**
     * Steps back until the character before the boundary is not whitespace. DONE or 0 gives -1,
     * and the 0 check keeps offset - 1 within range. E.g. in "ab  cd" from 6, boundary 4 follows a
     * space, so the result is 2.
     */
    override fun previousWordStart(i: Int): Int {
        var offset = i
        do {
            (holder as BreakIteratorHolder).checkOffset(offset)
            offset = ((holder as BreakIteratorHolder).iterator as BreakIterator).preceding(offset)
            when (offset) {
                BreakIterator.DONE, 0 -> return -1
            }
        } while (Character.isWhitespace((payload as CharSequence)[offset - 1]))
        return offset
    }

    /**
     * Takes whichever .zip comes last in listFiles order and compares its SHA-256 with the value
     * in payload. Only on a match does it unzip into downloadPath, delete localDataPath and rename
     * downloadPath to it. A null payload skips all of this.
     */
    fun onDownloadSuccess() {
        Logger.info("LocalWebPayManager", "checkAndUpdateLocalData downloadListener onSuccess")
        val manager = holder as LocalWebPayManager
        val data = payload as WebPayData?
        if (data != null) {
            val dataSha256 = data.sha256
            Logger.info("LocalWebPayManager", "unzipAndCheckSHA256 dataSHA256:" + dataSha256)
            try {
                val files = File(manager.downloadPath).listFiles()
                var file: File? = null
                // A missing directory makes listFiles return null, so !! throws; the catch below
                // logs and reports that like any other failure.
                for (i in files!!.indices) {
                    if (files[i].name.endsWith(".zip")) {
                        file = files[i]
                    }
                }
                val fileSha256 = FileHasher.sha256(file)
                Logger.info("LocalWebPayManager", "unzipAndCheckSHA256 fileSha256:" + fileSha256)
                if (TextUtils.equals(fileSha256, dataSha256)) {
                    Logger.info("LocalWebPayManager", "unzipAndCheckSHA256 unzip")
                    android.support.v4.media.session.b_2.k(file!!.absolutePath, manager.downloadPath)
                    val localDir = File(manager.localDataPath)
                    val unzippedDir = File(manager.downloadPath)
                    if (localDir.exists()) {
                        FileUtils.delete(manager.localDataPath)
                    }
                    // The rename result is only logged.
                    Logger.info("LocalWebPayManager", "unzipAndCheckSHA256 resultReNameTo:" + unzippedDir.renameTo(localDir))
                }
            } catch (e: Throwable) {
                Logger.printError(e)
                EventReporter.report(manager.context, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", e)
            }
        }
        (holder as LocalWebPayManager).isUpdating = false
    }

    fun clearSparseArray()
    {
        (payload as SparseIntArray).clear()
    }

    /**
     * True when either DrawOwner holds at least one item.
     */
    fun hasAnyEntries(): Boolean
    {
        return !((holder as DrawOwner).items.isEmpty() && (payload as DrawOwner).items.isEmpty())
    }

    fun clearPreferences()
    {
        // Empties the file with a synchronous commit before deleting it, so the cached
        // SharedPreferences instance is empty too; deleteSharedPreferences needs API 24.
        val prefs = (holder as Context).getSharedPreferences("SPS_file", Context.MODE_PRIVATE)
        if (prefs.all.isNotEmpty()) {
            prefs.edit().clear().commit()
        }
        (holder as Context).deleteSharedPreferences("SPS_file")
    }

    fun getInputMethodManager(): InputMethodManager {
        // The first read runs the lazy initializer; the cast fails unless that produced an
        // InputMethodManager.
        return (holder as Lazy<*>).value as InputMethodManager
    }

    fun containsEntry(
        node: TreeNode,
        affectsLookahead: Boolean
    ): Boolean {
        // For a lookahead query the node must be in payload; otherwise being in either set is
        // enough.
        var contains = ((payload as DrawOwner).items as ItemSet).contains(node)
        if (!affectsLookahead) {
            contains = contains || ((holder as DrawOwner).items as ItemSet).contains(node)
        }
        return contains
    }

    /**
     * Lookahead nodes go into both sets; others go only into holder, and only if payload lacks
     * them. Either way containsEntry(node, false) then finds the node.
     */
    fun addToSets(node: TreeNode, affectsLookahead: Boolean) {
        if (affectsLookahead) {
            (payload as DrawOwner).add(node)
            (holder as DrawOwner).add(node)
        } else {
            if (!((payload as DrawOwner).items as ItemSet).contains(node)) {
                (holder as DrawOwner).add(node)
            }
        }
    }

    fun hasValue(): Boolean
    {
        // True for any non-null Boolean, whatever its value; a holder of another type throws
        // ClassCastException.
        return (this.holder as Boolean?) != null
    }

    fun sendResult(
        success: Boolean,
        data: JSONObject?,
        code: String?
    )
    {
        // data goes under "code" and code under "status"; org.json put drops a key whose value is
        // null. If building the object throws JSONException, nothing is sent.
        try {
            (payload as ResponseSender).send(
                JSONObject()
                    .put("success", success)
                    .put("random", holder as String?)
                    .put("code", data)
                    .put("status", code)
            )
        } catch (_: JSONException) {
        }
    }

    fun isViewWithinBounds(view: View): Boolean
    {
        // Copies four values from the I_2 into the shared i0_2, sets its field a to the fixed flag
        // 24579, and returns the result of i0_2.a().
        val helper = (payload as I_2)
        val parentStart = helper.d()
        val parentEnd = helper.c()
        val childStart = helper.b(view)
        val childEnd = helper.a(view)
        val itemBounds = (holder as i0_2)
        itemBounds.b = parentStart
        itemBounds.c = parentEnd
        itemBounds.d = childStart
        itemBounds.e = childEnd
        itemBounds.a = 24579
        return itemBounds.a()
    }

    override fun toString(): String
    {
        return when (kind) {
            // Only kind 20 has a custom form, and its payload and holder must be Insets.
            20 -> "Bounds{lower=" + (payload as Insets) + " upper=" + (holder as Insets) + "}"
            else -> super.toString()
        }
    }

    override fun getBitmap(b: MemoryCache.Key): MemoryCache.Value? {
        // A hit is rewrapped with the entry's bitmap and extras; a miss returns null.
        val entry = (holder as LruCache2).g(b) as CacheEntry?
        return if (entry != null) {
            MemoryCache.Value(entry.bitmap, entry.extras)
        } else {
            null
        }
    }

    /**
     * Moves entries from SPS_file into solnodor, re-encrypting each value. Every failure is
     * rethrown as MigrationException with the original cause.
     */
    @Throws(MigrationException::class)
    fun migrateSharedPreferences() {
        val prefsOld = (holder as Context).getSharedPreferences("SPS_file", Context.MODE_PRIVATE)
        val prefsNew = (holder as Context).getSharedPreferences("solnodor", Context.MODE_PRIVATE)
        try {
            // Hashes a key and reads from the new store before moving anything, so hashing
            // failures surface as MigrationException first; the value read is discarded.
            prefsNew.getString(PrefsMigrator.hash("OverridingAlias"), null)
        } catch (e: NoSuchAlgorithmException) {
            throw MigrationException("Migration to Version: 0.7.0: Failed to hash a key", e)
        } catch (e: UnsupportedEncodingException) {
            throw MigrationException("Migration to Version: 0.7.0: Failed to hash a key", e)
        }
        // An empty SPS_file leaves the new store untouched.
        if (prefsOld.all.isNotEmpty()) {
            try {
                val migrationEncrypter = PrefsMigrator(holder as Context, prefsOld)
                // The new-store migrator is built with "lorvera", the payload bytes and null; the
                // old one uses only the context and the old store.
                val nonMigrationEncrypter = PrefsMigrator(
                    holder as Context, prefsNew, "lorvera",
                    payload as ByteArray?, null
                )

                val compatibleVersion =
                    prefsOld.all
                val editor = prefsNew.edit()
                // Each value is decrypted by the old migrator and re-encrypted by the new one
                // under the same key name; sets are converted element by element.
                for ((key, fomart) in compatibleVersion) {
                    // Skip the store's own key entries and empty values
                    if (key == PrefsMigrator.hash(migrationEncrypter.keyAliasName)
                        || key == PrefsMigrator.hash(migrationEncrypter.ivKeyName)
                        || key == PrefsMigrator.hash(migrationEncrypter.saltKeyName) || fomart == null
                    )
                        continue
                    when (fomart) {
                        is Set<*> -> {
                            val committedValues = fomart as Set<String?>
                            val proposedValues: MutableSet<String?> =
                                HashSet()
                            for (value in committedValues) {
                                proposedValues.add(
                                    nonMigrationEncrypter.encrypt(
                                        migrationEncrypter.decrypt(
                                            value
                                        )
                                    )
                                )
                            }
                            editor.putStringSet(key, proposedValues)
                        }
                        is String -> {
                            editor.putString(
                                key,
                                nonMigrationEncrypter.encrypt(migrationEncrypter.decrypt(fomart))
                            )
                        }
                        else -> {
                            // Values that are neither a String nor a Set are not copied.
                            Objects.toString(fomart)
                        }
                    }
                }
                // VERSION is set to 10 and SPS_file is cleared only after the bulk commit
                // succeeds; if the commit fails, the old data stays and the migration can run
                // again.
                if (editor.commit()) {
                    editor.putInt("VERSION", 10).apply()
                    clearPreferences()
                }
            } catch (e: InvalidKeyException) {
                // Every crypto, keystore and I/O failure is wrapped the same way; nothing has been
                // cleared by then, because clearing follows the commit.
                throw MigrationException("Migration to Version: 0.7.0: Encryption/Hashing Error", e)
            } catch (e: UnrecoverableEntryException) {
                throw MigrationException("Migration to Version: 0.7.0: Encryption/Hashing Error", e)
            } catch (e: KeyStoreException) {
                throw MigrationException("Migration to Version: 0.7.0: Encryption/Hashing Error", e)
            } catch (e: NoSuchAlgorithmException) {
                throw MigrationException("Migration to Version: 0.7.0: Encryption/Hashing Error", e)
            } catch (e: NoSuchProviderException) {
                throw MigrationException("Migration to Version: 0.7.0: Encryption/Hashing Error", e)
            } catch (e: CertificateException) {
                throw MigrationException("Migration to Version: 0.7.0: Encryption/Hashing Error", e)
            } catch (e: UnsupportedEncodingException) {
                throw MigrationException("Migration to Version: 0.7.0: Encryption/Hashing Error", e)
            } catch (e: InvalidAlgorithmParameterException) {
                throw MigrationException("Migration to Version: 0.7.0: Encryption/Hashing Error", e)
            } catch (e: KeyCryptoException) {
                throw MigrationException("Migration to Version: 0.7.0: Encryption/Hashing Error", e)
            } catch (e: IllegalBlockSizeException) {
                throw MigrationException("Migration to Version: 0.7.0: Encryption/Hashing Error", e)
            } catch (e: BadPaddingException) {
                throw MigrationException("Migration to Version: 0.7.0: Encryption/Hashing Error", e)
            } catch (e: NoSuchPaddingException) {
                throw MigrationException("Migration to Version: 0.7.0: Encryption/Hashing Error", e)
            } catch (e: IOException) {
                throw MigrationException("Migration to Version: 0.7.0: Encryption/Hashing Error", e)
            }
        }
    }

    /**
     * Scans from fromPos toward toPos, excluding toPos, stepping by +1 or -1; fromPos equal to
     * toPos returns null.
     */
    fun findChildView(fromPos: Int, toPos: Int, acceptableBounds: Int, preferredBounds: Int): View? {
        val onParent = (payload as I_2)
        val start = onParent.d()
        val end = onParent.c()
        val next = if (toPos > fromPos) 1 else -1
        var weakCandidate: View? = null
        var i: Int = fromPos
        while (i != toPos) {
            val child = when (onParent.a) {
                0 -> (onParent.b as K_2).t(i)
                else -> (onParent.b as K_2).t(i)
            }
            val childStart = onParent.b(child)
            val childEnd = onParent.a(child)
            val itemBounds = (holder as i0_2)
            itemBounds.b = start
            itemBounds.c = end
            itemBounds.d = childStart
            itemBounds.e = childEnd
            // A child passing acceptableBounds is returned at once; a zero flag skips that test.
            if (acceptableBounds != 0) {
                itemBounds.a = acceptableBounds
                if (itemBounds.a()) {
                    return child
                }
            }
            // The last child passing preferredBounds is kept as the fallback. E.g. from 0 to 5, if
            // only children 1 and 3 pass this test, child 3 is returned.
            if (preferredBounds != 0) {
                itemBounds.a = preferredBounds
                if (itemBounds.a()) {
                    weakCandidate = child
                }
            }
            i += next
        }
        return weakCandidate
    }
}
