/*
 * Switches the filter pager to the page at the same position as the dropdown entry chosen, so the
 * page shown follows the dropdown.
 */
package app.ui.filter;

import android.view.View;
import android.widget.AdapterView;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerItemClickListener implements AdapterView.OnItemClickListener {

  public final ViewPager2 pager;

  /**
   * The dropdown position is passed straight through as the page index, so the entry order must
   * match the pager's page order.
   */
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    // show the page matching the chosen dropdown entry
    pager.setCurrentItem(position);
  }

  public PagerItemClickListener(ViewPager2 pager) {
    this.pager = pager;
  }
}
