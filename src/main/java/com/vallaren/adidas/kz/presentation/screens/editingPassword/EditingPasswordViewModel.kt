package com.vallaren.adidas.kz.presentation.screens.editingPassword

import android.app.Application
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The change-password form does its own loading and saving; the screen only keeps its state here.
 */
@HiltViewModel
class EditingPasswordViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application)
