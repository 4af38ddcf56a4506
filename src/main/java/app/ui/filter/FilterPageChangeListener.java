package app.ui.filter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Ref;

import app.ui.viewpager.ViewMeasureRunnable;

public final class FilterPageChangeListener extends ViewPager2.OnPageChangeCallback {

  public final Ref.IntRef state;
  public final Page[] fragments;
  public final ViewPager2 pager;

  @Override
  public void onPageSelected(int position) {
    // remember the selected page and re-measure the pager for its view
    state.element = position;
    // fragments is indexed by pager position, so its order must match the adapter's.
    Page fragment = fragments[position];
    View fragmentView = fragment.getView();
    // When the view is null nothing is posted and the pager keeps its current size.
    if (fragmentView != null) {
      // Posting defers the measuring until after this callback has returned.
      fragmentView.post(new ViewMeasureRunnable(
          fragmentView,
          pager));
    }
  }

  public FilterPageChangeListener(Ref.IntRef state, Page[] fragments, ViewPager2 pager) {
    this.state = state;
    this.fragments = fragments;
    this.pager = pager;
  }
}
