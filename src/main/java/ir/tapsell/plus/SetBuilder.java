package ir.tapsell.plus;

/** ProviderSetBuilder under the name AdRequestComponent uses. */
public interface SetBuilder extends ProviderSetBuilder {
}
