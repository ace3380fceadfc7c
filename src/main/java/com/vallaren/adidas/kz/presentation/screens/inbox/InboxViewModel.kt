/*
 * Loads the inbox once per fetchMessages call and exposes the parsed list and the screen state to
 * the inbox screen; a tapped link is forwarded to StaticLinksHelper together with the sign-in
 * flag. The request runs on the IO dispatcher, while parsing and the LiveData writes happen back
 * on viewModelScope's main thread, which LiveData's value setter needs. Any failure while parsing
 * leaves messages at its previous value and switches to the service-unavailable state.
 */
package com.vallaren.adidas.kz.presentation.screens.inbox

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.usecases.common.CommonParams
import com.vallaren.adidas.kz.domain.usecases.common.CommonUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase
import com.vallaren.adidas.kz.navigation.StaticPageParams
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.helpers.StaticLinksHelper
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The messages sent to the app's users, read from the API's inbox as they come, and opening a
 * message's link.
 */
@HiltViewModel
class InboxViewModel @Inject constructor(
    application: Application,
    checkLoggedUserUseCase: CheckLoggedUserUseCase,
    private val commonUseCase: CommonUseCase,
    private val staticLinksHelper: StaticLinksHelper
) : BaseViewModel(application) {

    val isLoggedUser: LiveData<Boolean> = checkLoggedUserUseCase.call()

    /**
     * Stays null until the first successful parse, which lets the screen tell an inbox that has
     * not loaded from an empty one.
     */
    private val _messages = MutableLiveData<List<InboxMessage>>()
    val messages: LiveData<List<InboxMessage>> = _messages

    /**
     * An answer that is empty (the request failed) or not the inbox's JSON shows the
     * service-unavailable state.
     */
    fun fetchMessages() {
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            val body = withContext(Dispatchers.IO) { commonUseCase.call(CommonParams(INBOX_URL)) }
            try {
                // A body without a messages array, or one that is not JSON at all, throws here and
                // ends in the catch below.
                val array = JSONObject(body).getJSONArray("messages")
                // Keeps the array's order. Each field missing from a message becomes null, so
                // {"id":3,"title":"Sale"} gives InboxMessage(3, "Sale", null, null, null); an id
                // that is not a number makes getInt throw and drops the whole list.
                _messages.value = (0 until array.length()).map { i ->
                    val message = array.getJSONObject(i)
                    InboxMessage(
                        id = if (message.has("id")) message.getInt("id") else null,
                        title = message.optString("title").takeIf { message.has("title") },
                        text = message.optString("text").takeIf { message.has("text") },
                        link = message.optString("link").takeIf { message.has("link") },
                        date = message.optString("date").takeIf { message.has("date") }
                    )
                }
                setScreenState(ScreenState.NORMAL)
            } catch (e: Exception) {
                setScreenState(ScreenState.SERVICE_NOT_AVAILABLE)
            }
        }
    }

    /**
     * Opens a message's link: an app page through onStaticPage, any other address as a route page.
     */
    fun openLink(link: String, onStaticPage: (String, StaticPageParams?) -> Unit, onRoute: (String) -> Unit) {
        // The second argument is the link cut at its first '?', so "news?id=7" passes "news"; a
        // sign-in flag with no value yet counts as signed out.
        staticLinksHelper.openLink(link, link.substringBefore('?'), onStaticPage, onRoute, isLoggedUser.value == true)
    }

    companion object {
        const val INBOX_URL = "inbox"
    }
}
