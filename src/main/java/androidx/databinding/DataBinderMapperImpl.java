/*
 * DataBindingUtil builds this mapper to find the binding class for a layout. Adding the app's
 * mapper makes the app's layouts resolvable.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which names the library mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dornenor.aichat.DataBinderMapperImpl());
  }
}
