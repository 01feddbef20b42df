/*
 * Routes a dialog button press to c2. Action 0 calls c2.a and any other action calls c2.d, each
 * given the controller, the dialog and the pressed button index unchanged.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.applovin.impl.c2;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final c2 controller;
    public final int action;
    public DialogClickListener(c2 controller, int i) {
        this.action = i;
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        c2 controller = this.controller;
        switch (i2) {
            case 0:
                c2.a(controller, dialogInterface, i);
                break;
            default:
                c2.d(controller, dialogInterface, i);
                break;
        }
    }
}
