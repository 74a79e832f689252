package network;

/**
 * Holds the service that SplashActivity creates and fetchContent calls.
 */
public final class ApiClient {
    public static LoginService utilService;

    private ApiClient() {
    }
}
