/*
 * Exposes an AppCompatDialog as a KeyEventDispatcher.Component by routing the component's
 * super-dispatch of a key event to the dialog's e method and returning that method's boolean
 * result.
 */
package app.dialog;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

/**
 * @see AppCompatDialog#e(KeyEvent)
 */
public final class DialogKeyDispatcher implements KeyEventDispatcher.Component {
    public final AppCompatDialog dialog;

    public DialogKeyDispatcher(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.dialog.e(keyEvent);
    }
}
