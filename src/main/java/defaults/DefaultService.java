package defaults;

/**
 * The service a ProviderDefaults pair would hand out; no flavor of this app has one.
 */
public interface DefaultService {
}
