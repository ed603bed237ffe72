package android.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. It hands every lookup on to the app's own
 * mapper, and through that mapper's dependencies to the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telteria.live.DataBinderMapperImpl());
    }
}
