package com.lorvera.solnodor

import com.lorvera.solnodor.data.migration.startup.MigrationStartupCoordinator
import com.lorvera.solnodor.data.migration.startup.MigrationStartupManager
import com.lorvera.solnodor.push.VendorPushManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application class named in the manifest. Its base HiltSolnoDorApp builds the singleton
 * component and injects the two migration fields before this onCreate goes on; the old ObjectBox
 * data is then moved into Room before any business logic runs.
 */
@HiltAndroidApp
class SolnoDorApp : HiltSolnoDorApp() {
    @Inject
    lateinit var migrationStartupManager: MigrationStartupManager

    @Inject
    lateinit var migrationStartupCoordinator: MigrationStartupCoordinator

    override fun onCreate() {
        super.onCreate()
        migrationStartupCoordinator.executeMigrationBeforeBusinessLogic()
        // Nothing else starts push: registering with the device maker's push channel begins with the app.
        VendorPushManager.init(this)
    }
}
