package com.prilano.stylu.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * {@link StyleableResourceAttribute} annotation - allows you to retrieve a declared resource {@code styleable} attribute in XML
 *
 * @see DeclareStyleable
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface StyleableResourceAttribute {
    /**
     * Resource attribute name in the XML styleable; kept in source only, not in class files.
     */
    String name();
}
