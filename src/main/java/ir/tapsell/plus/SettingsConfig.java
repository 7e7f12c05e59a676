package ir.tapsell.plus;

/**
 * A settings config sent to the framework, numbered by its generation.
 */
public final class SettingsConfig {
    public final int generationNumber;

    public SettingsConfig(int generationNumber) {
        this.generationNumber = generationNumber;
    }
}
