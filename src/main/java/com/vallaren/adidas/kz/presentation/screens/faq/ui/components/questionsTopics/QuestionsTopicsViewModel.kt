/*
 * Fetches the help topics on IO in viewModelScope and publishes them. The base view model's screen
 * state goes from LOADING back to NORMAL, and to an error state when the fetch fails.
 */
package com.vallaren.adidas.kz.presentation.screens.faq.ui.components.questionsTopics

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.entities.help.HelpItemEntity
import com.vallaren.adidas.kz.domain.usecases.help.FetchHelpUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The question topics of the help, each with its questions.
 */
@HiltViewModel
class QuestionsTopicsViewModel @Inject constructor(
    application: Application,
    private val fetchHelpUseCase: FetchHelpUseCase
) : BaseViewModel(application) {

    private val _topics = MutableLiveData<List<HelpItemEntity>>()
    val topics: LiveData<List<HelpItemEntity>> = _topics

    fun fetchTopics() {
        // Set before the coroutine starts, so the loading view appears at once.
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                fetchHelpUseCase.call()
            }
            // Reset before the result is checked, so a failure goes to NORMAL first and then to
            // setErrorState.
            setScreenState(ScreenState.NORMAL)
            result.error?.let {
                setErrorState(it.code)
                // On an error the topics already published stay as they are.
                return@launch
            }
            // Null data is published as an empty list.
            _topics.value = result.data ?: emptyList()
        }
    }
}
