package androidx.databinding;

/**
 * Written by the data binding compiler in an app build (there is none here): DataBindingUtil creates
 * it by this name and asks it for every binding; it holds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new nl.talrero.mindfulness.DataBinderMapperImpl());
    }
}
