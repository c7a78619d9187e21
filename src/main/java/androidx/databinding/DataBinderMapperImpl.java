package androidx.databinding;

/**
 * The app's entry to data binding: the runtime asks the mappers added here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new it.altebex.pocketstore.DataBinderMapperImpl());
    }
}
