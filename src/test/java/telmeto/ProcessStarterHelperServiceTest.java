package telmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessStarterHelperServiceTest.InjectingApplication.class)
public class ProcessStarterHelperServiceTest {

    /** An application that records what the service asks it to inject. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        final List<Object> injected = new ArrayList<>();

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injected::add;
        }
    }

    @Test
    public void startingTheServiceInjectsItAndItStopsItself() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessStarterHelperService.class);
        ServiceController<ProcessStarterHelperService> controller =
                Robolectric.buildService(ProcessStarterHelperService.class, intent).create();
        ProcessStarterHelperService service = controller.get();

        int mode = service.onStartCommand(intent, 0, 1);

        InjectingApplication app = (InjectingApplication) RuntimeEnvironment.getApplication();
        assertEquals(1, app.injected.size());
        assertTrue(app.injected.get(0) instanceof ProcessStarterHelperService);
        assertEquals(Service.START_NOT_STICKY, mode);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
