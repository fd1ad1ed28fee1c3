/*
 * A concrete BasePreferenceDefaults that passes all seven collaborators straight to the superclass
 * and adds only getNextDesignAction.
 */
package app.preferences;

import app.config.AppConfig;
import app.feed.FeedConfig;
import app.info.AppInfo;
import app.memory.DeviceMemory;
import app.sensor.SensorStreams;
import app.time.TimestampSource;
import device.StringProvider;

import eo.p_2;

public final class StandardPreferenceDefaults extends BasePreferenceDefaults
{
	public StandardPreferenceDefaults(AppInfo buildConfig, AppConfig flavorConfig, FeedConfig feedConfig, TimestampSource timeRepository, SensorStreams sensorRepository, DeviceMemory deviceMemory, StringProvider deviceCountry)
	{
		// The super call must come first in Java, so the p_2.g calls that follow run after the
		// superclass constructor has already made the same calls.
		super(buildConfig, flavorConfig, feedConfig, timeRepository, sensorRepository, deviceMemory, deviceCountry);

		p_2.g(buildConfig, "buildConfig");
		p_2.g(flavorConfig, "flavorConfig");
		p_2.g(feedConfig, "feedConfig");
		p_2.g(timeRepository, "timeRepository");
		p_2.g(sensorRepository, "sensorRepository");
		p_2.g(deviceMemory, "deviceMemory");
		p_2.g(deviceCountry, "deviceCountry");
	}

	@Override
	public String getNextDesignAction()
	{
		// This is always the empty string, whatever the collaborators hold.
		return "";
	}
}
