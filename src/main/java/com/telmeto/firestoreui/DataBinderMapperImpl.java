package com.telmeto.firestoreui;

import androidx.databinding.DataBinderMapper;

import app.databinding.LayoutBinderMapper;

import databinding.FragmentGoogleSignInBindingImpl;

import art.cryptowalls.playstore.R;

import java.util.Arrays;
import java.util.List;

/** Creates the binding for the Google sign-in sheet. */
public class DataBinderMapperImpl extends LayoutBinderMapper {
  public DataBinderMapperImpl() {
    layout(R.layout.fragment_google_sign_in, "fragment_google_sign_in", FragmentGoogleSignInBindingImpl::new);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Arrays.asList(new action.shared.DataBinderMapperImpl(), new telmeto.shared.DataBinderMapperImpl(),
        new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
