package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates, as the data-binding compiler would generate it: the
 * app's mapper (com.priviren.setinstone.DataBinderMapperImpl), which brings the base adapters'
 * mapper as its dependency. It is added by name, which MergedDataBinderMapper loads on the first
 * layout it does not know yet.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // By package: MergedDataBinderMapper appends ".DataBinderMapperImpl" to the name.
        addMapper("com.priviren.setinstone");
    }
}
