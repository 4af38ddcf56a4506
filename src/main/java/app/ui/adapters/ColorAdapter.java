/*
 * Recycled cells are only retinted, so every cell must come from itemLayout and contain
 * color_swatch.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.priviren.setinstone.R;

/**
 * Grid cells for the colour strings, in array order, so a cell's position is the colour's index.
 * Each cell is the item layout's swatch tinted with its colour.
 */
public final class ColorAdapter extends ArrayAdapter<String> {
  public final int itemLayout;

  public ColorAdapter(Context context, int itemLayout, String[] colors) {
    super(context, itemLayout, colors);
    this.itemLayout = itemLayout;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    if (view == null) {
      // With attachToRoot false, the grid adds the view itself, while parent still supplies the
      // layout params.
      view = LayoutInflater.from(getContext()).inflate(itemLayout, parent, false);
    }
    ImageView swatch = view.findViewById(R.id.color_swatch);
    // Color.parseColor throws IllegalArgumentException on a malformed string. For example,
    // "#FF0000" tints the swatch red.
    swatch.setColorFilter(Color.parseColor(getItem(position)));
    return view;
  }
}
