/*
 * Single-callback listener; it passes the index, not the colour string.
 */
package app.listeners;

/**
 * Receives the colour picked in a ColorPickerDialog as its index in the dialog's colour array.
 */
public interface ColorPickListener {
  void onColorPicked(int index);
}
