/*
 * Carries release information as six private strings: two version values, four URLs including a
 * server URL and an iOS one, and a description. There is no logic, since every getter returns its
 * field unchanged and every setter overwrites it, so each value stays null until set.
 */
package ppm.ctr.cctv.ctr.network.entity;

public class VersionEntity {

    /**
     * Kept as a string, so no numeric version comparison happens in this class.
     */
    private String version;
    private String url;
    private String url_server;
    private String description;
    private String url_ios;
    private String versionIOS;

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_ios() {
        return url_ios;
    }

    public String getUrl_server() {
        return url_server;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionIOS() {
        return versionIOS;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl_ios(String url_ios) {
        this.url_ios = url_ios;
    }

    public void setUrl_server(String url_server) {
        this.url_server = url_server;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionIOS(String versionIOS) {
        this.versionIOS = versionIOS;
    }
}
