/*
 * Hosts the app's single Compose screen. It forwards launch intent extras (a deep link route and
 * two kinds of push notification bundle) to the view model and to push analytics, and it asks for
 * location and notification permissions. Permission results, activity results and location fixes
 * all go into RootViewModel. Its LiveData values are observed in setContent and passed to
 * MainScreen through composition locals. Location updates start only once a location permission is
 * held, either at creation or after a later grant, and they are removed in onDestroy.
 */
package com.vallaren.adidas.kz.presentation.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.MessagingAnalytics
import com.vallaren.adidas.kz.presentation.compositionLocals.LatandLong
import com.vallaren.adidas.kz.presentation.compositionLocals.ActivityResultLocal as activityResultLocal
import com.vallaren.adidas.kz.presentation.compositionLocals.currentLocationResultLocal
import com.vallaren.adidas.kz.presentation.compositionLocals.externalLinkLocal
import com.vallaren.adidas.kz.presentation.compositionLocals.permissionResultLocal
import com.vallaren.adidas.kz.presentation.screens.main.ui.MainScreen
import com.vallaren.adidas.kz.support.Constants
import com.vallaren.adidas.kz.support.Permissions
import com.pelveno.core.PelvenoApplication
import com.pelveno.core.PelvenoImpl
import com.pelveno.core.domain.model.interaction.InteractionStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Obtained through viewModels(), so the same instance is kept across configuration changes for
     * this activity.
     */
    private val viewModel: RootViewModel by viewModels()
    /**
     * Assigned in onCreate before any call to requestLocationUpdates, and read again in onDestroy,
     * so both rely on onCreate having run first.
     */
    private lateinit var locationManager : FusedLocationProviderClient
    /**
     * Registered as a property initializer because launchers must be registered before the
     * activity reaches STARTED. The view model always gets the result, and Pelveno is refreshed
     * only on a grant.
     */
    private val requestPermissionNotificationsLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            (application as PelvenoApplication).pelvenoInstance.updatePushPermissionStatus()
        }
        viewModel.updatePermissions(Permissions.notifications, it)
    }
    /**
     * One shared instance, so that the listener passed to requestLocationUpdates is the same
     * object later passed to removeLocationUpdates; each fix is turned into a LatandLong.
     */
    private val locationListener: LocationListener = LocationListener {
        viewModel.onCurrentLocationResult(LatandLong(it.latitude, it.longitude))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the intent has no extras, the whole block is skipped; a missing route string is
        // passed to the view model as null.
        intent.extras?.run {
            val dataDeeplink = getString(Constants.remoteIntentExtraRoute)
            viewModel.updateExternalLink(dataDeeplink)
            getBundle(Constants.fromPushNotification)?.let {
                MessagingAnalytics.logNotificationOpen(it)
            }
            getBundle(Constants.fromEsPushNotification)?.let {
                // Recorded only when the Pelveno push bundle holds an interaction id.
                it.getString(Constants.remoteIntentExtraPelvenoInteractionId)?.let { pelvenoInteractionId ->
                    val pelvenoImpl = (application as PelvenoApplication).pelvenoInstance as PelvenoImpl
                    // The cast requires the application's Pelveno instance to be a PelvenoImpl,
                    // otherwise it throws ClassCastException.
                    pelvenoImpl.recordInteraction(pelvenoInteractionId, InteractionStatus.CLICKED)
                    pelvenoImpl.forcePushData()
                }
            }
        }
        // Must come before the permission check below, because requestLocationUpdates uses this
        // client.
        locationManager = LocationServices.getFusedLocationProviderClient(this)

        // Updates start here only if location is already granted; otherwise they wait for a grant
        // in onRequestPermissionsResult.
        if (!shouldAskPermission(Permissions.location)) {
            requestLocationUpdates()
        }
        viewModel.setupLanguage()
        // observeAsState has no initial value here, so every provided local is null until the view
        // model posts something.
        setContent {
            val activityResult = viewModel.activityResult.observeAsState()
            val externalLink = viewModel.externalLink.observeAsState()
            val currentLocationResult = viewModel.currentLocationResult.observeAsState()
            val permissionResult = viewModel.permissionResult.observeAsState()
            CompositionLocalProvider(externalLinkLocal provides externalLink.value) {
                CompositionLocalProvider(currentLocationResultLocal provides currentLocationResult.value) {
                    CompositionLocalProvider(activityResultLocal provides activityResult.value) {
                        CompositionLocalProvider(permissionResultLocal provides permissionResult.value) {
                            MainScreen(
                                onBackPressed = {
                                    finish()
                                },
                                onAskPermissions = {
                                    if (shouldAskPermission(it)) {
                                        // Guarded by shouldAskPermission, so a repeated request
                                        // from the UI does not prompt again once the permission is
                                        // held.
                                        askPermission(it)
                                    }
                                },
                                onConfigurationChanged = {
                                    val i = Intent(this, MainActivity::class.java)
                                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(i)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager.removeLocationUpdates(locationListener)
    }

    /**
     * Every result is forwarded unfiltered; the view model receives the request code to tell the
     * results apart.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Location uses the request-code API and is answered in onRequestPermissionsResult, while
     * notifications use the launcher property. Below API 33 a notification request does nothing,
     * and other types are ignored.
     */
    fun askPermission(type: Permissions) {
        when (type) {
            Permissions.location -> {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    Constants.LOCATION_REQUEST_CODE
                )
            }
            Permissions.notifications -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionNotificationsLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Location returns true only when both fine and coarse are denied, so a coarse-only grant
     * gives false. Notifications return true only on API 33 or later, when the permission is not
     * granted and no rationale is due. Once the system would show a rationale, this returns false
     * and the user is not prompted again. Every other type returns false.
     */
    fun shouldAskPermission(type: Permissions): Boolean {
        when (type) {
            Permissions.location -> {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return true
                }
            }
            Permissions.notifications -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                    ) {
                        return true
                    }
                }
            }
            else -> {
            }
        }
        return false
    }


    /**
     * High accuracy with intervals taken from Constants; callbacks arrive on the main looper, so
     * the listener runs on the UI thread.
     */
    private fun requestLocationUpdates() {
        val request = LocationRequest.create()
        request.interval = Constants.REQUEST_LOCATION_UPDATES_INTERVAL
        request.fastestInterval = Constants.REQUEST_LOCATION_UPDATES_FASTEST_INTERVAL
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationManager.requestLocationUpdates(request, locationListener, Looper.getMainLooper())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // An empty grantResults array, as when the request is cancelled, is ignored and the
            // view model is not updated. For example, [DENIED, GRANTED] gives true and starts
            // updates.
            Constants.LOCATION_REQUEST_CODE -> if (grantResults.isNotEmpty()) {
                // Either a fine or a coarse grant counts as having location.
                val result = grantResults.any { it == PackageManager.PERMISSION_GRANTED }
                viewModel.updatePermissions(Permissions.location, result)
                if (result) {
                    requestLocationUpdates()
                }
            }
        }
    }
}
