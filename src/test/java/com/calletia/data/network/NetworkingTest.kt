package com.calletia.data.network

import android.os.Looper
import backend.Backend
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The network layer against the backend stand-in (stubs/backend), started in-process on a free
 * port; the system property Networking.BACKEND_URL_PROPERTY points the app at it.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkingTest {

    private class Answer<T> : NetworkResponse<T> {
        var data: T? = null
        var error: String? = null
        var done = false
        override fun onSuccess(data: T) { this.data = data; done = true }
        override fun onError(msg: String) { error = msg; done = true }
    }

    /** Runs the main looper until the listener has an answer (or 5 s have passed). */
    private fun <T> Answer<T>.await(): Answer<T> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done) return this
            Thread.sleep(50)
        }
        return this
    }

    @Before
    fun startBackend() {
        val port = Backend.start(0)
        System.setProperty(Networking.BACKEND_URL_PROPERTY, "http://127.0.0.1:$port/")
    }

    @After
    fun stopBackend() {
        Backend.stop()
        System.clearProperty(Networking.BACKEND_URL_PROPERTY)
    }

    @Test
    fun withoutATokenTheBackendRefusesAndTheListenerHearsNothing() {
        // without a token the backend refuses (401): nothing is stored and the listener hears nothing
        val refused = Answer<Any?>()
        Networking(refused, Any::class.java)
            .makePostRequest(Networking.Endpoint.ADD_NEW_MEDICATION_REQUEST, newMedicationRequest(1, "Drug2", "", ""))
        refused.await()
        assertTrue(Backend.data().tables["nov_lek"].isNullOrEmpty())
        assertNull(refused.data)
        assertNull(refused.error)
    }
}
