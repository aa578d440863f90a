/*
 * Parses the java.version system property once, when the class initializes, into a major number:
 * parts are split on dots and underscores, and a leading 1 defers to the second part, so 1.N gives
 * N. A non-numeric first part throws during initialization.
 */
package app.version;

public class JavaVersion {
    private static final int javaMajorVersion;

    static {
        javaMajorVersion = parseJavaVersion();
    }


    private static int parseJavaVersion() {
        String version = System.getProperty("java.version");
        String[] components = version.split("[._]");
        int majorVersion = Integer.parseInt(components[0]);

        // old "1.x" version strings carry the major version in the second part
        if (majorVersion == 1 && components.length > 1) {
            majorVersion = Integer.parseInt(components[1]);
        }

        return majorVersion;
    }


    public static int getMajorVersion() {
        return javaMajorVersion;
    }


    public static boolean isJava9OrLater() {
        return javaMajorVersion >= 9;
    }
}
