/*
 * Names the two preference files and the keys used by SharedPrefAppStorage, and the trailing
 * comment on each key names the file it is stored in. Renaming a file or key leaves old entries
 * under the old name, so reads fall back to their defaults.
 */
@file:JvmName("SharedPrefAppStorageKt")

package com.vallaren.adidas.kz.data.datasources.local.storage

/**
 * SharedPrefAppStorage
 **/
/** file names **/
val SHARED_PREF_NAME = "com.vallaren.adidas.kz.core_shared_pref"
val ENC_SHARED_PREF_NAME = "com.vallaren.adidas.kz.core_enc_shared_pref"
/** shared pref keys **/
const val X_API_KEY = "x_api_key" //ENC_SHARED_PREF_NAME
/**
 * This key holds the selectedGenderMenu property.
 */
const val SELECTED_MENU_ID = "selected_menu_id" //SHARED_PREF_NAME
const val LOGGED_USER = "logged_user" //SHARED_PREF_NAME
const val SHOW_ONBOARDING = "show_onboarding" //SHARED_PREF_NAME
const val ONBOARDING_STEP = "onboarding_step" //SHARED_PREF_NAME
const val APP_UPDATE_ACTUAL_VERSION = "app_update_actual_version" //SHARED_PREF_NAME
const val APP_UPDATE_OFFER = "app_update_offer" //SHARED_PREF_NAME
const val APP_UPDATE_DATE = "app_update_date" //SHARED_PREF_NAME
const val APP_LANGUAGE = "app_language" //SHARED_PREF_NAME
const val INSTALL_DATE = "install_date" //SHARED_PREF_NAME
