package app.license.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.license.LicenseRepository;
import app.time.SystemTimestampSource;
import bus.ProcessBus;
import license.LicenseStateRepositoryDefault;
import licensecheck.LicenseCheckConfig;
import licensecheck.LicenseChecker;

/** J76: another app asks for the licence state; the service checks it and posts the answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseInfoServiceTest {

    @Test
    public void requestIsAnsweredWithTheRefusedStateOnTheProcessBus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LicenseInfoService service = new LicenseInfoService();
        service.licenseStateRepository = new LicenseStateRepositoryDefault(
                new LicenseRepository(null, new SystemTimestampSource(), 0),
                new LicenseChecker(app, new LicenseCheckConfig(725)));
        service.processBus = new ProcessBus(app, "com.telmeto.action.POKE_MAIN");

        // Without a request key nobody can be answered.
        service.onHandleIntent(new Intent());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        service.onHandleIntent(new Intent().putExtra("requestKey", "req-7"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("com.telmeto.action.POKE_MAIN", sent.get(0).getAction());
        assertEquals("post_external_value", sent.get(0).getStringExtra("command"));
        JSONObject answer = new JSONObject(sent.get(0).getStringExtra("data"));
        assertEquals("req-7", answer.getString("k"));
        assertEquals(32423, answer.getInt("r"));
    }
}
