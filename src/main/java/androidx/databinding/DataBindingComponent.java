package androidx.databinding;

/**
 * The app's binding component, which the data-binding build step generates for every app: this app declares no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
