package androidx.databinding;

/** The app-level mapper that DataBindingUtil instantiates by name; it registers the app's layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new onc.eca.DataBinderMapperImpl());
    }
}
