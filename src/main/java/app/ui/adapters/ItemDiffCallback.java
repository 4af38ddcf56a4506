package app.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.model.HistoryItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * b matches entries by id only. a compares whole entries with null-safe equals.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean a(Object oldItem, Object newItem) {
        HistoryItem oldHistory = (HistoryItem) oldItem;
        HistoryItem newHistory = (HistoryItem) newItem;
        return Intrinsics.areEqual(oldHistory, newHistory);
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        HistoryItem oldHistory = (HistoryItem) oldItem;
        HistoryItem newHistory = (HistoryItem) newItem;
        return oldHistory.id == newHistory.id;
    }

}
