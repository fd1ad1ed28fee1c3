package telmeto.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import databinding.FeatureMeterInnerLabelBinding;
import databinding.FeatureMeterInnerLabelBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A real layout is inflated and bound through a merged mapper: the mapper checks the root tag,
 * creates the binding class, and the binding writes its variable into the view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    @Test
    public void mergedMapperBindsTheFeatureMeterLabelLayout() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.feature_meter_inner_label, null, false);
        MergedDataBinderMapper mapper = new MergedDataBinderMapper();
        mapper.addMapper(new DataBinderMapperImpl());

        ViewDataBinding binding = mapper.getDataBinder(null, root, R.layout.feature_meter_inner_label);
        assertEquals(FeatureMeterInnerLabelBindingImpl.class, binding.getClass());
        assertSame(root, binding.getRoot());
        assertEquals(R.layout.feature_meter_inner_label, mapper.getLayoutId("layout/feature_meter_inner_label_0"));

        FeatureMeterInnerLabelBinding labelBinding = (FeatureMeterInnerLabelBinding) binding;
        labelBinding.setText("40%");
        labelBinding.executePendingBindings();
        assertEquals("40%", labelBinding.internalTier1Label.getText().toString());
    }

    /** The feed's spacer items inflate through DataBindingUtil, which passes no binding component. */
    @Test
    public void spacerItemsBindWithoutABindingComponent() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertNotNull(DataBindingUtil.inflate(inflater, R.layout.feed_item_blank_space, null, false));
        assertNotNull(DataBindingUtil.inflate(inflater, R.layout.item_invisible_toolbar_placeholder, null, false));
    }
}
