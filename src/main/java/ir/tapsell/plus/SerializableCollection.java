/*
 * Makes CollectionBase Serializable and adds no members of its own.
 */
package ir.tapsell.plus;

import java.io.Serializable;

public final class SerializableCollection extends CollectionBase implements Serializable {
}
