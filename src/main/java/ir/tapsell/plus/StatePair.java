/*
 * Immutable pair of two seek positions with value equality: equals and hashCode both depend on the
 * two positions in order, and toString collapses equal positions into one.
 */
package ir.tapsell.plus;

public final class StatePair {

    public final SeekPosition first;

    public final SeekPosition second;

    public StatePair(SeekPosition first, SeekPosition second){
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        StatePair pair = (StatePair) o;

        if (!first.equals(pair.first)) {
            return false;
        }
        if (!second.equals(pair.second)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = first.hashCode();
        // Multiplying by 31 makes order matter, so a swapped pair usually hashes differently.
        result = 31 * result + second.hashCode();
        return result;
    }

    @Override
    public final String toString(){
        // Equal positions print once, as [p]; different ones print as [a, b].
        return "[" + first.toString() +
                (first.equals(second) ? "" : ", " + second.toString()) +
                "]";
    }

}
