/*
 * Puts the app module's generated mapper into the merged mapper, so layout and binding lookups
 * reach its mappings.
 */
package androidx.databinding;

/**
 * Loaded by name by DataBindingUtil (normally generated): hands the runtime this app's mapper,
 * which brings the library modules' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixrotra.wallpaper20.DataBinderMapperImpl());
  }
}
