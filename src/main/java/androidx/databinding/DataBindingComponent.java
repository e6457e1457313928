package androidx.databinding;

/** The binding component the data-binding compiler would generate; no layout uses binding adapters. */
public interface DataBindingComponent {
}
