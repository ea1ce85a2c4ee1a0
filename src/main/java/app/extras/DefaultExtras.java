/*
 * Concrete ExtrasBase whose shared EMPTY instance, built with kind 6, supplies default extras.
 */
package app.extras;

import app.creation.ExtrasBase;

public final class DefaultExtras extends ExtrasBase {

  public static final DefaultExtras EMPTY = new DefaultExtras(6);

  public DefaultExtras(int kind) {
    super(kind);
  }
}
