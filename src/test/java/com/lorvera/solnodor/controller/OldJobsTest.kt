package com.lorvera.solnodor.controller

import android.app.AlertDialog
import android.content.DialogInterface
import app.data.AccountManager
import app.data.BabyRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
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
    fun launchShowsTheTabbedMainScreen() { // J45
        val splash = start(SplashActivity::class.java)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(texts(start(MainActivity::class.java)).containsAll(listOf("首页", "成长书")))
    }

    @Test
    fun signUpThenAddABabyShownInTheListAndProfile() { // J46, J51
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
}
