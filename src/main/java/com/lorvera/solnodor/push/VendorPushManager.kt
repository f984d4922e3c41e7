/*
 * Picks one phone maker's push service from the device's manufacturer and brand strings, starts it
 * on a background IO coroutine scope, and keeps the latest push token both in SharedPreferences
 * and in a StateFlow that callers can observe. init creates the notification channel, reads the
 * enable flag, seeds the flow from the cached token and then hands off to one vendor initializer.
 * The Huawei and vivo paths pass their token to onReceiveToken, which is the only place in this
 * object that writes the token cache. setPushEnabled stores the flag and then either turns the
 * detected vendor's channel off or reruns init, so the stored flag decides whether later init
 * calls do anything.
 */
package com.lorvera.solnodor.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.heytap.msp.push.HeytapPushManager
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import com.lorvera.solnodor.push.oppo.OppoPushCallback
import com.vivo.push.PushClient
import com.vivo.push.listener.IPushQueryActionListener
import com.xiaomi.mipush.sdk.MiPushClient
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 各厂商推送的统一管理器。
 *
 * 负责主动探测设备所属厂商并完成对应推送通道的初始化与 Token 获取。
 */
object VendorPushManager {
    private const val TAG = "VendorPushManager"
    private const val PREFS_NAME = "push_vendor_prefs"
    private const val KEY_PUSH_TOKEN = "cached_push_token"
    private const val KEY_PUSH_VENDOR = "cached_push_vendor"
    private const val KEY_PUSH_ENABLED = "is_push_enabled"

    /**
     * Backing flow for currentPushToken. It is null until a cached or newly received token exists,
     * and it is written from init and onReceiveToken, which can run on different threads.
     */
    private val _currentPushToken = MutableStateFlow<String?>(null)
    val currentPushToken: StateFlow<String?> = _currentPushToken.asStateFlow()

    /**
     * Shared scope that keeps all vendor SDK calls off the main thread. It is never cancelled
     * here, and every block launched in it catches its own exceptions.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * 初始化创建通知渠道
     */
    private fun createNotificationChannels(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel id is fixed, so calling this again on each init updates the same channel
        // instead of adding a second one. High importance lets notifications on this channel show
        // as heads-up alerts.
        val channel = NotificationChannel(
            "solnodor_general",
            "日记提醒与系统通知",
            NotificationManager.IMPORTANCE_HIGH,
        ).apply {
            description = "用于接收日记记录提醒、成长故事生成及重要系统通知"
            enableLights(true)
            enableVibration(true)
            setShowBadge(true)
        }
        manager.createNotificationChannel(channel)
    }

    /**
     * 根据机型进行主动探测，初始化对应原生推送
     */
    fun init(context: Context) {
        val appContext = context.applicationContext
        // The channel is created before the enable check, so it exists even when push is switched
        // off.
        createNotificationChannels(appContext)

        val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // A missing flag counts as enabled, so a fresh install starts push on its first init.
        val enabled = prefs.getBoolean(KEY_PUSH_ENABLED, true)
        if (!enabled) {
            return
        }

        // 恢复上次缓存的 Token，作为初始状态
        _currentPushToken.value = prefs.getString(KEY_PUSH_TOKEN, null)

        // Detection runs again on every init and is not read from the cached vendor.
        val vendor = detectVendor()

        when (vendor) {
            // Honor devices reuse the Huawei path, so their token is stored under the HUAWEI
            // vendor.
            PushVendorType.HUAWEI, PushVendorType.HONOR -> initHuaweiPush(appContext)
            PushVendorType.XIAOMI -> initXiaomiPush(appContext)
            PushVendorType.OPPO -> initOppoPush(appContext)
            PushVendorType.VIVO -> initVivoPush(appContext)
            // Unknown makers get no push service, and the flow keeps only the restored cached
            // token.
            PushVendorType.NONE -> {}
        }
    }

    /**
     * 厂商检测逻辑，基于系统制造商与品牌字段
     */
    fun detectVendor(): PushVendorType {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        val brand = Build.BRAND.lowercase(Locale.ROOT)

        // Checks run top to bottom and stop at the first match, so Huawei wins over Honor when
        // both strings appear. For example, brand "Redmi" lowercases to "redmi" and gives XIAOMI,
        // and brand "OnePlus" gives OPPO. Locale.ROOT keeps the lowercasing independent of the
        // device language.
        return when {
            manufacturer.contains("huawei") || brand.contains("huawei") -> PushVendorType.HUAWEI
            manufacturer.contains("honor") || brand.contains("honor") -> PushVendorType.HONOR
            manufacturer.contains("xiaomi") || brand.contains("xiaomi") ||
                brand.contains("redmi") || brand.contains("blackshark") -> PushVendorType.XIAOMI
            manufacturer.contains("oppo") || brand.contains("oppo") ||
                brand.contains("oneplus") || brand.contains("realme") -> PushVendorType.OPPO
            manufacturer.contains("vivo") || brand.contains("vivo") || brand.contains("iqoo") -> PushVendorType.VIVO
            else -> PushVendorType.NONE
        }
    }

    /**
     * 集成华为/荣耀推送
     */
    private fun initHuaweiPush(context: Context) {
        scope.launch {
            try {
                // 配置自动初始化，开启华为推送通道
                HmsMessaging.getInstance(context).isAutoInitEnabled = true
                val appId = "YOUR_HUAWEI_APP_ID"
                // getToken blocks while it fetches the token, which is why it runs inside the IO
                // scope. A null or empty result is dropped, and nothing is cached.
                val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                if (!token.isNullOrEmpty()) {
                    onReceiveToken(context, PushVendorType.HUAWEI, token)
                }
            } catch (e: Exception) {
                Log.e(TAG, "华为推送初始化或获取 Token 异常: ${e.message}", e)
            }
        }
    }

    /**
     * 集成小米推送
     */
    private fun initXiaomiPush(context: Context) {
        scope.launch {
            try {
                // Registration only starts here, and no token reaches onReceiveToken from this
                // method.
                MiPushClient.registerPush(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY")
            } catch (e: Exception) {
                Log.e(TAG, "小米推送初始化异常: ${e.message}", e)
            }
        }
    }

    /**
     * 集成 OPPO 推送
     */
    private fun initOppoPush(context: Context) {
        val appKey = "YOUR_OPPO_APP_KEY"
        val appSecret = "YOUR_OPPO_APP_SECRET"
        if (appKey.contains("TODO") || appSecret.contains("TODO")) return

        scope.launch {
            try {
                HeytapPushManager.init(context, false)
                // Registration is attempted only when the SDK reports that the device supports its
                // push. Results go to OppoPushCallback.
                if (HeytapPushManager.isSupportPush(context)) {
                    HeytapPushManager.register(context, appKey, appSecret, OppoPushCallback(context))
                }
            } catch (e: Exception) {
                Log.e(TAG, "OPPO 推送初始化异常: ${e.message}", e)
            }
        }
    }

    /**
     * 集成 vivo 推送
     */
    private fun initVivoPush(context: Context) {
        scope.launch {
            try {
                // Privacy consent is passed as already given, and initialize has to run before
                // turnOnPush.
                val config = com.vivo.push.PushConfig.Builder()
                    .agreePrivacyStatement(true)
                    .build()
                PushClient.getInstance(context).initialize(config)
                PushClient.getInstance(context).turnOnPush { code ->
                    if (code == 0) {
                        PushClient.getInstance(context).getRegId(object : IPushQueryActionListener {
                            override fun onSuccess(regId: String?) {
                                if (!regId.isNullOrEmpty()) {
                                    onReceiveToken(context, PushVendorType.VIVO, regId)
                                }
                            }
                            override fun onFail(errorCode: Int?) {}
                        })
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Vivo 推送初始化异常: ${e.message}", e)
            }
        }
    }

    /**
     * 接收到推送设备 Token，保存至本地并更新当前 Token
     */
    fun onReceiveToken(context: Context, vendor: PushVendorType, token: String) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // apply commits to disk in the background while the flow below changes at once. A repeated
        // token just rewrites the same values.
        prefs.edit()
            .putString(KEY_PUSH_TOKEN, token)
            .putString(KEY_PUSH_VENDOR, vendor.vendorName)
            .apply()

        _currentPushToken.value = token
    }

    /**
     * 用户开关推送通道
     */
    fun setPushEnabled(context: Context, enabled: Boolean) {
        val appContext = context.applicationContext
        val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The flag is saved first so that the init call below, and any later one, sees it.
        prefs.edit().putBoolean(KEY_PUSH_ENABLED, enabled).apply()

        // Enabling reruns init, which creates the channel again and restarts vendor registration.
        if (!enabled) {
            scope.launch {
                try {
                    // The vendor is detected again rather than read from the cache. Turning push
                    // off leaves the cached token and the flow unchanged.
                    val vendor = detectVendor()
                    when (vendor) {
                        PushVendorType.HUAWEI, PushVendorType.HONOR -> {
                            HmsMessaging.getInstance(appContext).turnOffPush().addOnCompleteListener { task ->
                                task.isSuccessful
                            }
                        }
                        PushVendorType.VIVO -> {
                            PushClient.getInstance(appContext).turnOffPush { }
                        }
                        PushVendorType.OPPO -> {
                            HeytapPushManager.unRegister()
                            Log.d(TAG, "OPPO 推送已注销")
                        }
                        PushVendorType.XIAOMI -> {
                            MiPushClient.unregisterPush(appContext)
                            Log.d(TAG, "小米推送已注销")
                        }
                        PushVendorType.NONE -> {}
                    }
                } catch (e: Exception) {
                    Log.w(TAG, "关闭推送通道异常: ${e.message}")
                }
            }
        } else {
            // 重新初始化
            init(appContext)
        }
    }

    /**
     * 获取本地缓存 Token
     */
    fun getCachedToken(context: Context): String? {
        val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Reads the same key that init uses to seed the flow, and returns null if no token was
        // ever received.
        return prefs.getString(KEY_PUSH_TOKEN, null)
    }

    /**
     * 获取缓存的设备推送厂商
     */
    fun getCachedVendor(context: Context): String {
        val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // With no stored vendor, the detected maker's name is returned. The elvis branch only
        // covers the nullable return type of getString and gives that same detected name.
        return prefs.getString(KEY_PUSH_VENDOR, detectVendor().vendorName) ?: detectVendor().vendorName
    }
}
