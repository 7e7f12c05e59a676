package ir.tapsell.plus;

/** Collects a set provider's entries: add a single provider, addAll a collection provider. */
public interface ProviderSetBuilder {
    void add(Object provider);

    void addAll(Object provider);

    ProviderSet build();
}
