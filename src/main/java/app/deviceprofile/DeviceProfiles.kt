package app.deviceprofile

import device.DeviceModel

/** A device profile: the device models it covers. */
class DeviceProfile(val models: List<DeviceModel>)

/** The device profiles app.di.ProvidersFactory matches the device against; this build lists none. */
object DeviceProfiles {
    val profiles: List<DeviceProfile> = emptyList()
}

/** The device-profile binding of app.di.ProvidersFactory case 12. */
class DeviceProfileResolver
