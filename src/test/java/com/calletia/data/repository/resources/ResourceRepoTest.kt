/*
 * Each test builds fresh ResourceRepo objects through repo(), but all of them read and write the
 * same in-memory list stored, so what one repo saves, a later one in the same test finds. logIn
 * runs before every test: it starts the backend on a free port, registers and logs in the user
 * "doc", and keeps the token in PrefsHelper. The helpers call and awaitShown pump the main looper
 * until an answer arrives. Results reach the test through the callbacks that fill shown and
 * errors.
 */
package com.calletia.data.repository.resources

import android.os.Looper
import backend.Backend
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.login
import com.calletia.data.network.register
import com.calletia.data.network.uniqueNick
import com.calletia.domain.http_responses.UniqueUsernameR
import com.calletia.domain.http_responses.login.LoginR
import com.calletia.domain.models.RegisteringUserDC
import com.calletia.domain.models.http_responses.registration.RegisteredUserDC
import com.calletia.domain.models.resources.Country
import com.calletia.domain.models.resources.ResourceItem
import com.calletia.healthly.R
import com.calletia.healthly.home.resources.MapperResourceToAdapterItem
import com.calletia.healthly.home.resources.ResourceViewItem
import com.calletia.healthly.home.resources.ResourcesCache
import com.calletia.healthly.home.resources.ResourcesLocalLoadFlow
import com.calletia.healthly.utils.PrefsHelper
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J36: the resources library as ResourcesFragment joins it (load flow, filters, mapper, repository)
 * against the backend replacement. The store is kept in memory here: ObjectBox's native library
 * exists for x86-64 only.
 */
@RunWith(RobolectricTestRunner::class)
class ResourceRepoTest {

    /**
     * JUnit makes a new test instance per test method, so each test starts with an empty store.
     */
    private val stored = mutableListOf<ResourceItem>()
    private val localRepo = object : ResourceLocalRepo {
        override suspend fun removeAll() = stored.clear()
        // first throws when no stored item has the id.
        override fun getResourceById(resourceId: Long) = stored.first { it.resourceId == resourceId }
        override suspend fun getResources() = stored.toList()
        // Appends without checking ids.
        override suspend fun saveResources(resources: List<ResourceItem>) { stored += resources }
        override suspend fun updateResource(resource: ResourceItem) {
            // Swaps every item with a matching id in place; an unknown id changes nothing and the
            // size never changes.
            stored.replaceAll { if (it.resourceId == resource.resourceId) resource else it }
        }
    }
    /**
     * Set by the uiItemsList callback; awaitShown resets it to null so each wait sees only the
     * next delivery.
     */
    private var shown: List<ResourceViewItem>? = null
    /**
     * Filled by the repo's error callback and never cleared within a test.
     */
    private var errors = mutableListOf<String>()

    @Before
    fun logIn() {
        // Port 0 lets the backend pick a free port; the property has to be set before the first
        // request is made.
        System.setProperty(Networking.BACKEND_URL_PROPERTY, "http://127.0.0.1:${Backend.start(0)}/")
        val check = call<UniqueUsernameR> { Networking(it, UniqueUsernameR::class.java).makePostRequest(Networking.Endpoint.UNIQUE_USERNAME, uniqueNick("doc", "doc@mail.test")) }
        // The token from the uniqueness check is stored first, so the registration request is sent
        // with it.
        PrefsHelper.putString(PrefsHelper.KeysSet.TOKEN, check.token)
        val user = RegisteringUserDC().apply { nadimak = "doc"; mail = "doc@mail.test"; lozinka = "secret12" }
        call<RegisteredUserDC> { Networking(it, RegisteredUserDC::class.java).makePostRequest(Networking.Endpoint.REGISTER_USER, register(user)) }
        val token = call<LoginR> { Networking(it, LoginR::class.java).makePostRequest(Networking.Endpoint.LOGIN, login("doc", "doc@mail.test", "secret12")) }.token
        // Keeps everything before the last comma, e.g. "abc,42" becomes "abc"; a token with no
        // comma is kept whole.
        PrefsHelper.putString(PrefsHelper.KeysSet.TOKEN, token.substringBeforeLast(","))
    }

    @After
    fun stopBackend() = Backend.stop()

    private fun <T> call(request: (NetworkResponse<T>) -> Unit): T {
        var answer: T? = null
        request(object : NetworkResponse<T> {
            override fun onSuccess(data: T) { answer = data }
            // An error answer fails the test with the server's message.
            override fun onError(msg: String) = throw AssertionError(msg)
        })
        // At most 100 rounds of 50 ms, about 5 s; once answer is set the remaining rounds do
        // nothing, and if none arrives answer!! throws.
        repeat(100) { if (answer == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        return answer!!
    }

    private fun repo(favoritesOnly: Boolean = false, text: String = "", specialities: List<String> = emptyList()): ResourceRepo<ResourceItem, ResourceViewItem> {
        // Each repo gets its own MainScope and an empty ResourcesCache, and its filter always uses
        // Country.America.
        val flow = ResourcesLocalLoadFlow(MainScope(), ResourceLocalFetcher(localRepo), ResourcesCache(),
            ResourceFiltering(false, favoritesOnly, listOf(Country.America), specialities, text), MapperResourceToAdapterItem())
        // Errors are collected, the block-UI call is ignored, and scope is set after construction.
        return ResourceRepo(flow, localRepo, { errors += it }, uiItemsList = { shown = it }, blockUIFun = {}).apply { scope = MainScope() }
    }

    private fun awaitShown(): List<ResourceViewItem> {
        repeat(100) { if (shown == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        // Clears shown after reading it, so the next awaitShown waits for a new list.
        return shown!!.also { shown = null }
    }

    @Test
    fun patientsSeeTheirResourcesAndMarkOneFavorite() {
        // true gives the patients' list here; false, as in the next test, the professional list.
        repo().listResources(true)
        assertEquals(listOf("Measuring blood pressure", "Living with asthma"), awaitShown().map { it.title })

        repo().markResourceFavorite(1)
        // Waits for the refreshed list, so the favorite has been written to stored before it is
        // checked.
        awaitShown()
        assertTrue(stored.first { it.resourceId == 1L }.isFavorite)
        repo(favoritesOnly = true).listResources(true)
        assertEquals(listOf("Measuring blood pressure"), awaitShown().map { it.title })
    }

    @Test
    fun professionalsSeeOnlyProfessionalResourcesAndSearchNarrowsTheList() {
        repo().listResources(false)
        assertEquals(listOf("CKD staging for clinicians"), awaitShown().map { it.title })
        repo(text = "asthma").listResources(true)
        assertEquals(listOf("Living with asthma"), awaitShown().map { it.title })
    }

    /** The specialty picker returns its shown names ("Cardiology"); the field holds lower-case names per language. */
    @Test
    fun aChosenSpecialtyNarrowsTheList() {
        // The name is read through the test application, so it is the shown form in the default
        // locale.
        repo(specialities = listOf(RuntimeEnvironment.getApplication().getString(R.string.cardiology))).listResources(true)
        assertEquals(listOf("Measuring blood pressure"), awaitShown().map { it.title })
    }

    @Test
    fun withoutTheServerTheStoredListIsShown() {
        repo().listResources(true)
        // This first listing fills stored from the server.
        awaitShown()
        Backend.stop()
        repo().listResources(true)
        // The failed request is reported through errors, and the list comes from the two stored
        // items.
        assertEquals(2, awaitShown().size)
        assertTrue(errors.isNotEmpty())
    }
}
