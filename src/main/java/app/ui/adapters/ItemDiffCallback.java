/*
 * Tells the AsyncListDiffer in ItemAdapter how to compare HistoryItem entries, so only changed
 * rows are rebound.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import app.model.HistoryItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * areItemsTheSame matches entries by id only. areContentsTheSame compares whole entries with null-safe equals.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        HistoryItem oldHistory = (HistoryItem) oldItem;
        HistoryItem newHistory = (HistoryItem) newItem;
        return Intrinsics.areEqual(oldHistory, newHistory);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        HistoryItem oldHistory = (HistoryItem) oldItem;
        HistoryItem newHistory = (HistoryItem) newItem;
        // Entries with equal ids count as the same entry, moved or updated; areContentsTheSame
        // then decides whether it needs rebinding.
        return oldHistory.id == newHistory.id;
    }

}
