// Stands in for the data binding compiler's output: the app's (empty) component interface.
package android.databinding;

public interface DataBindingComponent {
}
