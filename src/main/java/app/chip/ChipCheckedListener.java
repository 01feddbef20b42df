/*
 * Forwards a chip's checked-state change to up to two listeners stored on that chip. The
 * MaterialCheckable listener in chip.j is called first, with the chip; the button listener in
 * chip.i is called second, with the original CompoundButton.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        Chip chip = this.chip;
        // Read on every event, so a listener set or cleared on the chip later takes effect without
        // rebuilding this object; an empty slot is skipped.
        MaterialCheckable.OnCheckedChangeListener onCheckedChangeListener = chip.j;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(chip, bl);
        }
        // Runs after the MaterialCheckable listener and receives the CompoundButton that fired,
        // not the chip.
        CompoundButton.OnCheckedChangeListener buttonListener = chip.i;
        if (buttonListener != null) {
            buttonListener.onCheckedChanged(compoundButton, bl);
        }
    }
}
