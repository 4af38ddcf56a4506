package app.ui.licenses;

import android.view.View;

/**
 * Click handler shared by the history rows and the confirm dialog's negative button; {@code kind}
 * selects the action. Each caller adds its kind with a constructor that pairs the kind with its
 * target types, and its case in onClick (the history and dialog kinds come with those screens).
 */
public final class ItemClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                return;
        }
    }

    /** Must agree with the casts in onClick, so only the matching constructor sets it. */
    public final int kind;

    public final Object object;

    public final Object argument;

    private ItemClickHandler(int kind, Object object, Object argument) {
        this.kind = kind;
        this.object = object;
        this.argument = argument;
    }
}
