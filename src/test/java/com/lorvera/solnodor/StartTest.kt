package com.lorvera.solnodor

import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.ui.MainActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.LocalBackend

/**
 * The start: Robolectric creates the manifest's application, SolnoDorApp, whose Hilt base
 * builds the singleton component and injects it; launching MainActivity injects the activity through
 * that same graph, so two activities share the application's singletons.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun backend() {
        LocalBackend.start()
    }

    @Test
    fun theStartLaunchesMainActivityThroughSolnoDorApp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue("the manifest's application is ${app.javaClass.name}", app is SolnoDorApp)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(first.userSessionManager, second.userSessionManager)
        assertSame(first.printRepository, second.printRepository)
        assertSame(first.paymentManager, second.paymentManager)
    }
}
