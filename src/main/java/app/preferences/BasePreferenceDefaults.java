/*
 * Supplies the values of the AnimationConfig contract, most of them fixed and a few read on each
 * call from injected sources: the build's version code, a time source, the sensor state and the
 * flavor's opt-out default. deviceMemory and deviceCountry go straight to the superclass, and the
 * other five collaborators are kept in public final fields for the overrides and for subclasses.
 */
package app.preferences;

import app.config.AppConfig;
import app.feed.FeedConfig;
import app.info.AppInfo;
import app.memory.DeviceMemory;
import app.prefs3.AnimationConfig;
import app.sensor.SensorStreams;
import app.time.TimestampSource;
import device.StringProvider;

import eo.p_2;

public class BasePreferenceDefaults extends AnimationConfig
{
	public final AppInfo buildConfig;

	public final AppConfig flavorConfig;

	public final FeedConfig feedConfig;

	public final TimestampSource timeRepository;

	public final SensorStreams sensorRepository;

	public BasePreferenceDefaults(AppInfo buildConfig, AppConfig flavorConfig, FeedConfig feedConfig, TimestampSource timeRepository, SensorStreams sensorRepository, DeviceMemory deviceMemory, StringProvider deviceCountry)
	{
		super(deviceMemory, deviceCountry);

		p_2.g(buildConfig, "buildConfig");
		p_2.g(flavorConfig, "flavorConfig");
		p_2.g(feedConfig, "feedConfig");
		p_2.g(timeRepository, "timeRepository");
		p_2.g(sensorRepository, "sensorRepository");
		p_2.g(deviceMemory, "deviceMemory");
		p_2.g(deviceCountry, "deviceCountry");

		this.buildConfig = buildConfig;
		this.flavorConfig = flavorConfig;
		this.feedConfig = feedConfig;
		this.timeRepository = timeRepository;
		this.sensorRepository = sensorRepository;
	}

	@Override
	public boolean isAnimatedOnly()
	{
		return false;
	}

	@Override
	public long getDurationMillis()
	{
		// Returns the time source's start value as the duration, with no arithmetic on it here.
		return timeRepository.getStartMillis();
	}

	@Override
	public long getStartMillis()
	{
		// The start value is the build's version code.
		return buildConfig.getVersionCode();
	}

	@Override
	public boolean isEnabled()
	{
		return true;
	}

	@Override
	public int getRequestCode()
	{
		return 4645;
	}

	@Override
	public boolean isVisible()
	{
		// Visibility follows sensorRepository on every call and is not cached.
		return sensorRepository.isActive();
	}

	@Override
	public int getMaxDimension()
	{
		return 200;
	}

	@Override
	public int getOffset()
	{
		return 0;
	}

	@Override
	public boolean isAnimated()
	{
		Boolean optOutDefault = flavorConfig.getOptOutDefault();

		// A missing flavor opt-out default counts as true: null gives true, FALSE gives false,
		// TRUE gives true.
		return optOutDefault != null ? optOutDefault : true;
	}

	@Override
	public boolean isFinal()
	{
		return false;
	}

	@Override
	public boolean isLocked()
	{
		return false;
	}

	@Override
	public boolean isDefault()
	{
		return true;
	}
}
