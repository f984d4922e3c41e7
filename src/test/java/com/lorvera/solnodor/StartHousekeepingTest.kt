package com.lorvera.solnodor

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.migration.startup.MigrationStartupResult
import com.lorvera.solnodor.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.LocalBackend

/**
 * What the start does before the user sees anything: SolnoDorApp runs the migration check before any
 * business logic (a fresh install has nothing to move), and MainActivity clears the app's posted
 * notifications when it comes to the foreground.
 */
@RunWith(RobolectricTestRunner::class)
class StartHousekeepingTest {
    private val app get() = ApplicationProvider.getApplicationContext<SolnoDorApp>()

    @Test
    fun aFreshInstallStartsWithoutMigrating() {
        assertEquals(MigrationStartupResult.Success("Fresh install, no migration needed"),
            app.migrationStartupCoordinator.executeMigrationBeforeBusinessLogic())
    }

    @Test
    fun theActivityClearsPostedNotificationsWhenItComesForward() {
        LocalBackend.start()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notifications.createNotificationChannel(NotificationChannel("solnodor_general", "general", NotificationManager.IMPORTANCE_DEFAULT))
        notifications.notify(7, Notification.Builder(app, "solnodor_general").setContentTitle("新照片").build())
        assertEquals(1, shadowOf(notifications).allNotifications.size)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }
}
