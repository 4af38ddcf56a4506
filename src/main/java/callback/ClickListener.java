/*
 * Each instance is bound to one view's id at construction. handleClick receives that id and the
 * clicked view and decides what to do with them.
 */
package callback;

import android.view.View;

/**
 * The click callback the data-binding compiler generates: it hands each click to its binding with
 * the number that tells the binding which view was clicked.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        /**
         * sourceId is the number given at construction, the same on every click of that listener.
         */
        void handleClick(int sourceId, View callbackArg_0);
    }
}
