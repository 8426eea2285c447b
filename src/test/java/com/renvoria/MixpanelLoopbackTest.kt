package com.renvoria

import com.mixpanel.android.mpmetrics.MPConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's Mixpanel settings keep every event on this machine. */
@RunWith(RobolectricTestRunner::class)
class MixpanelLoopbackTest {
    @Test
    fun everyEndpointIsLoopback() {
        val config = MPConfig.getInstance(RuntimeEnvironment.getApplication())
        listOf(config.eventsEndpoint, config.peopleEndpoint, config.groupsEndpoint).forEach {
            // The endpoint doubles as the failure message, so a failure shows which URL is not
            // loopback.
            assertTrue(it, it.startsWith("http://127.0.0.1:"))
        }
    }
}
