package app.audio

import app.vip.PayMethod
import com.lorvera.solnodor.data.remote.dto.BabyAudioDto
import java.time.LocalDate

/**
 * 音频播放页 UI 状态数据类。
 *
 * @property tracks [BabyAudioDto] 列表。
 * @property currentTrack 当前选中并播放的音频对象。
 * @property isPlaying 当前是否正在播放。
 * @property positionMs 当前播放进度（毫秒）。
 * @property durationMs 总时长（毫秒）。
 * @property buffering 是否正在缓冲。
 * @property isLoading 是否正在加载。
 * @property isRegenerating 是否重新生成中。
 * @property showVipDialog 是否展示 VIP 弹窗。
 * @property showEnglishPurchaseDialog 是否展示英文购买弹窗。
 * @property showPaymentSelector 是否展示支付方式选择器。
 * @property selectedPaymentMethod 用户选择的支付方式。
 * @property errorMessage 当前错误信息。
 * @property hasAudioHint 是否有音频提示。
 * @property repeatMode 当前循环模式。
 * @property countdownSeconds 倒计时秒数。
 * @property babyBirthDate 宝宝生日。
 * @property lastPlayedDate 上次播放的日期。
 * @property lang 当前语言。
 * @property isWeChatInstalled 是否已安装微信。
 * @property hasAudioRight 是否拥有音频权限。
 * @property trialLimit 试用次数上限。
 * @property price 音频价格。
 * @property audioCount 音频数量。
 * @property isTrialEnded 是否试用结束。
 */
data class AudioPlayerUiState(
    val tracks: List<BabyAudioDto>,
    val currentTrack: BabyAudioDto?,
    val isPlaying: Boolean,
    val positionMs: Long,
    val durationMs: Long,
    val buffering: Boolean,
    val isLoading: Boolean,
    val isRegenerating: Boolean,
    val showVipDialog: Boolean,
    val showEnglishPurchaseDialog: Boolean,
    val showPaymentSelector: Boolean,
    val selectedPaymentMethod: PayMethod?,
    val error: String?,
    val hasAudioHint: Boolean,
    val repeatMode: Int,
    val countdownSeconds: Int,
    val babyBirthDate: LocalDate?,
    val lastPlayedDate: String?,
    val lang: String,
    val isWeChatInstalled: Boolean,
    val hasAudioRight: Boolean,
    val trialLimit: Int,
    val price: Double,
    val audioCount: Int,
    val isTrialEnded: Boolean,
    val showWelcomeGuide: Boolean = false,
    val showFinishedPopup: Boolean = false,
    val showDownloadPopup: Boolean = false,
) {
    // The pay rows' names for two fields: PaymentMethodsContent reads paymentMethod and wechatPayEnabled,
    // app/recorder/WeChatBindingContent's WeChat row payMethod.
    val paymentMethod: PayMethod? get() = selectedPaymentMethod
    val payMethod: PayMethod? get() = selectedPaymentMethod
    val wechatPayEnabled: Boolean get() = isWeChatInstalled
}
