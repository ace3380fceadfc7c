/*
 * Persists settings and flags in two preference files. The plain file holds menu, onboarding,
 * update, language and install-date values. An EncryptedSharedPreferences file holds only the API
 * key. Each property reads or writes its file on every access, and apply() writes to disk in the
 * background. The login and onboarding flags are also mirrored into LiveData: saving posts and
 * stores together, and the getter re-posts the stored value before returning the LiveData. User,
 * pre-order, deep-link and wish-list members are not overridden, so they keep the base no-op
 * behaviour.
 */
package com.vallaren.adidas.kz.data.datasources.local.storage

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import javax.inject.Inject

internal class SharedPrefAppStorage @Inject constructor(context: Context) : AppStorageLocalDataSource() {
    private val sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    /**
     * The master key is created in, or loaded from, the Android Keystore with the AES256-GCM
     * scheme, and it protects the encrypted file's keys.
     */
    private val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    /**
     * Preference names are encrypted with AES256-SIV, which is deterministic, so the same name
     * always maps to the same stored entry and lookups still work; values use AES256-GCM.
     */
    private val encryptedSharedPreferences = EncryptedSharedPreferences.create(
        context,
        ENC_SHARED_PREF_NAME,
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /** app_settings **/
    override var selectedGenderMenu: Int
        get() = sharedPreferences.getInt(SELECTED_MENU_ID, 0)
        set(value) { sharedPreferences.edit().putInt(SELECTED_MENU_ID, value).apply() }

    /**
     * A null from getString becomes "", so an unset key reads as an empty string.
     */
    override var xApiKey: String
        get() = encryptedSharedPreferences.getString(X_API_KEY, "") ?: ""
        set(value) { encryptedSharedPreferences.edit().putString(X_API_KEY, value).apply() }

    /** login_logout **/
    private val _isLoggedUser = MutableLiveData<Boolean>()
    /**
     * The LiveData and the preference are both updated, so current observers and later reads
     * agree.
     */
    override fun saveLoggedUser(flag: Boolean) {
        _isLoggedUser.postValue(flag)
        sharedPreferences.edit().putBoolean(LOGGED_USER, flag).apply()
    }

    override fun isLoggedUser(): LiveData<Boolean> {
        // Every call re-posts the stored flag, so existing observers get it again. The value is
        // posted asynchronously, so it is not yet set when the LiveData is returned.
        _isLoggedUser.postValue(sharedPreferences.getBoolean(LOGGED_USER, false))
        return _isLoggedUser
    }

    private val _showOnboarding = MutableLiveData<Boolean>()

    override fun saveShowOnboarding(flag: Boolean) {
        _showOnboarding.postValue(flag)
        sharedPreferences.edit().putBoolean(SHOW_ONBOARDING, flag).apply()
    }

    override fun getShowOnboarding(): LiveData<Boolean> {
        // The default is true, so onboarding is reported as due until saveShowOnboarding(false)
        // has been stored.
        _showOnboarding.postValue(sharedPreferences.getBoolean(SHOW_ONBOARDING, true))
        return _showOnboarding
    }

    override var onboardingStep: Int
        get() = sharedPreferences.getInt(ONBOARDING_STEP, 0)
        set(value) { sharedPreferences.edit().putInt(ONBOARDING_STEP, value).apply() }

    /**
     * A missing entry reads as 0, and the same holds for the other numeric update and install
     * values below.
     */
    override var appUpdateActualVersion: Int

        get() = sharedPreferences.getInt(APP_UPDATE_ACTUAL_VERSION, 0)
        set(value) { sharedPreferences.edit().putInt(APP_UPDATE_ACTUAL_VERSION, value).apply() }
    override var appUpdateOffer: Int
        get() = sharedPreferences.getInt(APP_UPDATE_OFFER, 0)
        set(value) { sharedPreferences.edit().putInt(APP_UPDATE_OFFER, value).apply() }
    override var appUpdateDate: Long
        get() = sharedPreferences.getLong(APP_UPDATE_DATE, 0)
        set(value) { sharedPreferences.edit().putLong(APP_UPDATE_DATE, value).apply() }

    override var appLanguage: String
        get() = sharedPreferences.getString(APP_LANGUAGE, "") ?: ""
        set(value) { sharedPreferences.edit().putString(APP_LANGUAGE, value).apply() }

    override var installDate: Long
        get() = sharedPreferences.getLong(INSTALL_DATE, 0)
        set(value) { sharedPreferences.edit().putLong(INSTALL_DATE, value).apply() }
}
