package of;

/** PackageManagerCompat of play-services-instantapps (not served) under its obfuscated name: a() is isInstantApp(). */
public abstract class b_2 {
    public abstract boolean a();
}
