/*
 * Handles a colour pick by painting the given ImageView with the colour string at the picked
 * index, parsed by Color.parseColor. It then replaces the fragment's selection with a ColorFilter
 * of that index.
 */
package app.ui.filter;

import android.graphics.Color;
import android.widget.ImageView;

import app.listeners.ColorPickListener;
import model.ColorFilter;

public final class ColorClickListener implements ColorPickListener {
    public final ImageView imageView;

    public final String[] colors;

    public final ColorFilterFragment fragment;

    public ColorClickListener(ImageView imageView, String[] colors, ColorFilterFragment fragment) {
        this.imageView = imageView;
        this.colors = colors;
        this.fragment = fragment;
    }

    @Override
    public void onColorPicked(int index) {
        ImageView view = imageView;
        String color = colors[index];
        // An index outside colors, or a string parseColor cannot read, throws before the selection
        // is changed.
        view.setBackgroundColor(Color.parseColor(color));
        fragment.selection = fragment.createSelection(new ColorFilter(index));
    }
}
