package telmeto.shop;

import androidx.databinding.DataBinderMapper;

import app.databinding.LayoutBinderMapper;
import app.shop.databinding.PritaTixBindingImpl;

import art.cryptowalls.playstore.R;

import java.util.Arrays;
import java.util.List;

/** Creates the binding for the shop feed screen. */
public class DataBinderMapperImpl extends LayoutBinderMapper {
  public DataBinderMapperImpl() {
    layout(R.layout.fragment_shop_feed, "fragment_shop_feed", PritaTixBindingImpl::new);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Arrays.asList(new action.shared.DataBinderMapperImpl(), new telmeto.shared.DataBinderMapperImpl(),
        new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
