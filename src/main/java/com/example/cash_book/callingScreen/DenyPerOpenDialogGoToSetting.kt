package com.example.cash_book.callingScreen

/**
 * Passed to the rationale dialog's "go to settings" action.
 */
class DenyPerOpenDialogGoToSetting(private val activity: CallPermissionActivity) : AskPermission.GoToSetting
{

}
