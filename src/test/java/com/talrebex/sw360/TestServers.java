package com.talrebex.sw360;

import com.talrebex.cloudstub.CloudServer;

import java.net.BindException;
import java.net.URI;

/**
 * Starts the cloud stand-in once per test JVM on the loopback port that the build reserved and
 * passes to the app as the setting "sw360.cloud.url" (see the pom's surefire configuration).
 */
public final class TestServers {
    private static CloudServer sCloud;

    private TestServers() {
    }

    public static synchronized CloudServer cloud() {
        if (sCloud == null) {
            int port = URI.create(System.getProperty("sw360.cloud.url")).getPort();
            try {
                sCloud = CloudServer.start(port);
            } catch (RuntimeException e) {
                // Another Robolectric sandbox of this JVM already serves the port.
                if (!(e.getCause() instanceof BindException)) {
                    throw e;
                }
            }
        }
        return sCloud;
    }
}
