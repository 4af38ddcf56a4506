/*
 * Wraps a MaterialShapeDrawable and draws it only while RippleUtils says the current state calls
 * for a ripple. Tint, alpha, color filter, bounds and shape model are all forwarded to the inner
 * drawable. The inner drawable lives in a ShapeState, which also serves as the ConstantState.
 * onStateChange passes each new state to the inner drawable and refreshes the stateful flag that
 * draw checks. mutate and newDrawable build a new ShapeState around a copied inner drawable, so
 * changes made afterwards stay with one instance.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public class ShapeAppearanceDrawable extends Drawable implements Shapeable, TintAwareDrawable {
  public ShapeState state;

  @Override
  public Drawable mutate() {
    // Replaces the possibly shared state with a copy that holds a fresh inner drawable, so later
    // tint or shape changes stay with this instance.
    state = new ShapeState(state);
    return this;
  }

  @Override
  public boolean onStateChange(int[] state) {
    boolean shouldInvalidate = super.onStateChange(state);

    boolean stateChanged = this.state.drawable.setState(state);
    // Return true if the state changed or if the superclass told us so.
    shouldInvalidate |= stateChanged;

    // For example, if the flag was false and the new state calls for a ripple, the flag flips to
    // true and true is returned, even when neither super nor the inner drawable changed. If the
    // flag and the inner drawable's state are both unchanged, super's answer is returned.
    boolean stateful = RippleUtils.shouldDrawRippleCompat(state);
    if (this.state.stateful != stateful) {
      this.state.stateful = stateful;
    } else if (!stateChanged) {
      return shouldInvalidate;
    }

    return true;
  }

  @Override
  public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
    // The model is written straight into the inner drawable's state. Invalidating the inner
    // drawable marks its path dirty; invalidating this one makes its view redraw with the new model.
    MaterialShapeDrawable drawable = state.drawable;
    drawable.setShapeAppearanceModel(shapeAppearanceModel);
    drawable.invalidateSelf();
    invalidateSelf();
  }

  @Override
  public ShapeAppearanceModel getShapeAppearanceModel() {
    return state.drawable.getShapeAppearanceModel();
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // Update our internal material shape drawable's bounds.
    state.drawable.setBounds(bounds);
  }

  @Override
  public ConstantState getConstantState() {
    return state;
  }

  @Override
  public void draw(Canvas canvas) {
    // A new drawable starts with stateful set to false, so nothing is drawn until onStateChange
    // sets the flag.
    if (state.stateful) {
      state.drawable.draw(canvas);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    state.drawable.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    state.drawable.setColorFilter(colorFilter);
  }

  @SuppressWarnings("deprecation")
  @Override
  public int getOpacity() {
    return state.drawable.getOpacity();
  }

  @Override
  public void setTintList(ColorStateList tint) {
    state.drawable.setTintList(tint);
  }

  @Override
  public void setTintMode(PorterDuff.Mode tintMode) {
    state.drawable.setTintMode(tintMode);
  }

  @Override
  public void setTint(int color) {
    state.drawable.setTint(color);
  }

  /**
   * Always reports stateful, so state changes keep reaching onStateChange, which is what turns
   * drawing on and off.
   */
  @Override
  public boolean isStateful() {
    return true;
  }

  private ShapeAppearanceDrawable(ShapeState shapeState) {
    state = shapeState;
  }

  public ShapeAppearanceDrawable(ShapeAppearanceModel shapeAppearanceModel) {
    this(new ShapeState(new MaterialShapeDrawable(shapeAppearanceModel)));
  }

  public static final class ShapeState extends ConstantState {
    public MaterialShapeDrawable drawable;
    public boolean stateful;

    public ShapeState(MaterialShapeDrawable materialShapeDrawable) {
      drawable = materialShapeDrawable;

      // Starts as non stateful, and is set to true when a valid state is found.
      stateful = false;
    }

    public ShapeState(ShapeState rhs) {
      drawable =
          (MaterialShapeDrawable) rhs.drawable.getConstantState().newDrawable();
      // The copy keeps the source's flag, so it draws the same way until its next state change.
      stateful = rhs.stateful;
    }

    @Override
    public Drawable newDrawable() {
      return new ShapeAppearanceDrawable(new ShapeState(this));
    }

    @Override
    public int getChangingConfigurations() {
      return 0;
    }
  }
}
