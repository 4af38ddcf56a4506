/*
 * Holds a Model and its Style, along with a timestamp and a ModelSource, in final fields set once
 * by the constructor. The two getters return these values unchanged.
 */
package app.model;

import app.core.Model;

public class DefaultModelHolder implements ModelHolder {
  public final long timeMillis;
  public final ModelSource source;
  public final Model model;
  public final Style style;

  public DefaultModelHolder(long timeMillis, ModelSource source, Model model, Style style, int models, int modelName) {
    this.timeMillis = timeMillis;
    this.source = source;
    this.model = model;
    this.style = style;
  }

  @Override
  public Model getModel() {
    return model;
  }

  @Override
  public Style getStyle() {
    return style;
  }
}
