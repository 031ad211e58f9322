package android.databinding;

/**
 * The binding component that the data-binding compiler would generate for the app's binding
 * adapters. The app has none, so it has no members.
 */
public interface DataBindingComponent {
}
