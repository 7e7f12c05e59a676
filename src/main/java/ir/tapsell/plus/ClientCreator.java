package ir.tapsell.plus;

/**
 * Makes the web view clients of the web view host side (a type only).
 */
public final class ClientCreator {
}
