package com.prilano.stylu.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * {@link StyleableAttribute} annotation - allows you to retrieve a declared {@code styleable} attribute in XML
 *
 * @see DeclareStyleable
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface StyleableAttribute {
    /**
     * @return The attribute name declared in XML
     */
    String name();
}
