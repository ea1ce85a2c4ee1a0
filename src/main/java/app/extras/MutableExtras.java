package app.extras;

import app.creation.ExtrasBase;

import java.util.LinkedHashMap;
import java.util.Objects;

/** Mutable [CreationExtras], which forms a valid [CreationExtras] implementation. */
public final class MutableExtras extends ExtrasBase {
  /** Create [MutableExtras] */
  public MutableExtras() {
    // Starts from the shared empty extras.
    this(DefaultExtras.EMPTY);
  }

  /**
   * Create [MutableExtras] with initial data
   *
   * @param initialExtras - initial state of the extras
   */
  public MutableExtras(ExtrasBase initialExtras) {
    super(6);
    // Null initialExtras is rejected before copying; entries keep the source map's iteration
    // order.
    Objects.requireNonNull(initialExtras, "initialExtras");
    ((LinkedHashMap) map).putAll((LinkedHashMap) initialExtras.map);
  }
}
