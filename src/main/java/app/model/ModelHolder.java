/*
 * Gives read access to a Model and the Style paired with it.
 */
package app.model;

import app.core.Model;

public interface ModelHolder {
  public Model getModel();

  public Style getStyle();
}
