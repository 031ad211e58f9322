package android.databinding;

/**
 * Stand-in for the data-binding runtime's binding component, under the shortened name the app's
 * bindings are written against. The app binds no adapters, so it has no members.
 */
public interface f {
}
