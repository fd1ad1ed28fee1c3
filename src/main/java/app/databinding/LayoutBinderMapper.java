package app.databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.theme.StringConcat;

import java.util.HashMap;
import java.util.function.BiFunction;

/**
 * A module's binding mapper, as the generated ones work: each layout has one binding class, its
 * root must carry the tag "layout/NAME_0" (any other tag throws), and unknown layout ids get null
 * from both getDataBinder methods. Subclasses name their layouts and the modules they depend on.
 */
public abstract class LayoutBinderMapper extends DataBinderMapper {
  private final SparseArray<String> names = new SparseArray<>();
  private final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> bindings = new SparseArray<>();
  private final HashMap<String, Integer> layoutIds = new HashMap<>();

  protected final void layout(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
    names.put(layoutId, name);
    bindings.put(layoutId, binding);
    layoutIds.put("layout/" + name + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = names.get(layoutId);
    if (name == null) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException(StringConcat.concat("The tag for " + name + " is invalid. Received: ", tag));
    }
    return bindings.get(layoutId).apply(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length > 0 && names.get(layoutId) != null && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : layoutIds.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
