package androidx.databinding;

/** The component type the binding classes pass on; this app declares no binding component. */
public interface DataBindingComponent {
}
