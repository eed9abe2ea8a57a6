/*
 * Holds two mutable demo flags per instance, both false initially.
 */
package rogers.platform.common.utils

class DemoModeFacade {

    var isDemoMode = false
    var isEasDemoMode = false
}
