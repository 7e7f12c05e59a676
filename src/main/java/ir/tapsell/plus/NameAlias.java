package ir.tapsell.plus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gives a field a name, with optional alternative names.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NameAlias {

    /**
     * The name of the field.
     */
    String value();

    /**
     * Alternative names for the field.
     */
    String[] alternate() default {};
}
