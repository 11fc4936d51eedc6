package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; the data-binding compiler would generate it. It merges the
 * app's mapper, which brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private is enough because DataBindingUtil, in this same package, constructs it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.ixmerel.cp.DataBinderMapperImpl());
    }
}
