/*
 * JSR-330 qualifier for parameters, methods and fields, used to tell apart bindings of the same
 * type.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface InjectQualifier {
}
