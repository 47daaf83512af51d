/*
 * Runs a location check as its own screen and reports the outcome to one shared callback. The
 * companion's checkLocationPermission stores the callback and starts this activity from the
 * application context. onCreate then checks the fine location permission, asking for it through
 * EasyPermissions if it is missing, and then checks that a location provider is on, offering
 * system settings if not. A granted permission or a return from settings runs the whole check
 * again, and the paths that end the flow invoke the callback with true or false before finish.
 */
package com.evdevex.kuaicheng.source.utils

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity

import com.evdevex.kuaicheng.source.SourceApplication

import pub.devrel.easypermissions.EasyPermissions

class CheckLocationPermissionActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Request code for the settings screen; onActivityResult matches it to rerun the check.
     */
    private val REQUEST_OPEN_LOCATION = 155
    /**
     * Passed to EasyPermissions with the request; the granted and denied handlers do not check it.
     */
    private val REQUEST_CODE_LOCATION = 123
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startCheckLocationPermission()
    }

    private fun startCheckLocationPermission() {
        // The provider check only runs once the permission is held, so true is reported only when
        // both hold.
        if (hasLocationPermission()) {
            if (isLocationServiceOpen()) {
                callback?.invoke(true)
                finish()
            } else {
                showSettingDialog()
            }
        } else {
            EasyPermissions.requestPermissions(
                this@CheckLocationPermissionActivity,
                "为了更好服务需要提供位置权限",
                REQUEST_CODE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        callback?.invoke(false)
        finish()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Rerunning the check rather than reporting true lets a disabled location service still
        // lead to the settings dialog.
        startCheckLocationPermission()
    }

    private fun showSettingDialog() {
        AlertDialog.Builder(this@CheckLocationPermissionActivity)
            .setMessage("请打开位置服务")
            .setNegativeButton("取消") { dialogInterface: DialogInterface, which: Int ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    val locationIntent = Intent()
                    locationIntent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    // Settings opens only when some activity can handle the intent.
                    if (locationIntent.resolveActivity(packageManager) != null) {
                        // The result arrives in onActivityResult, which reruns the check; if the
                        // providers are still off, the dialog appears again.
                        startActivityForResult(locationIntent, REQUEST_OPEN_LOCATION)
                    }
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialogInterface.dismiss()
                    callback?.invoke(false)
                    finish()
                }
            }.setPositiveButton("确定") { dialogInterface: DialogInterface, which: Int ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    val locationIntent = Intent()
                    locationIntent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    if (locationIntent.resolveActivity(packageManager) != null) {
                        startActivityForResult(locationIntent, REQUEST_OPEN_LOCATION)
                    }
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialogInterface.dismiss()
                    callback?.invoke(false)
                    finish()
                }
            }.setOnCancelListener {
                // Back or a touch outside dismisses the dialog as "取消" does.
                callback?.invoke(false)
                finish()
            }.create().show()
    }

    private fun isLocationServiceOpen(): Boolean {
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either provider is enough: GPS off with network on still returns true.
        return gps || network
    }

    private fun hasLocationPermission(): Boolean {
        return EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_OPEN_LOCATION) {
            startCheckLocationPermission()
        }
    }

    companion object {
        /**
         * Shared by all instances; each checkLocationPermission call replaces it, so overlapping
         * checks report only to the latest caller.
         */
        private var callback: ((Boolean) -> Unit)? = null

        fun checkLocationPermission(callback: ((Boolean) -> Unit)) {
            this.callback = callback
            val currentApplication = SourceApplication.application
            val target = Intent(currentApplication, CheckLocationPermissionActivity::class.java)
            // Starting from the application context rather than an Activity requires the new-task
            // flag.
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            currentApplication.startActivity(target)
        }
    }
}
