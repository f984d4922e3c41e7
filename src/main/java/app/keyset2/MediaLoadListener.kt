package app.keyset2

import com.google.crypto.tink.proto.KeyData.KeyMaterialType
import com.google.crypto.tink.proto.OutputPrefixType
import V.b0_2
import V.*
import android.util.Log
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.security.GeneralSecurityException
import app.keyset2.t_2
import androidx.compose.runtime.MutableState
import coil.request.ImageRequest
import coil.request.ErrorResult

/**
 * 媒体加载监听器：图片加载失败时，若当前源为原始 URI，则改用 https 重试一次。
 * 另一构造器保存带输出前缀类型和 id 要求的密钥数据。
 */
class MediaLoadListener : ImageRequest.Listener {
    /**
     * Holds a MutableState<String> when built from UI state and the key name when built from key
     * data; onStart casts it to MutableState<String>.
     */
    @JvmField
    val uriHolder: Any

    @JvmField
    val failedRecord: Any

    @JvmField
    val currentSource: Any

    @JvmField
    val httpsUpgraded: Any

    @JvmField
    val successRecord: Any

    @JvmField
    val successSource: Any?

    constructor(name: String, value: ByteString, materialType: KeyMaterialType, outputPrefixType: OutputPrefixType, idRequirement: Int?) {
        uriHolder = name
        // The key constructor stores t_2.b(name) here rather than a RecordEntity.
        failedRecord = t_2.b(name)
        currentSource = value
        httpsUpgraded = materialType
        successRecord = outputPrefixType
        successSource = idRequirement
    }

    constructor(
        uriState: MutableState<String>,
        errorRecord: RecordEntity,
        sourceState: MutableState<String>,
        upgradedState: MutableState<Boolean>,
        loadedRecord: RecordEntity,
        loadedSourceState: MutableState<String>,
    ) {
        uriHolder = uriState
        failedRecord = errorRecord
        currentSource = sourceState
        httpsUpgraded = upgradedState
        successRecord = loadedRecord
        successSource = loadedSourceState
    }

    override fun onError(request: coil.request.ImageRequest, error: ErrorResult) {
        val record = failedRecord as RecordEntity
        Log.e("MediaViewerError", "Failed to load photo ${record.id}: ${error.throwable.message}")
        @Suppress("UNCHECKED_CAST")
        val source = currentSource as MutableState<String>
        Log.e("MediaViewerError", "  当前源: '${source.value}'")
        Log.e("MediaViewerError", "  错误类型: ${error.throwable.javaClass.simpleName}")

        // The retry applies only while the failing source is still the record's sourceUri; once
        // source holds the rewritten value this comparison fails, so a second error does not
        // rewrite it again.
        if (source.value == record.sourceUri) {
            @Suppress("UNCHECKED_CAST")
            val upgraded = httpsUpgraded as MutableState<Boolean>
            if (!upgraded.value) {
                val value = record.value
                // A null or empty value leaves both the flag and the source unchanged, so a later
                // error on sourceUri enters this check again.
                if (value != null && value.isNotEmpty()) {
                    // 先设置标志
                    upgraded.value = true
                    // 再更新 URI
                    val url = record.value!!
                    source.value = url.replace("http://", "https://")
                }
            }
        }
    }

    override fun onStart(request: coil.request.ImageRequest) {
        @Suppress("UNCHECKED_CAST")
        val uri: String = (uriHolder as MutableState<String>).value
    }

    override fun onSuccess(request: coil.request.ImageRequest, result: coil.request.SuccessResult) {
        (successRecord as RecordEntity).id
        @Suppress("UNCHECKED_CAST")
        val source: String = (successSource as MutableState<String>).value
    }

    companion object {
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun createChecked(
            name: String,
            value: ByteString,
            materialType: KeyMaterialType,
            outputPrefixType: OutputPrefixType,
            idRequirement: Int?,
        ): MediaLoadListener {
            // RAW must come with a null idRequirement and every other prefix type with a non-null
            // one: RAW with 5 throws, a non-RAW type with null throws, and a non-RAW type with 42
            // is built.
            if (outputPrefixType == OutputPrefixType.RAW && idRequirement != null) {
                throw GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.")
            }
            if (outputPrefixType != OutputPrefixType.RAW && idRequirement == null) {
                throw GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.")
            }
            return MediaLoadListener(name, value, materialType, outputPrefixType, idRequirement)
        }
    }
}
