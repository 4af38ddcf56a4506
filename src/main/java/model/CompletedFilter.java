/*
 * ItemFilter keeps goals whose completed flag equals checked, so false selects the open goals.
 */
package model;

import java.io.Serializable;

/** Goals completed (checked) or not. */
public final class CompletedFilter implements Serializable {
    public final boolean checked;

    public CompletedFilter(boolean checked) {
        this.checked = checked;
    }
}
