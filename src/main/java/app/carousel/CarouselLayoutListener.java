/*
 * Layout-change listener that posts a DispatchRunnable, built from the held CarouselLayoutManager
 * with kind 0, onto the view's message queue whenever the view's bounds actually change.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager carousel;

    public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager) {
        this.carousel = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
        CarouselLayoutManager carouselLayoutManager = this.carousel;
        // Compares the new left, top, right and bottom (n to n4) with the old ones (n5 to n8); a
        // layout pass that leaves all four equal posts nothing.
        if (n != n5 || n2 != n6 || n3 != n7 || n4 != n8) {
            view.post(new DispatchRunnable(carouselLayoutManager, 0));
        }
    }
}
