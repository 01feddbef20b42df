/*
 * Carries the permission activity as the AskPermission.GoToSetting handed to the rationale dialog.
 */
package com.example.cash_book.callingScreen

class DenyPerOpenDialogGoToSetting(val activity: CallPermissionActivity) : AskPermission.GoToSetting
{

}
