/*
 * Forwards a granted phone permission on to the activity's overlay-permission request.
 */
package com.example.cash_book.callingScreen

class CheckCallPerAndGoListener(private val activity: CallPermissionActivity) : CallPermissionActivity.PERCHECK {

    fun proceed() {
        activity.requestOverlayPermission()
    }
}
