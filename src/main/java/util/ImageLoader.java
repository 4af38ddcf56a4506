/*
 * Maps a category index to its icon drawable and sets that icon on an image view; callers pass the
 * result of resolve to loadImage.
 */
package util;

import android.widget.ImageView;

import com.priviren.setinstone.R;

/** The category icons of the goal cards: which drawable a category shows, and showing it. */
public final class ImageLoader {
    /** One icon per entry of R.array.goal_categories, in its order. */
    private static final int[] CATEGORY_ICONS = {
            R.drawable.ic_category_personal,
            R.drawable.ic_category_work,
            R.drawable.ic_category_health,
            R.drawable.ic_category_learning,
            R.drawable.ic_category_finance,
            R.drawable.ic_category_other
    };

    private ImageLoader() {
    }

    /** The icon of this category index; an index outside the categories gets the last ("Other"). */
    public static int resolve(int category) {
        // Negative or too-large indexes fall back to the last icon. For example, category 9 and
        // category -1 both show the sixth icon.
        if (category < 0 || category >= CATEGORY_ICONS.length) {
            return CATEGORY_ICONS[CATEGORY_ICONS.length - 1];
        }
        // Indexes 0 to 5 map directly, 0 to the first icon.
        return CATEGORY_ICONS[category];
    }

    /** Shows the icon resolve gave on a card's image view. */
    public static void loadImage(ImageView imageView, int icon) {
        imageView.setImageResource(icon);
    }
}
