/*
 * Lets an Activity or Fragment start the location check; the receiver is unused, since the check
 * launches through the application context and reports to onPermission.
 */
@file:JvmName("CheckLocationPermissionKt")

package com.evdevex.kuaicheng.source.utils

import android.app.Activity
import android.support.v4.app.Fragment

fun Activity.checkLocationPermission(onPermission: (Boolean) -> Unit) {
    CheckLocationPermissionActivity.checkLocationPermission(onPermission)
}
fun Fragment.checkLocationPermission(onPermission: (Boolean) -> Unit) {
    CheckLocationPermissionActivity.checkLocationPermission(onPermission)
}
