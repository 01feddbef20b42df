/*
 * Routes one kind of host event into a FragmentManager through the Consumer interface. accept
 * casts its argument to the type its kind expects. It then forwards a value to the manager only
 * when fm.L() returns true, and every branch passes false as the extra argument.
 */
package fragment.host;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

/**
 * Forwards host callbacks (configuration, trim memory, multi-window and
 * picture-in-picture changes) to a FragmentManager; {@code kind} selects which one.
 */
public final class FragmentConfigListener implements Consumer {
    /**
     * Kinds 0, 1 and 2 pick the configuration, trim level and multi-window branches. Every other
     * value, not only 3, falls to the picture-in-picture branch.
     */
    public final int kind;
    public final FragmentManager fragmentManager;

    public FragmentConfigListener(FragmentManager manager, int kind) {
        this.kind = kind;
        this.fragmentManager = manager;
    }

   @Override
   public final void accept(Object obj) {
      switch (kind) {
         case 0: {
            // Each cast runs before the L() check, so an argument of the wrong type throws
            // ClassCastException even when nothing would be forwarded.
            Configuration config = (Configuration)obj;
            FragmentManager fm = fragmentManager;
            if (fm.L()) {
                fm.i(false, config);
            }

            return;
         }
         case 1: {
            // Unboxing a null level throws NullPointerException. Any level other than 80 is
            // ignored; for example, 60 forwards nothing.
            Integer level = (Integer)obj;
            FragmentManager fm = fragmentManager;
            if (fm.L()) {
               // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
               if (level == 80) {
                  fm.m(false);
               }
            }

            return;
         }
         case 2: {
             MultiWindowModeChangedInfo info = (MultiWindowModeChangedInfo)obj;
             FragmentManager fm = fragmentManager;
            if (fm.L()) {
               // Only field a of the info object is passed on, not the info object itself.
               fm.n(info.a, false);
            }
             return;
         }
         default: {
             PictureInPictureModeChangedInfo info = (PictureInPictureModeChangedInfo)obj;
             FragmentManager fm = fragmentManager;

             if (fm.L()) {
               fm.s(info.a, false);
            }
             return;
         }
      }
   }
}
