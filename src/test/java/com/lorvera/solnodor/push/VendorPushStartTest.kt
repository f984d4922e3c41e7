package com.lorvera.solnodor.push

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.push.huawei.HuaweiPushService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBuild
import standin.backend.LocalBackend

/**
 * Vendor push on a Huawei device: the start registers with HMS (its stand-in answers with a token
 * made here), 首页 sends the token to the backend after login, and a new token HMS delivers to the
 * app's service replaces it. The application is created lazily, once the device's make is set.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VendorPushStartTest : AppDriver() {
    @Test
    fun theStartRegistersAndTheTokenReachesTheBackend() {
        ShadowBuild.setManufacturer("HUAWEI")
        logIn("push@example.org")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val token = VendorPushManager.getCachedToken(app)!!
        val end = System.currentTimeMillis() + 10_000
        while (LocalBackend.start().deviceVendor(token) == null && System.currentTimeMillis() < end) settle(1)
        assertEquals("huawei", LocalBackend.start().deviceVendor(token))
        val delivered = Intent("com.huawei.push.action.MESSAGING_EVENT").putExtra("message_type", "new_token").putExtra("device_token", "renewed")
        assertEquals(HuaweiPushService::class.java.name, app.packageManager.resolveService(Intent(delivered).setPackage(app.packageName), 0)?.serviceInfo?.name)
        Robolectric.buildService(HuaweiPushService::class.java, delivered).create().startCommand(0, 1)
        assertEquals("renewed", VendorPushManager.getCachedToken(app))
    }
}
