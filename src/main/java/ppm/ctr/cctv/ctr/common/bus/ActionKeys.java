/*
 * Constant action-name strings in the bus package, compared by value wherever they are used.
 */
package ppm.ctr.cctv.ctr.common.bus;

public interface ActionKeys {
    String quality = "quality";
    String save = "save";
    String xp = "xp";
    String createXpid = "create_xpid";
    String tag = "tag";
    String back = "back";
    String upload = "upload";
    String reload = "reload";
    /**
     * Holds the same string as reload, so the two names are interchangeable as keys.
     */
    String reloadAlt = "reload";
}
