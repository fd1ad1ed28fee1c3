package action.shared;

import androidx.databinding.DataBinderMapper;

import app.databinding.LayoutBinderMapper;

import java.util.Collections;
import java.util.List;

/**
 * This module declares no binding layouts, so both getDataBinder methods return null. It only
 * passes on the base adapters mapper.
 */
public class DataBinderMapperImpl extends LayoutBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
