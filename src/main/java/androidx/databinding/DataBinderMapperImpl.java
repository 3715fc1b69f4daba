package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name; the data-binding runtime leaves it to the app.
 * It hands every layout of this app to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.briveren.DataBinderMapperImpl());
    }
}
