package com.prilano.stylu.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * {@link DeclareStyleable} annotation - Used to signify that a class has associated styleable resources declared in XML file
 *
 * @see StyleableAttribute
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface DeclareStyleable {
    /**
     * @return The R class that contains the styleable attributes
     */
    Class<?> rClass();

    /**
     * @return The styleable resource name declared in XML
     */
    String name();
}
