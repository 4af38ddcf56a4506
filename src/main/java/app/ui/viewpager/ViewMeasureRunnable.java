/*
 * Run once the page has a width. It measures the page at that width with unbounded height and
 * gives the pager exactly the measured height.
 */
package app.ui.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

/** Sizes the pager to the height of the page now shown (ViewPager2 cannot wrap its pages). */
public final class ViewMeasureRunnable implements Runnable {
    public final View view;
    public final ViewPager2 pager;

    public ViewMeasureRunnable(View view, ViewPager2 pager) {
        this.view = view;
        this.pager = pager;
    }

    @Override
    public void run() {
        // EXACTLY pins the measurement to the laid-out width. Before layout that width is 0.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
        // UNSPECIFIED lets the page report the full height of its content.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        // Params are set only when the height differs, since each setLayoutParams call requests a
        // new layout pass.
        if (params.height != view.getMeasuredHeight()) {
            params.height = view.getMeasuredHeight();
            pager.setLayoutParams(params);
        }
    }
}
