package com.calletia.data.network

import android.os.Looper
import backend.Backend
import com.calletia.domain.http_responses.UniqueUsernameR
import com.calletia.domain.http_responses.login.LoginR
import com.calletia.domain.http_responses.rxcui.InteractionResponse
import com.calletia.domain.models.RegisteringUserDC
import com.calletia.domain.models.http_responses.registration.RegisteredUserDC
import com.calletia.healthly.utils.PrefsHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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

    /** The registration and login round trip: nick check, registration with its token, login. */
    private fun registerAndLogin(nick: String, password: String): String {
        val check = Answer<UniqueUsernameR>()
        Networking(check, UniqueUsernameR::class.java)
            .makePostRequest(Networking.Endpoint.UNIQUE_USERNAME, uniqueNick(nick, "$nick@mail.test"))
        PrefsHelper.putString(PrefsHelper.KeysSet.TOKEN, check.await().data!!.token)

        val user = RegisteringUserDC().apply { nadimak = nick; mail = "$nick@mail.test"; lozinka = password }
        val registered = Answer<RegisteredUserDC?>()
        Networking(registered, RegisteredUserDC::class.java)
            .makePostRequest(Networking.Endpoint.REGISTER_USER, register(user))
        assertEquals(nick, registered.await().data!!.NADIMAK)

        val login = Answer<LoginR>()
        Networking(login, LoginR::class.java)
            .makePostRequest(Networking.Endpoint.LOGIN, login(nick, "$nick@mail.test", password))
        val token = login.await().data!!.token
        assertTrue(token.endsWith(",0"))
        PrefsHelper.putString(PrefsHelper.KeysSet.TOKEN, token.dropLast(2))
        return token
    }

    @Test
    fun registrationAndLoginReachTheBackendAndTheTokenIsSent() {
        registerAndLogin("ana", "secret1")
        val userId = Backend.data().users.keys.single()

        val saved = Answer<Any?>()
        Networking(saved, Any::class.java)
            .makePostRequest(Networking.Endpoint.ADD_NEW_MEDICATION_REQUEST, newMedicationRequest(userId, "Drug", "123", "a@b.c"))
        saved.await()
        assertEquals(userId, Backend.data().tables["nov_lek"]!!.values.single().get("id_korisnika").asInt)

        // without a token the backend refuses (401): nothing is stored and the listener hears nothing
        PrefsHelper.removeKey(PrefsHelper.KeysSet.TOKEN)
        val refused = Answer<Any?>()
        Networking(refused, Any::class.java)
            .makePostRequest(Networking.Endpoint.ADD_NEW_MEDICATION_REQUEST, newMedicationRequest(userId, "Drug2", "", ""))
        refused.await()
        assertEquals(1, Backend.data().tables["nov_lek"]!!.size)
        assertNull(refused.data)
        assertNull(refused.error)
    }

    @Test
    fun refusalsReachTheListenerAsTheServerMessage() {
        registerAndLogin("ana", "secret1")

        val wrong = Answer<LoginR>()
        Networking(wrong, LoginR::class.java)
            .makePostRequest(Networking.Endpoint.LOGIN, login("ana", "ana@mail.test", "wrong"))
        assertNull(wrong.await().data)
        assertEquals("Pogrešno korisničko ime ili lozinka.", JSONObject(wrong.error!!).getString("srb"))

        val taken = Answer<UniqueUsernameR>()
        Networking(taken, UniqueUsernameR::class.java)
            .makePostRequest(Networking.Endpoint.UNIQUE_USERNAME, uniqueNick("ana", "other@mail.test"))
        assertEquals(ErrorMessages.NICK_ALREADY_EXISTS, JSONObject(taken.await().error!!).getString("srb"))
    }

    @Test
    fun interactionServiceAndRawAnswersGoThroughTheSetting() {
        val interactions = Answer<InteractionResponse>()
        Networking(interactions, InteractionResponse::class.java, ignoreError = true)
            .makeGetRequest(Networking.Endpoint.RXCUI_INTERACTIONS, "11289+1191+")
        val pair = interactions.await().data!!.fullInteractionTypeGroup[0].fullInteractionType[0].interactionPair[0]
        assertTrue(pair.description.contains("warfarin"))

        val description = Answer<String>()
        Networking(description).makeGetRequest(Networking.Endpoint.MEDICATION_DESCRIPTION, "3")
        assertEquals("Anticoagulant.", description.await().data)
    }
}
