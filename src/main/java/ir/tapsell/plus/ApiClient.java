/*
 * Ties a client to one ApiManager, fixed when it is built.
 */
package ir.tapsell.plus;

public final class ApiClient {
    public final ApiManager manager;

    public ApiClient(ApiManager manager) {
        this.manager = manager;
    }
}
