package androidx.databinding;

/**
 * Written by the data binding compiler in an app build (there is none here). It would hold a getter per
 * binding-adapter class with instance methods; the app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
