/*
 * ItemFilter compares colorValue with Goal.color by plain equality.
 */
package model;

import java.io.Serializable;

/** Goals of this colour index. */
public final class ColorFilter implements Serializable {
    public final int colorValue;

    public ColorFilter(int colorValue) {
        this.colorValue = colorValue;
    }
}
