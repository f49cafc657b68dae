/* Stand-in for androidx.databinding.DataBindingComponent, the interface the data binding compiler generates in each app build (not in the served runtime); no binding adapter here needs an instance, so it has no members. */
package androidx.databinding;

public interface DataBindingComponent {
}
