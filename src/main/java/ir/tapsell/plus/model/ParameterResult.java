package ir.tapsell.plus.model;

/** The outcome of a parameter check: an error message, or null when the parameters are valid. */
public final class ParameterResult {
    public final String errorMessage;

    public ParameterResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean hasError() {
        return errorMessage != null;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
