// Stand-in for the app's generated DataBindingComponent (data-binding runtime, which no registry serves).
package androidx.databinding;

/**
 * The component passed through inflation to the bindings. All binding adapters of this app are
 * static, so the generated code asks the component for no adapter instances.
 */
public interface DataBindingComponent {
}
