package app.viewmodel;

/**
 * A view model that holds nothing.
 */
public final class DefaultViewModel extends androidx.lifecycle.Q_2 {
}
