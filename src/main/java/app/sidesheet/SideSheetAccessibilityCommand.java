/*
 * Accessibility action that moves a side sheet to the state fixed at construction and always
 * reports the action as handled.
 */
package app.sidesheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAccessibilityCommand implements AccessibilityViewCommand {
  public final SideSheetBehavior sheet;
  public final int state;

  public SideSheetAccessibilityCommand(SideSheetBehavior sheet, int state) {
    this.sheet = sheet;
    this.state = state;
  }

  @Override
  public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
    // Returns true whatever state is stored, so the accessibility framework treats the action as
    // performed once setState has been called.
    sheet.setState(state);
    return true;
  }
}
