/*
 * Holds one shared empty list from Collections.emptyList, which rejects changes.
 */
package ir.tapsell.plus;

import java.util.Collections;
import java.util.List;

/** Read-only lists. */
public final class ArraySequence {
  public static final List EMPTY = Collections.emptyList();
}
