package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It merges the root mapper, whose
 * collectDependencies names every other module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telmeto.DataBinderMapperImpl());
  }
}
