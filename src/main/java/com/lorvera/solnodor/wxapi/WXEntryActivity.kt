package com.lorvera.solnodor.wxapi

import androidx.activity.ComponentActivity
import com.lorvera.solnodor.data.repository.WeChatManager

/**
 * The WeChat SDK's callback activity (it opens <package>.wxapi.WXEntryActivity); written from its
 * caller, the activity component, which sets its WeChatManager. The manifest does not list it.
 */
class WXEntryActivity : ComponentActivity() {
    lateinit var weChatManager: WeChatManager
}
