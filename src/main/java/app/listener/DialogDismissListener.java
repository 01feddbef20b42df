/*
 * Closes the stored AlertDialog when a View is clicked. onClick switches on the kind code stored
 * at construction, and all four branches (0, 1, 2 and default) call dismiss on the same dialog.
 * The clicked View argument is never read.
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;


public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DialogDismissListener(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
