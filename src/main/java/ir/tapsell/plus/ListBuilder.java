/*
 * Collects providers in two ArrayLists, single ones through add and collection ones through
 * addAll. build then hands both lists to a ProviderSet. addProvider and addCollectionProvider are
 * aliases for add and addAll.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.List;

/** Holds a set provider's single and collection entries, each list sized for its count. */
public final class ListBuilder implements SetBuilder {
    public final List singles;
    public final List collections;

    /**
     * The counts only presize the lists; adding more entries still works because ArrayList grows.
     */
    public ListBuilder(int singles, int collections) {
        this.singles = new ArrayList<>(singles);
        this.collections = new ArrayList<>(collections);
    }

    @Override
    public void add(Object provider) {
        singles.add(provider);
    }

    @Override
    public void addAll(Object provider) {
        collections.add(provider);
    }

    public void addProvider(Object provider) {
        add(provider);
    }

    public void addCollectionProvider(Object provider) {
        addAll(provider);
    }

    @Override
    public ProviderSet build() {
        return new ProviderSet(singles, collections);
    }
}
