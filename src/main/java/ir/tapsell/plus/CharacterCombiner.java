/*
 * Turns key code points into characters and keeps a pending dead-key accent between calls, so that
 * the next plain character is combined with it through KeyCharacterMap.getDeadChar. The accent is
 * held in combiningCharacter, which is zero when none is pending and is cleared by the character
 * that uses it.
 */
package ir.tapsell.plus;

import android.view.KeyCharacterMap;

/**
 * Applies a pending dead key (combining accent) to the next character typed.
 */
public final class CharacterCombiner {
    public final int kind;

    public int combiningCharacter;

    public CharacterCombiner(int kind) {
        this.kind = kind;
    }

    public Character combine(int codePoint) {
        char character = (char) codePoint;
        if ((codePoint & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            int plainCodePoint = codePoint & KeyCharacterMap.COMBINING_ACCENT_MASK;
            // Two accents in a row merge into one pending accent.
            this.combiningCharacter = this.combiningCharacter != 0
                    ? KeyCharacterMap.getDeadChar(this.combiningCharacter, plainCodePoint) : plainCodePoint;
        } else if (this.combiningCharacter != 0) {
            int combined = KeyCharacterMap.getDeadChar(this.combiningCharacter, codePoint);
            // If the pair has no combined form, the plain character is returned and the accent is
            // dropped.
            if (combined > 0) {
                character = (char) combined;
            }
            this.combiningCharacter = 0;
        }
        return character;
    }
}
