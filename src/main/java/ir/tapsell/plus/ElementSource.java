package ir.tapsell.plus;

/** Elements that can be read by index. */
public interface ElementSource {
    int size();

    Object get(int index);
}
