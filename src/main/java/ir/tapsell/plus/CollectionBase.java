package ir.tapsell.plus;

/** The base of SerializableCollection. */
public class CollectionBase {
}
