/*
 * Loads the popular questions by asking the widgets use case for one widget,
 * popularQuestionsWidgetId paired with widgetPopularQuestions. The use case's flow runs on IO and
 * is collected in viewModelScope. Each emission is searched for the widget with that name, and the
 * widget's third element is published when it is a WidgetPopularQuestionsEntity.
 */
package com.vallaren.adidas.kz.presentation.screens.faq.ui.components.popularQuestions

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetName
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetPopularQuestionsEntity
import com.vallaren.adidas.kz.domain.usecases.widgets.FetchWidgetsParams
import com.vallaren.adidas.kz.domain.usecases.widgets.FetchWidgetsUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The popular questions: the help page's questions-list widget.
 */
@HiltViewModel
class PopularQuestionsViewModel @Inject constructor(
    application: Application,
    private val fetchWidgetsUseCase: FetchWidgetsUseCase
) : BaseViewModel(application) {

    /**
     * Stays unset until a matching widget arrives; a matching widget whose content has another
     * type sets it to null.
     */
    private val _popularQuestions = MutableLiveData<WidgetPopularQuestionsEntity?>()
    val popularQuestions: LiveData<WidgetPopularQuestionsEntity?> = _popularQuestions

    /**
     * On an error the block stays empty; the topics below still show.
     */
    fun fetchPopularQuestions() {
        viewModelScope.launch {
            // Every emission that contains the widget overwrites the value; an emission without
            // data or without the widget keeps the last value.
            fetchWidgetsUseCase.call(
                FetchWidgetsParams(listOf(popularQuestionsWidgetId to WidgetName.widgetPopularQuestions))
            ).flowOn(Dispatchers.IO).collect { result ->
                result.data?.widgets
                    ?.firstOrNull { it.second == WidgetName.widgetPopularQuestions }
                    ?.let { _popularQuestions.value = it.third as? WidgetPopularQuestionsEntity }
            }
        }
    }

    companion object {
        /** The widget of the site's help page that lists its popular questions */
        const val popularQuestionsWidgetId = "help-popular"
    }
}
