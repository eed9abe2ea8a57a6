/*
 * Joins JavaAnnotationOwner and JavaNamedElement into one type for Java structure elements that
 * have both a name and annotations.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaNamedElement;

public interface JavaNamedAnnotatedElement extends JavaAnnotationOwner, JavaNamedElement {
}
