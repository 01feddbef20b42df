/*
 * A ViewPager that ignores all touch input, so pages change only when code selects them, and that
 * replaces its internal scroller by reflection so animated page changes run at a fixed speed. The
 * constructor looks up the private field named "j" in ViewPager and puts a MyScroller there, and
 * MyScroller then overrides every requested scroll duration.
 */
package com.example.cash_book.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // Swap the pager's internal scroller for one with a fixed duration
            Field mScroller = ViewPager.class.getDeclaredField("j");
            mScroller.setAccessible(true);
            MyScroller scroller = new MyScroller(getContext(), new DecelerateInterpolator());
            mScroller.set(this, scroller);
        } catch (Exception ex) {
            // If the field is missing or not writable, the error is printed and the default
            // scroller stays, so page changes keep ViewPager's own timing while swiping is still
            // blocked.
            ex.printStackTrace();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Never allow swiping to switch between pages
        return false;
    }

    /**
     * Returning false here leaves touches to the child views, so buttons inside a page still work.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Never allow swiping to switch between pages
        return false;
    }

    public class MyScroller extends Scroller {

        public MyScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        /**
         * Any duration ViewPager asks for is replaced; for example, a requested 600 ms scroll runs
         * in 350 ms.
         */
        @Override
        public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // 350 is time in milliseconds
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
