package com.prilano.stylu.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * {@link StyleableDimensionAttribute} annotation - allows you to retrieve a declared dimension {@code styleable} attribute in XML
 *
 * @see DeclareStyleable
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface StyleableDimensionAttribute {
    /**
     * Dimension attribute name in the XML styleable; kept in source only, not in class files.
     */
    String name();
}
